/*
 * Empty marker interface with no methods for implementers to provide.
 */
package ads;

public interface AdViewCallback {}

/*
 * Single-method predicate deciding whether a given string passes.
 */
package ads;

public interface StringFilter {
    boolean test(String str);
}

package app.recycler.decoration;

/**
 * Marker interface for decorations.
 */
public interface Decoration {
}

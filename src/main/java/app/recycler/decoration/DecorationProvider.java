package app.recycler.decoration;

import java.util.List;

/**
 * Provides the decorations attached to an item.
 */
public interface DecorationProvider {
  /**
   * Getter for the decorations
   */
  List<Decoration> getDecorations();
}

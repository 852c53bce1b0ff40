package app.recycler.decoration;

/**
 * Decoration without any effect, handled by [EmptyDecoration].
 */
public final class NoOpDecoration implements Decoration {
  /**
   * The private constructor keeps INSTANCE the only value, so identity equality works.
   */
  private NoOpDecoration() {
  }

  public static final NoOpDecoration INSTANCE = new NoOpDecoration();
}

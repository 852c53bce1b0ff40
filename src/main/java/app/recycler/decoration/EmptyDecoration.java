/*
 * Draws nothing and adds no item offsets for whatever decoration it is given, and is reached
 * through one shared instance.
 */
package app.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A passthrough [DecorationDelegate] that does nothing, for a [NoOpDecoration] or any other type.
 */
public final class EmptyDecoration implements DecorationDelegate<Decoration> {
  /**
   * The private constructor makes INSTANCE the only object of this class.
   */
  private EmptyDecoration() {
  }

  @Override
  public void onDraw(
      Canvas c,
      View view,
      RecyclerView parent,
      RecyclerView.State state,
      Decoration decoration
  ) {
    // no-op
  }

  /**
   * Leaves outRect exactly as passed in, so the item keeps whatever offsets the caller had already
   * set.
   */
  @Override
  public void getItemOffsets(
      Rect outRect,
      View view,
      RecyclerView parent,
      RecyclerView.State state,
      Decoration decoration
  ) {
    // no-op
  }

  /**
   * Holds no state, so this one instance can serve every item.
   */
  public static final EmptyDecoration INSTANCE = new EmptyDecoration();
}

package app.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A delegate for drawing and calculating offsets for specific [Decoration] types.
 */
public interface DecorationDelegate<T extends Decoration> {
  /**
   * Render the [view] using the [decoration].
   */
  void onDraw(
      Canvas c,
      View view,
      RecyclerView parent,
      RecyclerView.State state,
      T decoration
  );

  /**
   * Calculate the offsets to the top, bottom, left and right of the [outRect] using the [decoration].
   */
  void getItemOffsets(
      Rect outRect,
      View view,
      RecyclerView parent,
      RecyclerView.State state,
      T decoration
  );
}

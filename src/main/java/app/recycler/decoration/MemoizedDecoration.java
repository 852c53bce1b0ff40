package app.recycler.decoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * A [DecorationDelegate] that draws nothing and memoizes a computed offset per [Decoration].
 */
public abstract class MemoizedDecoration<T extends Decoration> implements DecorationDelegate<T> {
  /**
   * Keyed by each decoration's equals and hashCode; entries are never evicted.
   */
  private final Map<Decoration, Integer> offsetCache = new LinkedHashMap<>();

  @Override
  public void onDraw(Canvas c, View view, RecyclerView parent, RecyclerView.State state, T decoration) {
    // no-op
  }

  /**
   * Returns the cached offset for [decoration], computing and storing it with [ifEmpty] when absent.
   */
  protected final int getOrCompute(T decoration, Function0<Integer> ifEmpty) {
    Map<Decoration, Integer> map = offsetCache;
    Integer valueOf = map.get(decoration);
    // Absent or null runs ifEmpty; a null result is stored, then unboxing it below throws
    // NullPointerException.
    if (valueOf == null) {
      valueOf = ifEmpty.invoke();
      map.put(decoration, valueOf);
    }
    return valueOf.intValue();
  }
}

/*
 * Draws decorations for RecyclerView items and sets the spacing around them, taking the list of
 * decorations from each item of a DecoratedAdapter. Both onDraw and getItemOffsets find the
 * child's adapter position, look up that item and, if it implements HasDecorations, pass each of
 * its decorations in list order to a drawer. Both passes share one drawer cache, keyed by the
 * decoration's runtime class.
 */
package app.recycler.decoration

import adapters.DecoratedAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import decorations.BasicDecoration
import decorations.BasicDecorationDrawer
import decorations.DividerDecoration
import decorations.DividerDecorationDrawer

internal class DecorationItemDecoration(
    private val context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * Two decorations of the same class share one drawer, so every call hands the decoration to
     * the drawer as an argument.
     */
    private val drawers = mutableMapOf<Class<Decoration>, DecorationDelegate<Decoration>>()

    private fun dispatchOnDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
        decoration: Decoration,
        view: View
    ) = getDrawer(decoration).onDraw(canvas, view, parent, state, decoration)

    private fun dispatchGetItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
        decoration: Decoration
    ) = getDrawer(decoration).getItemOffsets(outRect, view, parent, state, decoration)

    // Falls back to the view holder's old position when the adapter position is unknown
    // and that old position is still inside the adapter's range.
    private fun getAdapterPosition(parent: RecyclerView, view: View) = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: parent.getChildViewHolder(view).oldPosition.takeIf { it >= 0 && it < (parent.adapter?.itemCount ?: 0) } ?: RecyclerView.NO_POSITION

    // Drawers are created once per decoration class and cached.
    private fun getDrawer(decoration: Decoration): DecorationDelegate<Decoration> = drawers.getOrPut(decoration.javaClass) {
        // Any decoration class other than BasicDecoration or DividerDecoration maps to
        // EmptyDecoration.INSTANCE, and the cast lets one map hold all drawer types.
        when (decoration) {
            is BasicDecoration -> BasicDecorationDrawer(context)
            is DividerDecoration -> DividerDecorationDrawer(context)
            else -> EmptyDecoration.INSTANCE
        } as DecorationDelegate<Decoration>
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a DecoratedAdapter there is no item list to read, so nothing is drawn.
        val adapter = parent.adapter as? DecoratedAdapter<*> ?: return

        // Only attached children are visited, so items off screen get no draw calls.
        for (index in 0 until parent.childCount) {
            val view = parent.getChildAt(index)
            // For example, adapter position -1 with oldPosition 3 gives position 3 if the adapter
            // has 5 items, or NO_POSITION if it has 3.
            val adapterPosition = getAdapterPosition(parent, view)
            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue
            }
            // Drawers paint on the same canvas in list order, so later decorations draw over
            // earlier ones.
            if (adapter.getItems()[adapterPosition] is HasDecorations) {
                (adapter.getItems()[adapterPosition] as HasDecorations).getDecorations().forEach { decoration ->
                    dispatchOnDraw(c, parent, state, decoration, view)
                }
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // An early return leaves outRect as RecyclerView passed it.
        val adapter = parent.adapter as? DecoratedAdapter<*> ?: return
        val adapterPosition = getAdapterPosition(parent, view)
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        // Every drawer gets the same outRect, so a later decoration can overwrite or add to
        // offsets set by an earlier one.
        if (adapter.getItems()[adapterPosition] is HasDecorations) {
            (adapter.getItems()[adapterPosition] as HasDecorations).getDecorations().forEach { decoration ->
                dispatchGetItemOffsets(outRect, view, parent, state, decoration)
            }
        }
    }

}

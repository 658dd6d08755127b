/*
 * Draws a drawable as dividers between RecyclerView items. getItemOffsets reserves space below or
 * to the right of each item, and onDraw paints into that space with drawVertical for row lines and
 * drawHorizontal for column lines. Both passes reuse one bounds Rect for each child. With a
 * GridLayoutManager, the row pass skips the last row and the column pass covers only the first
 * spanCount children.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Adds divider between RecyclerView Item Cells
 */
open class ListDividerDecoration(
        private val divider: Drawable,
        private val orientation: Int,
) : RecyclerView.ItemDecoration() {
    companion object {
        const val ORIENTATION_VERTICAL: Int = 1
        const val ORIENTATION_HORIZONTAL: Int = 2
        const val ORIENTATION_NONE: Int = 0
    }

    /**
     * Scratch rectangle that is refilled with each child's decorated bounds.
     */
    private val bounds = Rect()

    override fun getItemOffsets(out: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == ORIENTATION_VERTICAL) {
            // Indexed assignment calls Rect.set(left, top, right, bottom), so only the bottom
            // offset gets the divider height.
            out[0, 0, 0] = divider.intrinsicHeight
        } else {
            // HORIZONTAL and NONE both reserve only a right offset of the divider width.
            out[0, 0, divider.intrinsicWidth] = 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager != null) {
            when (orientation) {
                ORIENTATION_VERTICAL -> drawVertical(canvas, parent)
                // A grid gets lines under rows and between columns here; NONE falls to else and
                // draws only column lines.
                ORIENTATION_HORIZONTAL -> {
                    drawVertical(canvas, parent)
                    drawHorizontal(canvas, parent)
                }
                else -> drawHorizontal(canvas, parent)
            }
        }
    }

    // Draws a divider below each cell, skipping the last row of a grid
    open fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding, dividers are confined to the padded area; otherwise they span the
        // full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        var nbCells = parent.childCount

        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            // For example, 7 children and spanCount 3 give 1 last-row cell and leave nbCells at 6;
            // with 6 children the remainder 0 counts as a full row of 3 and leaves 3.
            var lastRowCells = nbCells % layoutManager.spanCount
            if (lastRowCells == 0) {
                lastRowCells = (parent.layoutManager as GridLayoutManager).spanCount
            }
            nbCells -= lastRowCells
        }

        // Child nbCells - 1 gets no divider, so 6 draws indexes 0 to 4; a count of zero or less
        // draws nothing.
        for (i in 0 until (nbCells - 1)) {
            val child = parent.getChildAt(i) ?: break
            parent.getDecoratedBoundsWithMargins(child, bounds)

            // Translation makes the divider follow animating items; it is drawn upward into the
            // reserved bottom offset.
            val yCoordinate = bounds.bottom + child.translationY.roundToInt()
            val top2 = yCoordinate - divider.intrinsicHeight

            divider.setBounds(left, top2, right, yCoordinate)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    // Draws a divider to the right of each cell, only along the first row of a grid
    open fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }

        var nbCells = parent.childCount

        if (parent.layoutManager is GridLayoutManager) {
            val manager = parent.layoutManager as GridLayoutManager
            // For example, spanCount 3 draws dividers after indexes 0 and 1, each spanning the
            // parent's full height.
            nbCells = manager.spanCount
        }

        for (i in 0 until (nbCells - 1)) {
            val child = parent.getChildAt(i) ?: break
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)

            val xCoordinate = bounds.right + child.translationX.roundToInt()

            divider.setBounds(
                    xCoordinate - divider.intrinsicWidth, top,
                    xCoordinate, bottom)

            divider.draw(canvas)
        }
        canvas.restore()
    }
}

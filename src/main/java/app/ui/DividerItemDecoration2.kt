/*
 * Draws a horizontal divider along the bottom edge of each RecyclerView child across the usable
 * width, and under a GridLayoutManager skips the children of the last row.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration2(val divider2: Drawable, val orientation2: Int) : ListDividerDecoration(divider2, orientation2) {

    private val mBounds = Rect()

    override fun drawVertical(c: Canvas, parent: RecyclerView) {
        c.save()
        var left: Int
        var right: Int

        // With clipToPadding the dividers are inset by the horizontal padding and the canvas is
        // clipped to the padded area; the save and restore around the method undo that clip.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount

        var spanCount = 0

        // In a grid, the items of the last row get no divider
        if (parent.layoutManager is GridLayoutManager) {
            val remainder = childCount % (parent.layoutManager as GridLayoutManager).spanCount

            // Example: with 7 children and spanCount 3 the remainder is 1, so only the last child
            // is skipped; with 6 children the remainder is 0, so the last 3 are skipped.
            spanCount = if (remainder == 0) {
                (parent.layoutManager as GridLayoutManager).spanCount
            } else {
                remainder
            }
        }

        for (i in 0 until childCount - spanCount) {
            val child = parent.getChildAt(i) ?: return

            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding translationY keeps the divider on the child while it is moved by translation.
            val bottom = mBounds.bottom + child.translationY.roundToInt()
            val top = bottom - divider2.intrinsicHeight

            divider2.setBounds(left, top, right, bottom)
            divider2.draw(c)
        }

        c.restore()
    }
}

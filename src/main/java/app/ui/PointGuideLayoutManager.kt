/*
 * Horizontal LinearLayoutManager for the point content guide. After each horizontal scroll, it
 * reports every attached child's distance from the list's center to the view's indicator. It also
 * starts smooth scrolls with a TargetScroller.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.widget.contentguide.PaycoMainPointContentGuideView
import java.text.DecimalFormat
import kotlin.math.abs

class PointGuideLayoutManager(val view: PaycoMainPointContentGuideView, context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    val formatter: DecimalFormat = DecimalFormat("")

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Returning 0 consumes no scroll if the orientation is no longer horizontal.
        if (orientation != RecyclerView.HORIZONTAL) return 0
        
        // The scroll runs first, so the child positions read below reflect the new layout.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        val width = width.toFloat()
        val centerX = width / 2f
        
        // Update indicator based on child positions
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                val childCenter = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                // This is the distance from the center as a fraction of the width. For example, in
                // a 1000px list, a child centered at 750 gives 250/1000 = 0.25.
                val offset = abs(childCenter - centerX) / width
                
                // The offset passes through formatter and is parsed back to a Float before the
                // indicator gets it.
                view.binding.indicator.updateSelection(
                    view.binding.recyclerView.getChildAdapterPosition(child),
                    formatter.format(offset.toDouble()).toFloat()
                )
            }
        }
        
        return scrolled
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = TargetScroller(view.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}

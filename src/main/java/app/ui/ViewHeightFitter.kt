/*
 * Runnable that sets a child view's layout height from its current top and its RecyclerView
 * parent.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView

// Stretches the view to fill the space below its top inside the parent RecyclerView.
class ViewHeightFitter(val view: View) : Runnable {
    override fun run() {
        val top: Int = view.top
        val parent: ViewParent = view.parent
        // The cast throws if the parent is not a RecyclerView. For example, parent height 1000 and
        // top 300 give 700.
        val height: Int = (parent as RecyclerView).height - top
        val parent2: ViewParent = view.parent
        // The height never goes below the RecyclerView's minimumHeight, so with a minimumHeight of
        // 800 the 700 above becomes 800.
        val newMeasuredHeight: Int = Math.max(height, (parent2 as RecyclerView).minimumHeight)
        // Reassigns layoutParams only on a change, because setting them requests another layout
        // pass.
        if (view.measuredHeight != newMeasuredHeight) {
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            layoutParams.height = newMeasuredHeight
            view.layoutParams = layoutParams
        }
    }
}

/*
 * Stretches a RecyclerView child from its current top down to the parent's bottom, but never below
 * the parent's minimum height. Its result depends on the child's top position.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

public class ListItemHeightAdjuster(public val view: View) : Runnable {
  public override fun run() {
    adjustHeight()
  }

  private fun adjustHeight() {
    val itemTop: Int = view.top
    val parentHeight: Int = (view.parent as RecyclerView).height
    val remainingSpace: Int = parentHeight - itemTop
    val minimumHeight: Int = (view.parent as RecyclerView).minimumHeight
    // For example, with a parent 1000 px high and an item top of 700, the remaining space is 300;
    // with a minimum height of 400, the result is 400.
    val desiredHeight: Int = Math.max(remainingSpace, minimumHeight)
    if (view.height != desiredHeight) {
      val layoutParams = view.layoutParams
      layoutParams.height = desiredHeight
      view.layoutParams = layoutParams
    }
  }
}

/*
 * On each click, flips the holder's visible flag and asks the holder class to refresh it.
 */
package app.ui

import android.view.View

class ToggleClickListener7(
    private val target: VisibilityItemHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        target.visible = !target.visible
        VisibilityItemHolder.refreshVisibility(target)
    }
}

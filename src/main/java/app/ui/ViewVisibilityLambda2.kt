/*
 * Callback that passes a Boolean to the fragment target view's setVisibility, doing nothing once
 * the fragment reports isInvalid.
 */
package app.ui

import android.view.View

class ViewVisibilityLambda2(
        private val viewHolder: PointMainFragment
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (viewHolder.isInvalid) return
        (viewHolder.binding.targetView as View).setVisibility(visible)
    }
}

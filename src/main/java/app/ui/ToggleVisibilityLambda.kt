/*
 * Shows or hides the progress host's binding root according to a Boolean, and does nothing while
 * the host is invalid.
 */
package app.ui

import android.view.View

class ToggleVisibilityLambda(
    private val target: ProgressHost,
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        if (target.isInvalid) {
            return
        }
        val root = ProgressHost.getBinding(target).root as View
        val show = it!!
        ViewVisibility.setVisible(root, show)
    }
}

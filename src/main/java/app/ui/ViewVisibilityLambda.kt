/*
 * Shows or hides the host's bound view from a boolean; GONE means a hidden view takes no layout
 * space.
 */
package app.ui

import android.view.View

class ViewVisibilityLambda(private val owner: DialogHost) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        if (visible) {
            val binding = owner.binding!!
            binding.view.visibility = View.VISIBLE
        } else {
            val binding = owner.binding!!
            binding.view.visibility = View.GONE
        }
    }
}

/*
 * Forwards clicks on a bottom action button to its host view's listener, choosing the callback
 * from the button's activated state.
 */
package app.ui

import android.view.View

import app.ui2.BottomActionButtonView

class BottomActionButtonClickListener(private val view: BottomActionButtonView) : View.OnClickListener {

    override fun onClick(clicked: View) {

        val binding: LayoutBottomActionButtonBinding = view.binding
        val button = binding.button
        val enabled = button.isActivated

        // Activated calls only onStarted; a null listener makes either branch do nothing.
        if (enabled) {
            val listener = view.clickListener

            listener?.onStarted()
            return
        }

        view.clickListener?.onStopped()
    }
}

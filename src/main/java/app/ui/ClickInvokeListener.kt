/*
 * Wraps a no-argument action as a click listener; the clicked view is ignored.
 */
package app.ui

import android.view.View

internal class ClickInvokeListener(
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        action.invoke()
    }
}

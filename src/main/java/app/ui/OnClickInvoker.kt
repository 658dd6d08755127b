/*
 * Adapts a no-argument lambda into a click listener that ignores the clicked view.
 */
package app.ui

import android.view.View

class OnClickInvoker(
    private val onClickAction: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        onClickAction.invoke()
    }
}

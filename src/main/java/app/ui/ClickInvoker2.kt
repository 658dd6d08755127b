/*
 * Wraps a lambda as a click listener that runs it, ignoring the view.
 */
package app.ui

import android.view.View

class ClickInvoker2(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action()
    }
}

/*
 * Adapts a no-argument lambda into a View click listener; the clicked view is ignored.
 */
package app.ui

import android.view.View

class CallbackClickListener2(private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        callback()
    }
}

/*
 * Adapts a no-argument function into a click listener that ignores the clicked view.
 */
package app.ui

import android.view.View

class Function0ClickListener(private val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback.invoke()
    }
}

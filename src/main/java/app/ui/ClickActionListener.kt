/*
 * Turns a no-argument lambda into a View click listener, ignoring which view was clicked.
 */
package app.ui

import android.view.View

class ClickActionListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        action.invoke()
    }
}

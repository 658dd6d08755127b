/*
 * Wraps a no-argument lambda as a view click listener and ignores which view was clicked.
 */
package app.ui

import android.view.View

class FunctionClickListener3(
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        action()
    }
}

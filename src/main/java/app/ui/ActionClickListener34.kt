/*
 * Runs the given lambda on each click, ignoring which view was clicked.
 */
package app.ui

import android.view.View

class ActionClickListener34 (private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) = handleClick(view)

    private fun handleClick(view: View?) {
        action.invoke()
    }

}

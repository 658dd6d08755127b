/*
 * Runs the wrapped lambda on every click, whatever view was clicked.
 */
package app.ui

import android.view.View

class ActionClickListener(
    val action: () -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View) {
        action()
    }
}

/*
 * Adapts a no-argument lambda to View.OnClickListener, running it on each click.
 */
package app.ui

import android.view.View

class ActionClickListener21(
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        action()
    }
}

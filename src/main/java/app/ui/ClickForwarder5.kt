/*
 * Forwards each view click to the presenter's onClick callback, and does nothing if that callback
 * is null.
 */
package app.ui

import android.view.View

class ClickForwarder5(
    val presenter: ClickCallbacks
) : View.OnClickListener {

    override fun onClick(view: View) {
        presenter.onClick?.invoke()
    }
}

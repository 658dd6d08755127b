/*
 * On click, passes the stored position to the holder's navigator, and does nothing while no
 * navigator is set.
 */
package app.ui

import android.view.View

class ButtonClickListener14(private val owner: ListenerHolder, private val position: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        owner.navigator?.updateState(position)
    }
}

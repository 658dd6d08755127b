/*
 * Listens for clicks on one keypad button and reports KEY_9 to the callback, whichever view was
 * clicked.
 */
package app.ui

import android.view.View
import app.ui2.NumberKeyPadType

class NumberKeyClickListener2(private val keyListener: (NumberKeyPadType) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        keyListener(NumberKeyPadType.KEY_9)
    }
}

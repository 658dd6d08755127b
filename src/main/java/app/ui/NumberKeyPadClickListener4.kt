/*
 * Reports the KEY_2 keypad key to the given action, whichever view was clicked.
 */
package app.ui

import android.view.View
import app.ui2.NumberKeyPadType

class NumberKeyPadClickListener4 (
    val clickAction: (NumberKeyPadType) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickAction(NumberKeyPadType.KEY_2)
    }
}

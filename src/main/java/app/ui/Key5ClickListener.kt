/*
 * Reports a click on any view it is attached to as a KEY_5 keypad press.
 */
package app.ui

import android.view.View
import app.ui2.NumberKeyPadType

class Key5ClickListener(
    val onKey5Click: (NumberKeyPadType) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onKey5Click(NumberKeyPadType.KEY_5)
    }
}

/*
 * Click listener that always reports the zero key to the callback, whichever view was clicked.
 */
package app.ui

import android.view.View
import app.ui2.NumberKeyPadType

class KeyPadZeroClickListener(private val onZeroKey: (NumberKeyPadType) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        onZeroKey(NumberKeyPadType.KEY_0)
    }

}

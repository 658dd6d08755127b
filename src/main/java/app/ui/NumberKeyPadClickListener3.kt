/*
 * Click listener that reports NumberKeyPadType.KEY_1 on every click, whichever view was clicked.
 */
package app.ui

import android.view.View
import app.ui2.NumberKeyPadType

class NumberKeyPadClickListener3(
    private val onKeyPressed: (NumberKeyPadType) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        onKeyPressed(NumberKeyPadType.KEY_1)
    }
}

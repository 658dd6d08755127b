package app.ui

import android.view.View
import app.ui2.NumberKeyPadType

class KeyPadClickListener(@JvmField val callback: (NumberKeyPadType) -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        callback(NumberKeyPadType.KEY_6)
    }
}

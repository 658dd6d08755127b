/*
 * Closes the captured dialog activity when invoked, and throws if it is null.
 */
package app.ui

import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity

class DialogActivityFinisher(val activity: PdsPaycoDialogActivity?) : () -> Unit {
    override fun invoke() {
        activity!!.finish()
    }
}

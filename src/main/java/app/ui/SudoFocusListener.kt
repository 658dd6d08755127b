package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.InvoiceSeoulSudoRegisterActivity

/**
 * Focus listener that toggles the underline drawable between the
 * "normal" and "focused" states.
 */
class SudoFocusListener(
    private val activity: InvoiceSeoulSudoRegisterActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, isFocused: Boolean) {
        if (isFocused) {
            activity.viewBinding!!.underline.setImageResource(ResourceIds6.drawable.pds_focused_underline)
        } else {
            activity.viewBinding!!.underline.setImageResource(ResourceIds6.drawable.pds_normal_underline)
        }
    }
}

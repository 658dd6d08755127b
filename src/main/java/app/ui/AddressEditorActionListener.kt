/*
 * Moves focus to the address screen's inputField whenever the editor reports any action.
 */
package app.ui

import android.view.KeyEvent
import android.widget.TextView
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceModifyAddressActivity

class AddressEditorActionListener(
    private val activity: PaycoPointCardIssuanceModifyAddressActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        activity.binding.inputField.requestFocus()
        // False leaves the action unconsumed, so the TextView's default handling still runs.
        return false
    }
}

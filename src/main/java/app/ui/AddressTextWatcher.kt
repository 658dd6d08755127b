/*
 * Keeps the bottom action button in step with the address input, switching it between enabled and
 * disabled after every edit.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceModifyAddressActivity

class AddressTextWatcher(
    val activity: PaycoPointCardIssuanceModifyAddressActivity
) : TextWatcher {

    /**
     * Reads the activity's address input directly instead of the Editable argument, so s goes
     * unused.
     */
    override fun afterTextChanged(s: Editable?) {
        // The bottom button is enabled only while the address input has text
        activity.binding.bottomBar.setBottomActionButtonType(
            if (activity.binding.addressInput.text.isNotEmpty()) {
                ButtonType.TYPE.ENABLED
            } else {
                ButtonType.TYPE.DISABLED
            }
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/*
 * Works as a callback for the named-user ID input screen: it shows the birthday from the keypad
 * info and sets the keypad's inflow path.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceIdKeypadInfo

class NamedUserIdKeypadCallback(private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity) : (PaycoPointCardIssuanceIdKeypadInfo) -> Unit {

    override fun invoke(info: PaycoPointCardIssuanceIdKeypadInfo) {
        // This writes to the activity's views, so it must run on the main thread.
        activity.binding.birthdayText.text = info.birthday
        // The inflow path is stored encoded
        activity.binding.keypad.setInflowPath(TextDecoder.decode("", (CipherNonce.value() xor -12232).toShort()))
    }
}

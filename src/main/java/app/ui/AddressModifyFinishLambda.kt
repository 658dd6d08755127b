/*
 * Ignores its Boolean argument, closes the address-modify screen with a result, then opens the
 * membership alert.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.address.PaycoPointCardModifyAddressActivity

internal class AddressModifyFinishLambda(private val activity: PaycoPointCardModifyAddressActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // -1 is Activity.RESULT_OK, so the caller sees a successful change.
        activity.setResult(-1)
        activity.finish()
        ActivityLauncher7.openMembershipAlert(activity)
    }
}

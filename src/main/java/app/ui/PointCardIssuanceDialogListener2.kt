/*
 * Handles the point card issuance dialog. The negative button does nothing. The positive button
 * sets a shared confirmation flag, dismisses the activity's dialog if one exists, and opens card
 * colour selection with the status's terms group code and fee.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus
import kotlin.jvm.internal.Ref

class PointCardIssuanceDialogListener2(private val confirmed: Ref.BooleanRef, private val activity: PaycoPointCardIssuanceUserStatusActivity, private val status: PaycoPointCardUserStatus) : DialogButtonListener2 {
    override fun onClickNegativeButton() {}

    override fun onClickPositiveButton() {
        // The BooleanRef is shared with whoever created this listener, so they can see the
        // confirmation after the click.
        confirmed.element = true

        activity.dialog?.dismiss()
        PaycoPointCardIssuanceUserStatusActivity.openCardColorSelect(activity, status.termsGroupCode, status.fee)
    }
}

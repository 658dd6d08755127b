/*
 * Click listener that sets a shared flag, closes the activity's dialog and opens card color
 * selection using the user status's terms group code and fee.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus
import kotlin.jvm.internal.Ref

/**
 * Marks the status as handled, closes the dialog and continues with the user's status.
 */
internal class CardStatusClickListener2(
    private val handled: Ref.BooleanRef,
    private val activity: PaycoPointCardIssuanceUserStatusActivity,
    private val userStatus: PaycoPointCardUserStatus
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The flag is held in a Ref.BooleanRef, so any code holding the same reference sees the
        // change.
        handled.element = true
        // Nothing is dismissed when the activity has no dialog.
        activity.dialog?.dismiss()
        PaycoPointCardIssuanceUserStatusActivity.openCardColorSelect(
            activity,
            userStatus.getTermsGroupCode(),
            userStatus.fee
        )
    }
}

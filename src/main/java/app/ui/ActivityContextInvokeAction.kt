/*
 * Shows each confirm request as a dialog on the stored activity through the shared dialog helper.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.standalonecollection.BenefitStandaloneCollectionActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ActivityContextInvokeAction(
    @JvmField val activity: BenefitStandaloneCollectionActivity
) : Function1<ConfirmRequest, Unit> {

    override fun invoke(confirmRequest: ConfirmRequest) {
        // A null message becomes empty text, and the third argument is true only when the action
        // type is CANCELABLE.
        AlertDialogHolder.dialogHelper.showCancelable(
            activity,
            confirmRequest.message ?: "",
            confirmRequest.confirmActionType == ConfirmActionType.CANCELABLE
        )
    }

}

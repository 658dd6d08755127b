/*
 * Turns point-charge events collected from a flow into actions on PointChargeSelectActivity. An
 * auth URL opens the certification bridge screen through the activity's launcher, a charge state
 * opens the amount-input screen with its result, and confirm data shows an alert dialog. Each emit
 * handles exactly one event.
 */
package app.ui

import android.content.Intent
import android.os.Parcelable

import com.milevo.payapp.api.base.handler.impl.FdsCddCertiBridgeActivity
import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlinx.coroutines.flow.FlowCollector

class PointChargeEventCollector<T>(private val activity: PointChargeSelectActivity) : FlowCollector<T> {
    override suspend fun emit(e: T) {
        // Every emitted value must be a PointChargeEvent, and anything else throws
        // ClassCastException here, which ends collection.
        val event = e as PointChargeEvent
        when (event) {
            is AuthUrlRequest -> {
                Intent(activity, FdsCddCertiBridgeActivity::class.java).apply {
                    // SINGLE_TOP reuses the bridge activity when it is already on top instead of
                    // stacking another copy.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra(FdsCddCertiBridgeActivity.extraKey(), event.authUrl)
                    activity.startActivityLauncher.launch(this)
                }
            }
            is TorreDexChargeState -> {
                val successResult = event.result
                val intent = Intent(activity.baseContext, PointInputAmountActivity::class.java).apply {
                    putExtra(PointInputAmountActivity.extraPgType, activity.chargePgType)
                    // The result must be Parcelable to go into the extra, and a result that is not
                    // Parcelable throws here.
                    putExtra(PointInputAmountActivity.extraGiftResult, successResult as Parcelable)
                }
                activity.startChargeForResult(intent)
            }
            is ConfirmDialogData -> {
                val confirmEvent = event
                PaycoAlertDialog.showWithFlags(
                        context = activity,
                        message = confirmEvent.message,
                        hasCancel = confirmEvent.actionType == ConfirmActionType.CANCEL,
                        requiresAuth = confirmEvent.actionType == ConfirmActionType.AUTH,
                    )
            }
        }
    }
}

/*
 * Shows an alert dialog on the auth-card change activity for each observed confirm request. The
 * dialog text is the request's message or, when that is null, the activity's alert title string. A
 * request whose action type is FINISH gets finishOnConfirm set and cancelable cleared, and every
 * other type gets the reverse.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.welfarepoint.card.upgrade.change.WelfarePointCardChangeAuthCardActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

@Suppress("NOTHING_TO_INLINE")
class WelfareCardAuthObserver(@JvmField val activity: WelfarePointCardChangeAuthCardActivity) : Observer<Any> {

    override fun onChanged(value: Any) {
        showDialog(1135944, value)
    }

    // The slot is reduced by the runtime dispatch key to pick the case.
    private inline fun showDialog(slot: Int, vararg state: Any?): Any? {
        when (slot % (0x586C8949 xor DispatchKey.current())) {
            7854 -> {
                val b0 = state[0]
                val b1 = activity
                // The cast throws if the observed value is not a ConfirmRequest.
                val b2 = (b0 as ConfirmRequest)
                val b5 = b2.message ?: b1.getString(R.string.alertdialog_title)
                val b6 = b2.confirmActionType == ConfirmActionType.FINISH
                val b7 = b2.confirmActionType != ConfirmActionType.FINISH
                PaycoAlertDialog.showWithFlags(
                    b1,
                    b5,
                    finishOnConfirm = b6,
                    cancelable = b7,
                )
                return null
            }
        }
        return null
    }

    fun dispatch(slot: Int, vararg state: Any?): Any? = showDialog(slot, *state)
}

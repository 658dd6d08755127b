/*
 * Handles a click on the reserve search screen. onClick routes a fixed code through dispatchClick,
 * whose handled branch reads the status switch and the status type from the activity's view model.
 * A checked switch requests a use change with false; otherwise USE, USE_ONCE and STOP request it
 * with true, and the expired statuses show an alert instead. Other statuses and other codes do
 * nothing.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.ReserveStatusType
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class ReserveSearchClickListener (private val activity : SendmoneyReserveSearchActivity) : View.OnClickListener {
    private fun dispatchClick(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = os[0] as View
                val activity = activity
                val binding = activity.binding

                // The switch state is read at click time, and a checked switch takes precedence
                // over the status type.
                if (binding.statusSwitch.isChecked) {
                    activity.getViewModel().requestUseChange(activity.getViewModel().getReserveInfo(), false)
                } else
                    when (activity.getViewModel().getStatusType()) {
                        // These statuses send the same reserve info with true, so the change is
                        // requested directly.
                        ReserveStatusType.USE, ReserveStatusType.USE_ONCE, ReserveStatusType.STOP -> {
                            activity.getViewModel().requestUseChange(activity.getViewModel().getReserveInfo(), true)
                        }

                        // No request is sent here; only the dialog appears, with the expiry title
                        // and StartRegistrationLambda passed as one of its handlers.
                        ReserveStatusType.USE_ONLY_ALARM_EXPIRED,
                        ReserveStatusType.USE_ONLY_ALARM_ONCE_COMPLETED,
                        ReserveStatusType.EXPIRED -> {
                            CommonAlertDialog.Companion.show(
                                activity,
                                activity.getString(R.string.sendmoney_reserve_list_status_expire_title),
                                null,
                                false,
                                null,
                                null,
                                null,
                                StartRegistrationLambda(activity),
                                null
                            )
                        }

                        else -> {}
                    }
                // Every path through this branch, including unmatched statuses, returns null.
                return null
            }

            else -> return null
        }
    }

    override fun onClick(view: View) {
        dispatchClick(
            1002532,
            view
        )
    }

    fun dispatch(
        i: Int,
        vararg os: Any?
    ): Any? = dispatchClick(
        i,
        *os
    )
}

/*
 * Observes a Boolean from the reserve screen and, on any emitted value, shows a success toast,
 * sets RESULT_OK and finishes the activity.
 */
package app.ui

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistObserver2(
    @JvmField val activity: SendmoneyReserveRegistActivity,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        // With no reserveId the registration message is shown, otherwise the update message; the
        // emitted value itself is never checked.
        if (activity.viewModel.reserveId == null) {
            ToastUtil.makeAppToast(activity, AppResources.string.sendmoney_reserve_regist_success, Toast.LENGTH_SHORT)
                .show()
        } else {
            ToastUtil.makeAppToast(activity, AppResources.string.sendmoney_reserve_update_success, Toast.LENGTH_SHORT)
                .show()

        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

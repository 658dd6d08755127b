/*
 * Handles the buttons of a dialog on DirectDepositActivity, where only the positive button acts.
 * It checks the activity's form views for an error and, if one exists, shows its message as a
 * toast and stops. Otherwise it packs the bank info, deposit data, selected index and order number
 * into an Intent. It then starts DirectDepositConfirmActivity for a result and applies the
 * activity transition.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositActivity
import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositConfirmActivity
import java.io.Serializable

class DirectDepositDialogListener(private val activity: DirectDepositActivity) :DialogButtonListener2{
    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        val activity = this.activity
        val binding = activity.binding
        // Validation comes first, so nothing is launched while the form reports an error.
        if (binding.views.hasError()) {
            CustomToast.showMessage(activity.baseContext, binding.views.errorMessage)
            return
        }
        val position = activity.bankInfo
        val data = activity.depositData
        val selectedIndex = binding.views.selectedIndex()
        val orderNo = activity.orderNo
        val requestCode = DirectDepositActivity.requestCode()
        val intent = Intent(activity, DirectDepositConfirmActivity::class.java)
        intent.putExtra(DirectDepositConfirmActivity.bankInfoKey(), position as Serializable)
        intent.putExtra(DirectDepositConfirmActivity.depositDataKey(), data as Serializable)
        intent.putExtra(DirectDepositConfirmActivity.selectedIndexKey(), selectedIndex)
        intent.putExtra(DirectDepositConfirmActivity.orderNoKey(), orderNo)
        activity.startActivityForResult(intent, requestCode)
        ActivityLauncher7.applyActivityTransition(activity)
    }
}

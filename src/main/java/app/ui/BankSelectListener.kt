/*
 * Stores a bank selection result on the activity and enables the dialog's positive button.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositSelectBankActivity

class BankSelectListener(private val activity: DirectDepositSelectBankActivity) : BankInfoListener {

    override fun onResult(t: BankInfo?) {
        // Selecting the bank that is already selected changes nothing
        activity.bankInfo?.let {
            if (activity.bankInfo == t) return
        }
        // When no bank is stored yet, any result, including null, is stored here.
        activity.bankInfo = t
        activity.binding.dlgHelper.setPositiveButtonEnable(true)
    }
}

/*
 * Handles the two buttons of a dialog on the reserve search screen, reading its state from the
 * activity's view model. The negative button either explains that today is blocked or opens
 * reserve registration, and the positive button starts a lookup by account or by phone depending
 * on the receiver type.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

internal class ReserveSearchCallback(private val activity: SendmoneyReserveSearchActivity) : DialogButtonListener2 {
    override fun onClickNegativeButton() {
        // When today is blocked, only an info dialog is shown and no navigation happens.
        if (activity.viewModel.isTodayBlocked) {
            PaycoAlertDialog.showInfo(activity, activity.getString(R.string.sendmoney_reserve_detail_today_block), activity.getString(R.string.sendmoney_reserve_detail_today_block_desc))
        } else {
            /**
             * 예약송금 등록 화면으로 이동.
             */
            SendmoneyReserveRegistActivity.openReserveWithExtra(activity, activity.reserveId, 1000)
        }
    }

    override fun onClickPositiveButton() {
        // Any receiver type other than ACCOUNT or PHONE sends no request.
        when (activity.viewModel.lR) {
            DefaultState.ReceiverType.ACCOUNT -> SendmoneyReserveSearchActivity.getListViewModel(activity).requestByAccount(activity.viewModel.request.receiverBankCode, activity.viewModel.request.receiverAccountNumber, activity.viewModel.request.amount)
            DefaultState.ReceiverType.PHONE -> SendmoneyReserveSearchActivity.getListViewModel(activity).requestByPhone(activity.viewModel.request.receiverCellPhoneNo)
            else -> {}
        }
    }
}

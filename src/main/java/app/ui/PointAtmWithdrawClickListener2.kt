/*
 * Opens a bottom-sheet dialog for choosing the charge account on the ATM withdraw amount screen.
 * onClick routes to showAccountDialog, which builds the dialog view and finds where the selected
 * account sits in the payment method list. It then gives the dialog's RecyclerView an
 * ItemListAdapter4 that holds that index and a WithdrawAccountChangeHandler, and shows the dialog.
 * All account data comes from activity.viewModel.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmChargeAccountDialogView
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

/**
 * 충전 계좌 선택 다이얼로그를 띄우는 클릭 리스너
 */
internal class PointAtmWithdrawClickListener2(
    private val activity: PointAtmWithdrawAmountActivity,
) : View.OnClickListener {
    private fun showAccountDialog(
        cmdId: Int,
        vararg rawArgs: Any?,
    ): Any? {
        return when (cmdId % (0x586c8949 xor MersenneRandom.nextInt())) {

            // cmdId = 7872: onClick(v) 의 실제 구현
            7872 -> {
                val v = rawArgs[0] as View

                val dialogView = PointAtmChargeAccountDialogView(activity)

                val dialog = DialogType2(
                    activity,
                    DialogOptions(DialogType2.DIALOG_TYPE.NONE),
                    dialogView,
                    R.style.PaycoBottomSheet_Dialog,
                )

                val chargeInfo = activity.viewModel.chargeInfo
                val accountChangeHandler = WithdrawAccountChangeHandler(dialog, activity)

                val viewModel = activity.viewModel
                val list = viewModel.chargeInfo.paymentMethodInfoList
                val selectedPgSeq = viewModel.selectedAccount.easyPaymentPgSeq

                // 현재 선택된 계좌의 위치 (없으면 0)
                val listSize = list.size
                var selectedIndex = 0
                var index = 0
                // Entries are matched on easyPaymentPgSeq, and the first match wins. For example,
                // with seqs [A, B, C] and B selected, selectedIndex becomes 1. If nothing matches
                // or the list is empty, it stays 0.
                while (index < listSize) {
                    if (list[index].easyPaymentPgSeq == selectedPgSeq) {
                        selectedIndex = index
                        break
                    }
                    index++
                }

                dialogView.paymentAdapter = ItemListAdapter4(
                    dialogView.context,
                    chargeInfo.paymentMethodInfoList,
                    accountChangeHandler,
                    selectedIndex,
                )

                // The layout manager and adapter are set before show, so the list is ready when
                // the sheet appears.
                dialogView.recyclerView.setLayoutManager(LinearLayoutManager(dialogView.context))
                dialogView.recyclerView.setAdapter(dialogView.paymentAdapter)
                dialog.sheetBehavior().setState(3)
                dialog.show()

                null
            }

            else -> null
        }
    }

    override fun onClick(v: View) {
        showAccountDialog(177692, v)
    }

    fun dispatch(cmdId: Int, vararg rawArgs: Any?): Any? {
        return showAccountDialog(cmdId, *rawArgs)
    }
}

/*
 * Opens the bank selection dialog for the reserve registration screen when the view model's bank
 * list has at least two entries.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveListPicker(private val activity: SendmoneyReserveRegistActivity) : () -> Unit {
    override fun invoke() {
        showBankListOrNot()
    }

    fun showBankListOrNot() {
        val bankList: List<EasyPaymentMethod3>? = activity.getViewModel().getBankList()
        // A null, empty or single-entry list shows nothing.
        if (bankList != null && bankList.size > 1) {
            // The chosen bank is passed to ReserveRegistLambda.
            SendMoneyDialogs().showBankSelectDialog(
                activity, activity.getViewModel().selectedBank, bankList
            ) { selectCard2: EasyPaymentMethod3 ->
                ReserveRegistLambda(activity)
                    .invoke(selectCard2)
            }
        }
    }
}

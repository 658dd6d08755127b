/*
 * Shows a bank lookup result in the fragment's bank info view. A non-null result with a bank name
 * makes the view visible with the combined text and attaches change and click listeners, while a
 * null result hides it.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

public class BankNameBinderLambda(
    private val view: ReceiverAccountInputFragment
) : Function1<BankResult?, Unit> {

    override fun invoke(bankResult: BankResult?) {
        Log2.d.print(view.logTag, bankResult.toString())
        // A non-null result whose bank name is null returns below without changing the view's
        // visibility or listeners.
        if (bankResult != null) {
            val bankName: String? = bankResult.bankType.bankName
            if (bankName != null) {
                val accountNumber: String? = bankResult.accountNumber
                val seed: Int = sJ.lR()
                // The text is the bank name, then a string built by UCQ.wl from two sJ.lR()
                // values, then the account number; a null account number is appended as the word
                // null.
                val bankInfo: String = bankName + UCQ.wl(
                    "",
                    ((seed or 0x2b41) and (seed.inv() or 11073.inv())).toShort(),
                    (sJ.lR() xor 0x6dd7).toShort()
                ) + accountNumber
                view.binding.bankInfoView.setVisibility(0)
                view.binding.bankInfoView.setInfoText(bankInfo)
                view.binding.bankInfoView.setOnInfoChangedListener(BankInfoChangedLambda(view))
                view.binding.bankInfoView.setOnClickListener(
                    BankCodeClickListener(view, bankResult)
                )
                return
            }
            return
        }
        // The value 8 is View.GONE, and the 0 used above is View.VISIBLE.
        view.binding.bankInfoView.setVisibility(8)
    }
}

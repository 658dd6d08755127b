/*
 * Handles a tap on a bank entry. It passes the clipboard text read by a ClipboardBankParser to
 * that parser's saveValue and hides bankLayout. It then hands the fragment a Codelist holding the
 * bank's code, name and image, and writes the account number into the account field.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist

class BankCodeClickListener(
    @JvmField val screen: ReceiverAccountInputFragment,
    @JvmField val bankInfo: SendMoneyBankInfo,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dispatch(20002, view)
    }

    fun dispatch(eventId: Int, vararg args: Any?): Any? {
        return onBankClick(eventId, *args)
    }

    private fun onBankClick(eventId: Int, vararg args: Any?): Any? {
        // The divisor comes from KeyProvider at call time, so which event ids reach the bank
        // branch depends on that value; any other id falls to else and returns null.
        return when (eventId % (0x586c8949 xor KeyProvider.value())) {
            7872 -> {
                with(screen) {
                    with(bankInfo) {
                        val parser = ClipboardBankParser()
                        parser.saveValue(parser.getClipboardText())
                        screen.binding.bankLayout.visibility = View.GONE
                        val code = Codelist()
                        code.bankCode = this.bankType.bankCode
                        code.bankName = this.bankType.bankName
                        code.imageUrl = ImageBinder.loadImage(this.bankType.bankCode)
                        // The selection goes to the fragment before the account text is set, so
                        // the account number is written last.
                        screen.onBankSelected(code)
                        screen.binding.accountView.accountEdit.setText(this.accountNumber)
                    }
                }
                null
            }

            else -> null
        }
    }
}

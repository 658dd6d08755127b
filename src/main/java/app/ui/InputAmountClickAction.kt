/*
 * Click handler that reads the clipboard text through a ClipboardBankParser, saves that text, and
 * then refreshes the activity's amount input view.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

internal class InputAmountClickAction(
    private val activity: SendMoneyInputAmountActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        val parser = ClipboardBankParser()
        val text = parser.getClipboardText()
        parser.saveValue(text)
        activity.binding.amountInputView.refresh()
    }
}

/*
 * Serves as a keypad click callback: each press logs the key text under the activity's log tag,
 * then marks that key as clicked on the binding's numberKeyPad.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import app.ui2.NumberKeyPadType
import com.milevo.payapp.toast.logger.Log2

class KeyPadClickHandler(
    private val activity: SendMoneyInputAmountActivity
) : (NumberKeyPadType) -> Unit {
    override fun invoke(type: NumberKeyPadType) = handleKeyClick(type)

    private fun handleKeyClick(type: NumberKeyPadType) {
        Log2.d.print(activity.logTag, "${type.keyText}")
        activity.binding.numberKeyPad.setClickedKeyPad(type)
    }
}

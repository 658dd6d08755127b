/*
 * Re-shows the activity's amount text watcher with the input section's current text when invoked
 * without arguments. This happens only if the opcode passes a remainder check mixed with
 * MersenneRandom.nextInt(); otherwise it returns null.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyInputRefresher(
    val activity: SendMoneyInputAmountActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        return refresh(237132)
    }

    fun dispatch(_opcode: Int, vararg p: Any?): Any? {
        return refresh(_opcode, *p)
    }

    private fun refresh(
        _opcode: Int,
        vararg p: Any?
    ): Any? {
        if (_opcode % (0x586c8949 xor MersenneRandom.nextInt()) == 6662) {
            val watcher = activity.amountTextWatcher
            watcher.showWithText(activity.binding.inputSection.currentText())
            return Unit
        }
        return null
    }
}

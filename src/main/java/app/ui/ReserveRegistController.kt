/*
 * Handles the callbacks from a reserve registration screen's optional info input and applies them
 * to the screen's bottom button and the draft name. This controller keeps no state of its own. It
 * reads and writes the activity's binding and draft on every call.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistController(private val activity: SendmoneyReserveRegistActivity) : ResultCallback8 {

    // 입력값이 비어 있으면 예금주명으로 채움
    override fun onClose() {
        if (activity.binding.optionalInfoView.binding.inputField.text.toString().isBlank()) {
            activity.binding.optionalInfoView.setViewHolderName(activity.holderName)
            activity.draft().name = activity.holderName
        }
        activity.finishOptionalInfoInput()
    }

    override fun onMessage(msg: String) {
        // Whitespace-only text such as "  " disables the button and keeps the previous draft name,
        // while "abc" is stored and enables it.
        if (msg.isBlank()) {
            activity.binding.bottomBtnView.setEnabled(false)
        } else {
            activity.draft().name = msg
            activity.binding.bottomBtnView.setEnabled(true)
        }
    }

    override fun onResult(result: Boolean, data: String) {
        if (result) {
            // Scrolling happens before the button is shown, enabled and given its focus click
            // handler, and a false result only hides it.
            activity.binding.scrollView.let {
                activity.adjustScroll(it)
            }
            activity.binding.bottomBtnView.show()
            activity.binding.bottomBtnView.setEnabled(true)
            activity.binding.bottomBtnView.setOnClick(ReserveRegistFocusLambda(activity))
        } else {
            activity.binding.bottomBtnView.hide()
        }
    }

}

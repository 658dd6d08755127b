/*
 * Refreshes the notice view's text when a message's what is 1217, and reports every other message
 * as unhandled.
 */
package app.ui

import android.os.Handler
import android.os.Message

import com.milevo.payapp.menu.main.v5.services.financev2.widget.notice.FinanceNoticeView

class FinanceNoticeHandler(
    private val view: FinanceNoticeView,
) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        var result = true
        if (message.what != 1217) {
            // Returning false lets the Handler's own handleMessage run for this message instead.
            result = false
        } else {
            FinanceNoticeView.updateText(view)
        }
        return result
    }
}

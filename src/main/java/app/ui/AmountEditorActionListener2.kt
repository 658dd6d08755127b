package app.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemInputAmountView

/** Handles editor actions of the amount input; the IME "Done" action notifies the view's listener. */
class AmountEditorActionListener2(
    private val view: ReserveRegistItemInputAmountView
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.listener?.onDismiss()
        }
        return true
    }
}

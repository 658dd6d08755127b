/*
 * Reacts to focus changes on an amount input view: it logs the new state, mirrors it on the input
 * layout, recolors and rewrites the guide text, shows or hides the clear button, and then tells
 * the view's listener whether to expand.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemInputAmountView

class AmountFocusListener(private val view: ReserveRegistItemInputAmountView) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The log format string is decoded at runtime
        val keySeed = KeySeed.current()
        ErrorLogger.warnf(
            view.logTag,
            StringCipher.decode(
                "",
                ((10067.inv() and keySeed) or (keySeed.inv() and 0x2753)).toShort(),
                (KeySeed.current() xor 0x6670).toShort()
            ),
            hasFocus
        )
        view.binding.inputLayout.setFocused(hasFocus)

        if (hasFocus) {
            view.binding.guideText.setTextColor(view.highlightColor)

            // On focus, the clear button appears only when an amount is already entered.
            if (view.amount > 0) {
                view.binding.clearButton.visibility = View.VISIBLE
            }
        } else {
            val currentAmountLength = view.amount

            view.binding.clearButton.visibility = View.GONE
            // With minAmount 1000, an amount of 500 restores the default text and 0 shows the
            // empty error. At 2000, this method leaves the guide text as focus set it.
            if (currentAmountLength in 1 until view.minAmount) {
                view.binding.guideText.setTextColor(view.normalColor)
                view.binding.guideText.text = view.defaultText
            } else {
                if (view.amount == 0) {
                    view.binding.guideText.setTextColor(view.errorColor)
                    view.binding.guideText.text = view.emptyText
                }
            }
        }

        view.listener?.let {
            it.setExpanded(hasFocus)
        }
    }
}

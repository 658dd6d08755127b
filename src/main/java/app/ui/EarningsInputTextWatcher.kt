/*
 * Keeps a SubOptionEarningsInputView's amount in step with typing, and reacts only in
 * onTextChanged.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.widget.SubOptionEarningsInputView

class EarningsInputTextWatcher constructor (
    val view: SubOptionEarningsInputView
) : android.text.TextWatcher {
    override fun afterTextChanged(s: android.text.Editable?) {
    }
    override fun beforeTextChanged(s: kotlin.CharSequence?, start: kotlin.Int, count: kotlin.Int, after: kotlin.Int) {
    }
    override fun onTextChanged(s: kotlin.CharSequence?, start: kotlin.Int, before: kotlin.Int, count: kotlin.Int) {
        // Reads the view's current unit amount and passes it straight back to applyAmount for the
        // same view.
        SubOptionEarningsInputView.applyAmount(view, SubOptionEarningsInputView.getUnitAmount(view));
    }
}

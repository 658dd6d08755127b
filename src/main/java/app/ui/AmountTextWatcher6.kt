/*
 * Rewrites the amount field after every edit. The watcher detaches itself, reads the view's
 * amount, writes it back through setAmount, moves the cursor to the end and reattaches. If the
 * amount is above maxAmount, it first shows a toast with the view's label. Both branches end the
 * same way.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemInputAmountView

internal class AmountTextWatcher6(internal val amountView: ReserveRegistItemInputAmountView) : TextWatcher {




		override fun afterTextChanged(s: Editable) {}

		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
			val textWatcher = this
			// Detached first so the text change from setAmount does not re-enter this method.
			amountView.binding.amount.removeTextChangedListener(textWatcher)

			val currentAmount = amountView.getAmount()

			if (currentAmount > amountView.maxAmount ) {
				CustomToast.showMessage(amountView.context, amountView.label)
				amountView.setAmount(currentAmount)
				// The cursor goes after the rewritten text.
				amountView.binding.amount.setSelection(amountView.binding.amount.getText().length)
				amountView.binding.amount.addTextChangedListener(textWatcher)
			} else {
				amountView.setAmount(currentAmount)
				amountView.binding.amount.setSelection(amountView.binding.amount.getText().length)
				amountView.binding.amount.addTextChangedListener(textWatcher)
			}

			// Logged for every change, whichever branch ran.
			ErrorLogger.warn(amountView.tag, StringDecoderC.decodeString("", (SeedProvider.computeIntHash() xor 6459).toShort()), currentAmount)
		}
	}

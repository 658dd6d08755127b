/*
 * Click listener bound to one payment card input view. A click passes the view to the dispatcher,
 * and its matching branch clicks the first edit text when the input lacks focus.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView;

public final class CardInputClickListener4 implements View.OnClickListener {

	public final PaymentCardInputView cardInput;

	public CardInputClickListener4(PaymentCardInputView cardInput) {
		this.cardInput = cardInput;
	}

	private Object dispatchInputClick(int code, Object... args) {
		// Other remainders are ignored and return null.
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7872: {
			View v = (View) args[0];
			PaymentCardInputView cardInput = this.cardInput;
			// A click is simulated on the first field only when focus is elsewhere, so clicking an
			// input that already has focus does nothing.
			if (!cardInput.hasFocus()) {
				cardInput.getEditTexts()[0].performClick();
			}
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public final void onClick(View v) {
		dispatchInputClick(165562, v);
	}

	public Object dispatch(int code, Object... args) {
		return dispatchInputClick(code, args);
	}

}

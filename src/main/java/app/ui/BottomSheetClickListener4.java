/*
 * Ends the fragment's payment flow on click. When the fragment's extraText is non-empty it shows
 * the payment-canceled screen; otherwise it finishes the online payment. Both go through
 * PaymentNavigator with the fragment's activity.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

public class BottomSheetClickListener4 implements View.OnClickListener {
	public final ArsCallFragment owner;

	public BottomSheetClickListener4(ArsCallFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// TextUtils.isEmpty counts null as empty, so a null extraText takes the finish branch.
		if (!TextUtils.isEmpty(owner.extraText)) {
			PaymentNavigator.showPaymentCanceled(owner.getActivity());
		} else {
			PaymentNavigator.finishOnlinePayment(owner.getActivity());
		}
	}

	// Routes an operation id to the matching member
	public Object dispatch(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872:
				onClick((View) args[0]);
				return null;
			default:
				return null;
		}
	}
}

/*
 * Turns a click into navigation to a payment result screen for the fragment's activity. Both
 * onClick and invoke pass through dispatch, which chooses what to run.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

public class ActivityClickListener21 implements View.OnClickListener {
    public final AppFragment fragment;

    public ActivityClickListener21(AppFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int code, Object...args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        // The modulus is rebuilt from MersenneRandom.nextInt() on every call. Any remainder other
        // than 7872 does nothing and returns null.
        switch (code % modulus) {
            case 7872:
                byte index = 0;
                View view = (View) args[index];
                // A non-empty cancelReason shows the canceled screen, while a null or empty one
                // finishes the online payment.
                if (!TextUtils.isEmpty(this.fragment.cancelReason)) {
                    PaymentNavigator.showPaymentCanceled(this.fragment.getActivity());
                } else {
                    PaymentNavigator.finishOnlinePayment(this.fragment.getActivity());
                }

                return null;
            default:
                return null;
        }
    }

    public void onClick(View view) {
        this.dispatch(1208742, view);
    }

    public Object invoke(int code, Object... args) {
        Object result = this.dispatch(code, args);
        return result;
    }
}

/*
 * Click listener that ends the online payment flow for the host fragment's activity. Both onClick
 * and dispatch go through runOpen, which picks its action from the remainder of the command
 * against a modulus built from DispatchSeed.seedInt().
 */
package app.ui;

import android.view.View;

public final class ActivityOpenListener implements View.OnClickListener {

    public final OnlinePaymentFragment fragment;

    public ActivityOpenListener(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    private Object runOpen(int command, Object... params) {
        // The modulus depends on DispatchSeed.seedInt() at run time, so which case a given command
        // reaches is decided by that value, not by the literal alone.
        switch (command % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 7872:
                View view = (View) params[0];
                // Fragment.getActivity() returns null once the fragment is detached, and that
                // value is handed to the navigator as is.
                PaymentNavigator.finishOnlinePayment(this.fragment.getActivity());
                break;
            default:
                return null;
        }

        // Every path returns null, so callers of dispatch get no result from this class.
        return null;
    }

    @Override
    public final void onClick(View v) {
        runOpen(420292, v);
    }

    public Object dispatch(int command, Object... params) {
        return runOpen(command, params);
    }
}

/*
 * Click handler that starts an authentication keypad request for an ARS call fragment. It shows a
 * progress dialog on the fragment's activity, then hands the fragment's request details and a
 * payment handler to PaymentRequests2.
 */
package app.ui;

import android.view.View;

public class FragmentClickListener3 implements View.OnClickListener {
    public final ArsCallFragment fragment;

    public FragmentClickListener3(ArsCallFragment arsCallFragment) {
        this.fragment = arsCallFragment;
    }

    @Override
    public void onClick(View v) {
        dispatchClick(226212, v);
    }

    private Object dispatchClick(int i, Object... args) {
        // The click case runs only when the selector, reduced modulo the seed-derived divisor,
        // matches it; any other remainder does nothing.
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                View view = (View) args[0];
                ArsCallFragment arsCallFragment = this.fragment;
                ProgressDialogs.showProgress(arsCallFragment.getActivity(), "", false, 1291845632);
                // The click time is captured just before the request is sent and stored in the
                // handler together with the fragment.
                long currentTimeMillis = System.currentTimeMillis();
                ArsPaymentHandler handler = new ArsPaymentHandler(arsCallFragment, currentTimeMillis);
                PaymentRequests2.requestAuthKeypad(arsCallFragment.getActivity(), arsCallFragment.stepKind.requestKind, arsCallFragment.targetNumber, arsCallFragment.extraText, arsCallFragment.description, handler);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchClick(i, args);
    }
}

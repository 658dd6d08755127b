/*
 * Click listener that, on any click, has PaymentNavigator finish online payment for the host
 * activity of the stored OnlinePaymentFragment.
 */
package app.ui;

import android.view.View;

public final class FragmentClickListener4 implements View.OnClickListener {
    public final OnlinePaymentFragment fragment;

    public FragmentClickListener4(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchClick(int opcode, Object... o) {
        // The opcode is reduced modulo (0x586c8949 XOR the next MersenneRandom value); only the
        // 7872 result acts.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) o[0];
                PaymentNavigator.finishOnlinePayment(this.fragment.getActivity());
                return null;
            default:
                return null;
        }
    }
    @Override
    public final void onClick(View view) {
        this.dispatchClick(626502, view);
    }

    public Object dispatch(int opcode, Object... o) {
        return this.dispatchClick(opcode, o);
    }
}

/*
 * Forwards a click to the PaymentItemHolder so it shows its history. invoke does the same for a
 * remainder of 7872 against the per-call modulus, and other codes do nothing.
 */
package app.ui;

import android.view.View;

public final class MembershipClickListener3 implements View.OnClickListener {

    public final PaymentItemHolder controller;

    public MembershipClickListener3(PaymentItemHolder controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.showHistory();
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}

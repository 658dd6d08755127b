/*
 * Click listener that asks the held PaymentItemHolder to show its banner. onClick and dispatch go
 * through handleClick, which reduces the code modulo 0x586c8949 XOR MersenneRandom.nextInt(); only
 * its single case calls showBanner, and the clicked View is not used.
 */
package app.ui;

import android.view.View;

public final class ContentClickListener2 implements View.OnClickListener {
    public final PaymentItemHolder presenter;

    public ContentClickListener2(PaymentItemHolder paymentItemHolder) {
        this.presenter = paymentItemHolder;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                this.presenter.showBanner();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(1002532, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}

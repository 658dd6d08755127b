package app.ui;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {
    public final PaymentItemHolder target;

    public ClickForwarder2(PaymentItemHolder target) {
        this.target = target;
    }

    private Object handleEvent(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    this.target.showNotice();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is passed as the only argument to the switch.
        handleEvent(1051052, v);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}

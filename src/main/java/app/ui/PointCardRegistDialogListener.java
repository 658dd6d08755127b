package app.ui;

import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegistResultActivity;

/**
 * Dialog listener for the point-card registration result screen in which the positive button sends
 * the result through the activity's static sendResult and the negative button does nothing.
 */
public class PointCardRegistDialogListener implements DialogButtonListener2 {
    public final PaycoPointCardUseRegistResultActivity activity;

    public PointCardRegistDialogListener(PaycoPointCardUseRegistResultActivity paycoPointCardUseRegistResultActivity) {
        this.activity = paycoPointCardUseRegistResultActivity;
    }

    @Override
    public void onClickNegativeButton() {
    }

    @Override
    public void onClickPositiveButton() {
        PaycoPointCardUseRegistResultActivity.sendResult(this.activity);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // A remainder of 7877 runs the negative handler, 7879 runs the positive one, and all cases
        // return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877:
                onClickNegativeButton();
                return null;
            case 7879:
                onClickPositiveButton();
                return null;
            default:
                return null;
        }
    }
}

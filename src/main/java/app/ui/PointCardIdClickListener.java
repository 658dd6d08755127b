package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

/**
 * Click listener on the ID-card input screen. Its switch branch applies the driver's card type to
 * the held activity through the activity's static helper; every path returns null.
 */
public final class PointCardIdClickListener implements View.OnClickListener {
    public final PaycoPointCardInputIdCardActivity activity;

    public PointCardIdClickListener(PaycoPointCardInputIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(468812, v);
    }

    private Object dispatchClick(int op, Object... args) {
        // The divisor includes MersenneRandom.nextInt(), read on each call, so whether 468812
        // reaches case 7872 depends on that value.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                PaycoPointCardInputIdCardActivity.applyCardType(activity, CardType.DRIVE_CARD);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchClick(op, args);
    }
}

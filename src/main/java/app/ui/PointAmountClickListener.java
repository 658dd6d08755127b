/*
 * Click handler for the point-charge amount screen: each click adds 50000 to the activity's amount
 * through the static PointInputAmountActivity.addAmount. onClick and dispatch both route through
 * handleClick, and only a remainder of 7872 acts; others return null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

public final class PointAmountClickListener
        implements View.OnClickListener {
    public final PointInputAmountActivity activity;

    public PointAmountClickListener(PointInputAmountActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int methodId, Object... args) {
        int switchKey = 0x586c8949 ^ MersenneRandom.nextInt();
        int caseKey = methodId % switchKey;
        switch (caseKey) {
            case 7872:
                View view = (View) args[0];
                // Each click adds a fixed 50000, so three clicks add 150000 in total.
                PointInputAmountActivity.addAmount(this.activity, 50000);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(577982, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }
}

/*
 * Click handler that forwards a stored target id and item id to the host of its
 * WelfarePointPasswordCallback6 owner when the view is tapped.
 */
package app.ui;

import android.view.View;

public final class CouponActionClickListener implements View.OnClickListener {
    /**
     * The values are captured at construction, so every click reports the same target and item
     * whichever view is clicked.
     */
    public final WelfarePointPasswordCallback6 owner;
    public final String targetId;
    public final long itemId;

    public CouponActionClickListener(WelfarePointPasswordCallback6 owner, String targetId, long itemId) {
        this.owner = owner;
        this.targetId = targetId;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        this.owner.host.handleAction(this.targetId, this.itemId);
    }

    /**
     * Remainder 7872 replays onClick with objArr[0] cast to View. Every other remainder does
     * nothing, and both paths return null.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}

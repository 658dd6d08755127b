/*
 * Forwards clicks to the owning CouponCollectionView. onClick passes the clicked view into
 * handleCall, whose branch comes from the code's remainder by a divisor computed from
 * MersenneRandom at run time. The matching branch calls the view's static onMoreClick helper, and
 * both branches return null.
 */
package app.ui;

import android.view.View;

public final class CouponMoreClickListener implements View.OnClickListener {
    public final CouponCollectionView collectionView;

    public CouponMoreClickListener(CouponCollectionView couponCollectionView) {
        this.collectionView = couponCollectionView;
    }

    private Object handleCall(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    CouponCollectionView.access$onMoreClick(collectionView, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(1051052, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}

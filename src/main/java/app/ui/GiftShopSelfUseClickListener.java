/*
 * Click listener bound to a GiftShopPastSelfUseStateActionView. When dispatch takes its case, it
 * passes that action view and the clicked View to the static handleRefundStandbyClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastSelfUseStateActionView;

public final class GiftShopSelfUseClickListener implements View.OnClickListener {
    public final GiftShopPastSelfUseStateActionView view;

    public GiftShopSelfUseClickListener(GiftShopPastSelfUseStateActionView lR) {
        this.view = lR;
    }

    @Override
    public final void onClick(View view) {
        dispatch((int) 747802, view);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // this.view is the stored action view and view is the local clicked View, and both
                // are passed in that order.
                GiftShopPastSelfUseStateActionView.handleRefundStandbyClick(this.view, view);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}

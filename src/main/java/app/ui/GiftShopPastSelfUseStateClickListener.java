/*
 * Click listener that forwards clicks from the past self-use state action view to that view's
 * static refund-complete handler, through route.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastSelfUseStateActionView;

public final class GiftShopPastSelfUseStateClickListener implements View.OnClickListener {
  public final GiftShopPastSelfUseStateActionView actionView;

  public GiftShopPastSelfUseStateClickListener(GiftShopPastSelfUseStateActionView actionView) {
    this.actionView = actionView;
  }

  @Override 
  public final void onClick(View v) {
    route(359642, v);
  }

  private Object route(int i, Object... objects) {
    // Only a remainder of 7872 acts; the view and actionView are passed on as they are, and any
    // other remainder does nothing.
    switch (i % (0x586c8949 ^ RegisterBank.computeIntHash())) {
      case 7872:

        View view = (View)objects[0];
        GiftShopPastSelfUseStateActionView.handleRefundCompleteClick(actionView, view);
        return null;
    }
    return null;
  }

  public Object dispatch(int i16, Object... p1) {
    return route(i16, p1);
  }

}

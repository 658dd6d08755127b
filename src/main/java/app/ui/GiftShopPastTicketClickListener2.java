/*
 * Click listener that passes both the held action view and the clicked view to
 * GiftShopPastGiftTicketStateActionView.onRequestRefundClick. onClick and dispatch share
 * handleClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastGiftTicketStateActionView;

public final class GiftShopPastTicketClickListener2 implements View.OnClickListener {
  public final GiftShopPastGiftTicketStateActionView view;

  public GiftShopPastTicketClickListener2(GiftShopPastGiftTicketStateActionView view) {
    this.view = view;
  }

  private Object handleClick(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 7872: {
        View view1 = (View) args[0];
        // The field view and the local view1 differ: the first is the action view captured at
        // construction, and the second is the view that received the click.
        GiftShopPastGiftTicketStateActionView.onRequestRefundClick(view, view1);
        return null;
      }

      default:
        return null;
    }
  }

  @Override public final void onClick(View view) {
    handleClick(893362, view);
  }

  public Object dispatch(int selector, Object... args) {
    return handleClick(selector, args);
  }
}

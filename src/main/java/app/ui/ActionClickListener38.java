/*
 * Click listener that forwards clicks into the held gift-ticket action view. onClick and dispatch
 * both go through the private call switch. A click reaches the completion handler only when its
 * reduced id lands on the handled case.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastGiftTicketStateActionView;

public final class ActionClickListener38 implements View.OnClickListener {
  public final GiftShopPastGiftTicketStateActionView actionView;

  public ActionClickListener38(GiftShopPastGiftTicketStateActionView giftShopPastGiftTicketStateActionView) {
    this.actionView = giftShopPastGiftTicketStateActionView;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 7872:
        {
          View view = (View) args[0];
          // The static helper receives both the stored action view and the clicked view. Any other
          // remainder returns null and has no effect.
          GiftShopPastGiftTicketStateActionView.onCompleteClick(this.actionView, view);
          return null;
        }
      default:
        return null;
    }
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    call(553722, view);
  }

  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}

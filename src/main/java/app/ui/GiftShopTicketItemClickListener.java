/*
 * Forwards a click on a gift-shop purchase ticket item to
 * GiftShopPurchaseTicketItemView.onUseClick. It passes both the stored item view and the view that
 * was clicked. onClick and dispatch both go through handle.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopPurchaseTicketItemView;

public final class GiftShopTicketItemClickListener implements View.OnClickListener {
   public final GiftShopPurchaseTicketItemView itemView;


   public GiftShopTicketItemClickListener(GiftShopPurchaseTicketItemView view) {
      this.itemView = view;
   }
   
   private Object handle(int code, Object... args) {
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872: {
				View it = (View)args[0];
				// The static helper receives its owner as an argument, so the item view stored at
				// construction decides which item acts.
				GiftShopPurchaseTicketItemView.onUseClick(this.itemView, it);
				break;
			}
		}
		return null;
	}

	@Override
	public final void onClick(View view) {
		handle(1111702, view);
}

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}
}

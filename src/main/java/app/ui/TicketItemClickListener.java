/*
 * Click listener that passes each click to
 * GiftShopPurchaseSubscriptionTicketItemView.notifyDetail, with the item view held since
 * construction and the view that was clicked. onClick and yCQ both enter through dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopPurchaseSubscriptionTicketItemView;

public final class TicketItemClickListener implements View.OnClickListener {
	
	public final GiftShopPurchaseSubscriptionTicketItemView convertView;
	
	public TicketItemClickListener(GiftShopPurchaseSubscriptionTicketItemView convertView) {
		this.convertView = convertView;
	}

	private Object dispatch(int cmd, Object... args) {
		switch (cmd % (0x586c8949 ^ DispatchKey.getInt())) {
			case 7872:
				{
					View view = (View) args[0];
					// The clicked view is passed on as received, with no null check, and any
					// remainder without a case ignores the click.
					GiftShopPurchaseSubscriptionTicketItemView.notifyDetail(this.convertView, view);
					return null;
				}
			default:
				return null;
		}
	}

	@Override 
	public final void onClick(View view) {
		this.dispatch(808452, view);
	}

	public Object yCQ(int cmd, Object... args) {
		return dispatch(cmd, args);
	}
}

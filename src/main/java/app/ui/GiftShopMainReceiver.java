/*
 * On any broadcast, resets the gift shop main screen to page 1 with zero scroll and no items, then
 * reloads the valid count and the main data.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;

public class GiftShopMainReceiver extends BroadcastReceiver {
	public final GiftShopMainActivity activity;

	public GiftShopMainReceiver(GiftShopMainActivity giftShopMainActivity) {
		this.activity = giftShopMainActivity;
	}

	private Object handle(int code, Object... params) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 2:
				// Paging state is cleared before both loads, so they see page 1, offset 0 and no
				// items.
				this.activity.page = 1;
				this.activity.scrollOffset = 0;
				this.activity.items = null;
				GiftShopMainActivity.loadValidCount(this.activity);
				GiftShopMainActivity.loadMainData(this.activity);
				return null;
			default:
				return null;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The context and intent are passed along, but the handling branch never reads them.
		handle(181952, context, intent);
	}

	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}
}

/*
 * Kotlin Function0 that refreshes ticket state in GiftShopHoldGiftDetailActivity, using the
 * activity held by the stored callback. invoke sends a fixed command through dispatch, and every
 * branch returns null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class HoldGiftDetailAction implements Function0 {
	public final HoldGiftDetailCallback callback;

	public HoldGiftDetailAction(HoldGiftDetailCallback callback) {
		this.callback = callback;
	}

	private Object dispatch(int cmd, Object... args) {
		switch (cmd % (0x586c8949 ^ DispatchKey.getInt())) {
			case 6662:
				// callback.activity is read when the action runs, not when it is built, so the
				// callback must still reference its activity at that point.
				GiftShopHoldGiftDetailActivity.onTicketUpdated(callback.activity);
				return null;
			default:
				return null;
		}
	}

	@Override 
	public final Object invoke() {
		return (Object) dispatch(237132);
	}

	public Object yCQ(int cmd, Object... args) {
		return dispatch(cmd, args);
	}
}

/*
 * Handles selection of a held gift in the list fragment. Route case 7707 takes the gift's id,
 * starts the hold-gift detail activity with it, and then calls ActivityLauncher7.closeAndGoBack on
 * the fragment's activity.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;
import com.milevo.payapp.model.giftshop.Gift;

public class HoldGiftDetailNavigator implements GiftListener2 {

	public final GiftShopHoldGiftListFragment fragment;

	public HoldGiftDetailNavigator(GiftShopHoldGiftListFragment fragment) {
		this.fragment = fragment;
	}

	private Object route(int command, Object... parameters) {
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 7707: {
				// Expects parameters[0] to be a Gift. Its id is the only data passed to the detail
				// screen.
				String giftUniqueId = ((Gift) parameters[0]).getGiftId();
				Intent intent = GiftShopHoldGiftDetailActivity.newIntentWithExtra(fragment.getActivity(), giftUniqueId);
				fragment.startActivity(intent);
				ActivityLauncher7.closeAndGoBack(fragment.getActivity());
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void onGiftSelected(Gift gift) {
		route(1147927, gift);
	}

	@Override
	public Object dispatch(int command, Object... parameters) {
		return route(command, parameters);
	}
}

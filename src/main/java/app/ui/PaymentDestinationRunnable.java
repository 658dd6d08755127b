/*
 * Runs after an offline payment and opens the screen chosen by the destination, always from the
 * receiver's activity. The choices are gift detail, my gift shop, the usable coupon box, the flag
 * screen for meal ticket and welfare point homes, or the menu for other values. NONE opens
 * nothing.
 */
package app.ui;

import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity;

public class PaymentDestinationRunnable implements Runnable {

	public final OfflinePaymentReceiver owner;
	public final PaymentConstants.DESTINATION_AFTER_PAYMENT destination;

	public PaymentDestinationRunnable(OfflinePaymentReceiver offlinePaymentReceiver, PaymentConstants.DESTINATION_AFTER_PAYMENT destinationAfterPayment) {
		this.owner = offlinePaymentReceiver;
		this.destination = destinationAfterPayment;
	}

	private Object handle(int code, Object... params) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 9610:
				// Switching on a null destination throws NullPointerException.
				switch (this.destination) {
					case GIFT_SHOP_HOLD_GIFT_DETAIL:
						ActivityLauncher7.startGiftShopHoldGiftDetail(this.owner.activity);
						break;
					case GIFT_SHOP_MY:
						ActivityLauncher7.startGiftShopMy(this.owner.activity);
						break;
					case MY_COUPON:
						CouponBoxUsableActivity.Companion.openCouponBox(this.owner.activity, true);
						break;
					// Meal ticket and welfare point share the same flag screen call with a true
					// argument.
					case MEAL_TICKET_HOME:
					case WELFARE_POINT_HOME:
						ActivityLauncher7.openFlagScreen(this.owner.activity, true);
						break;
					case NONE:
						break;
					// Destinations without a case of their own fall back to the menu.
					default:
						ActivityLauncher7.openMenu(this.owner.activity);
						break;
				}
				return null;
			default:
				return null;
		}
	}

	@Override
	public void run() {
		handle(482680, new Object[0]);
	}

	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}
}

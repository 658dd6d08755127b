/*
 * Runnable that opens the screen matching a DESTINATION_AFTER_PAYMENT value through the host's
 * activity. NONE does nothing, and any value without its own case opens the menu. handleCall and
 * dispatch give a code-based route to run(), taken only when the code's remainder modulo a
 * MersenneRandom-mixed value is 9610.
 */
package app.ui;

import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity;

/**
 * 결제 완료 후 목적지별 네비게이션을 처리하는 Runnable.
 */
public class DestinationNavigator implements Runnable {

    /**
     * Supplies the activity that every launch below starts from.
     */
    public final WelfarePointHomeReceiver host;
    public final DestinationType.DESTINATION_AFTER_PAYMENT destination;

    public DestinationNavigator(WelfarePointHomeReceiver host, DestinationType.DESTINATION_AFTER_PAYMENT destination) {
        this.host = host;
        this.destination = destination;
    }

    @Override
    public void run() {
        switch (destination) {
            case NONE:
                break;
            case MY_COUPON:
                CouponBoxUsableActivity.Companion.start(host.activity, true);
                break;
            case WELFARE_POINT_HOME:
                ActivityLauncher7.showLegacyLoading(host.activity, true);
                break;
            case MEAL_TICKET_HOME:
                ActivityLauncher7.openFlagScreen(host.activity, true);
                break;
            case GIFT_SHOP_MY:
                ActivityLauncher7.startGiftShopMy(host.activity);
                break;
            case GIFT_SHOP_HOLD_GIFT_DETAIL:
                ActivityLauncher7.startGiftShopHoldGiftDetail(host.activity);
                break;
            default:
                // Values without a case of their own fall back to the menu.
                ActivityLauncher7.openMenu(host.activity);
                break;
        }
    }

    private Object handleCall(int code, Object... args) {
        // Any other remainder returns null without navigating.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                this.run();
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }

}

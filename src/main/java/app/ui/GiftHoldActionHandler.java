/*
 * Listener for the held-gift fragment that routes its three callbacks through a private route
 * method, keyed by a selector reduced modulo a seed-mixed value. Depending on the case, it
 * requests gifts again for a list item, opens the gift popup with two strings, or opens the
 * hold-gift detail screen and closes the current activity. Any other remainder does nothing and
 * returns null.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;
import com.milevo.payapp.menu.giftshop.renewal.my.hold.popup.MyGiftPopupActivity;

public class GiftHoldActionHandler implements PaymentResultListener2 {
    public final GottenGiftFragment fragment;

    public GiftHoldActionHandler(GottenGiftFragment fragment) {
        this.fragment = fragment;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 943:
                int position = ((Integer) args[0]).intValue();
                int index = ((Integer) args[1]).intValue();
                boolean gift = ((Boolean) args[2]).booleanValue();
                // args[0] indexes fragment.items to pick the gift id, and args[1] is passed on as
                // the index. A position outside the list throws IndexOutOfBoundsException.
                GottenGiftFragment.requestGifts(this.fragment, index, this.fragment.items.get(position).giftId, gift);
                return null;
            case 2349:
                String str = (String) args[0];
                MyGiftPopupActivity.show(this.fragment.getActivity(), str, (String) args[1]);
                return null;
            case 2793:
                Intent intent = GiftShopHoldGiftDetailActivity.newIntentWithExtra(this.fragment.getActivity(), (String) args[0]);
                this.fragment.startActivity(intent);
                // Runs after startActivity, so the detail screen is launched before the current
                // activity is closed.
                ActivityLauncher7.closeAndGoBack(this.fragment.getActivity());
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.PaymentResultListener2
    public void onError(String message) {
        route(99833, message);
    }

    @Override // app.ui.PaymentResultListener2
    public void onMessageReceived(String message, String action) {
        route(899969, message, action);
    }

    @Override // app.ui.PaymentResultListener2
    public void onStateChanged(int code, int position, boolean isCanceled) {
        route(401233, Integer.valueOf(code), Integer.valueOf(position), Boolean.valueOf(isCanceled));
    }

    @Override // app.ui.PaymentResultListener2
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}

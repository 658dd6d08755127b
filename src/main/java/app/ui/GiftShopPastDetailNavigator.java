/*
 * Handles contact-info requests on the past gift detail screen by passing the received url to
 * ActivityLauncher7.openTextScreen, using the stored activity.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopPastGiftDetailActivity;

public class GiftShopPastDetailNavigator implements OnContactInfoListener {
    public final GiftShopPastGiftDetailActivity activity;

    public GiftShopPastDetailNavigator(GiftShopPastGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactInfo(String url) {
        ActivityLauncher7.openTextScreen(this.activity, url);
    }


    /**
     * Only remainder 465 acts, and objArr[0] must be a String. All other remainders return null
     * without effect.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 465:
                onContactInfo((String) objArr[0]);
                return null;
            default:
                return null;
        }
    }


    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}

/*
 * Kotlin Function0 whose invoke shows a loading dialog on the presenter's activity. It then builds
 * a self-use confirm URL by formatting the gift shop API template with the gift code, and calls
 * GiftShopApi.fetchGiftPopup, with a GiftConfirmPresenter to handle the response. Both values are
 * captured at construction.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.renewal.my.hold.popup.MyGiftPopupActivity;

import kotlin.jvm.functions.Function0;

public final class GiftSelfUseConfirmCallback implements Function0 {

    public final MyGiftPopupPresenter outer;
    public final String giftCode;

    public GiftSelfUseConfirmCallback(MyGiftPopupPresenter presenter, String giftCode) {
        this.outer = presenter;
        this.giftCode = giftCode;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                MyGiftPopupPresenter presenter = this.outer;
                String giftCode = this.giftCode;
                // The gift code is the only format argument. A template with more specifiers than
                // that throws MissingFormatArgumentException, so %s with code ABC yields the
                // template with ABC in its place.
                Object[] nArr = new Object[]{giftCode};
                MyGiftPopupActivity activity = presenter.activity;
                ProgressDialogs.showLoading(activity, false);

                String confirmUrl = String.format(
                        ApiEndpoints.GIFT_SHOP_URL.CONFIRM_SELF_USE.getApiUrl(),
                        nArr);
                GiftShopApi.fetchGiftPopup(
                        activity,
                        giftCode,
                        new RequestParams3(),
                        new GiftConfirmPresenter(activity, giftCode, confirmUrl));
                return null;

            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches of handle return null, so invoke returns null rather than Kotlin's Unit.
        return handle(225002);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}

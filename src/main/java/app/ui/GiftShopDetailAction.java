/*
 * Deferred action that calls GiftShopOrderGiftDetailActivity.initViews on the activity held by the
 * stored GiftResendMmsCallback. invoke() passes a fixed selector, and handleInvoke acts only for
 * remainder 6662. It returns null in both branches.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class GiftShopDetailAction implements Function0 {
    public final GiftResendMmsCallback activity;

    public GiftShopDetailAction(GiftResendMmsCallback activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return (Object) handleInvoke(55182);
    }

    private Object handleInvoke(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                GiftShopOrderGiftDetailActivity.initViews(activity.activity);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) { return handleInvoke(selector, args); }
}

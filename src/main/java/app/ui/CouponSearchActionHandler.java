/*
 * Reacts to taps on coupon search results inside a coupon search activity. A shopping-saving item
 * opens an amount prompt and then runs the base handler's own handling. Link items and coupons
 * open an event through CouponEventRouter, and coupons first send an analytics event. invoke maps
 * reduced codes 1 to 4 onto these four handlers and hands any other reduced code to the base
 * handler.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.coupon.search.PaycoCouponSearchActivity;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemCoupon;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemElevenStLinkItem;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemShoppingSaving;
import com.milevo.payapp.tracking.GaEventType;

public class CouponSearchActionHandler extends CouponSearchBaseHandler {
    public final PaycoCouponSearchActivity activity;

    public CouponSearchActionHandler(PaycoCouponSearchActivity paycoCouponSearchActivity) {
        this.activity = paycoCouponSearchActivity;
    }

    @Override
    public void showShoppingSaving(PaycoCouponSearchItemShoppingSaving paycoCouponSearchItemShoppingSaving) {
        // The prompt takes the item's saving key and mMaxSavingRate. It opens before
        // super.showShoppingSaving runs, so the base handling always follows the prompt call.
        ActivityLauncher7.showAmountPrompt(this.activity, paycoCouponSearchItemShoppingSaving.getSavingKey(), paycoCouponSearchItemShoppingSaving.mMaxSavingRate);
        super.showShoppingSaving(paycoCouponSearchItemShoppingSaving);
    }

    @Override
    public void showElevenStLink(PaycoCouponSearchItemElevenStLinkItem paycoCouponSearchItemElevenStLinkItem) {
        // Link items pass an empty event name and false as the last flag. The two link handlers
        // pass identical arguments and so behave the same.
        CouponEventRouter.openEvent(this.activity, paycoCouponSearchItemElevenStLinkItem.getEventId(), "", paycoCouponSearchItemElevenStLinkItem.mLinkType, paycoCouponSearchItemElevenStLinkItem.mLinkUrl, false);
    }

    @Override
    public void showElevenStLinkItem(PaycoCouponSearchItemElevenStLinkItem paycoCouponSearchItemElevenStLinkItem) {
        CouponEventRouter.openEvent(this.activity, paycoCouponSearchItemElevenStLinkItem.getEventId(), "", paycoCouponSearchItemElevenStLinkItem.mLinkType, paycoCouponSearchItemElevenStLinkItem.mLinkUrl, false);
    }

    @Override
    public void showCoupon(PaycoCouponSearchItemCoupon paycoCouponSearchItemCoupon) {
        // A null coupon does nothing, with no tracking and no navigation.
        if (paycoCouponSearchItemCoupon != null) {
            int seed = LabelKeySeed.value();
            // The action and the category strings are both decoded at run time from seed-derived
            // keys. The label comes from the coupon itself.
            String action = LabelDecoder.decode("", (short) ((seed | 0x6247) & (~seed | ~25159)), (short) (LabelKeySeed.value() ^ 0x7018));
            String label = paycoCouponSearchItemCoupon.getGaLabel();
            int seed2 = StringKeySeed.value();
            // Tracking is sent before navigation starts.
            GaTracker.trackError(GaEventType.makeCustomGaData(CategoryDecoder.decode("",
                    (short) ((seed2 | 0x263) & (~seed2 | ~611))), action, label));
            // Unlike link items, a coupon passes its own event name, link type code and
            // mPaymentBridgeEvent flag.
            CouponEventRouter.openEvent(this.activity, paycoCouponSearchItemCoupon.mEventId, paycoCouponSearchItemCoupon.mEventName, paycoCouponSearchItemCoupon.mLinkTypeCode, paycoCouponSearchItemCoupon.mLinkUrl, paycoCouponSearchItemCoupon.mPaymentBridgeEvent);
        }
    }

    // Runs the member selected by the call code; unknown codes go to the base handler
    @Override
    public Object invoke(int i, Object... objArr) {
        // The reduced code, not the raw i, goes to super.invoke, so the base handler receives the
        // remainder (for example, a remainder of 7 arrives there as 7).
        int code = i % (0x586c8949 ^ DispatchSeed.value());
        switch (code) {
            case 1:
                showCoupon((PaycoCouponSearchItemCoupon) objArr[0]);
                return null;
            case 2:
                showElevenStLinkItem((PaycoCouponSearchItemElevenStLinkItem) objArr[0]);
                return null;
            case 3:
                showElevenStLink((PaycoCouponSearchItemElevenStLinkItem) objArr[0]);
                return null;
            case 4:
                showShoppingSaving((PaycoCouponSearchItemShoppingSaving) objArr[0]);
                return null;
            default:
                return super.invoke(code, objArr);
        }
    }
}

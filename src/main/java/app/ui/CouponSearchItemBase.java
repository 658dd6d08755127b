/*
 * A base for handling coupon search results, with one show method per search item type. Every
 * method is empty, so a subclass overrides only the types it displays and the rest are ignored.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemCoupon;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemElevenStLinkItem;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemShoppingSaving;

public abstract class CouponSearchItemBase {
    public void showCoupon(final PaycoCouponSearchItemCoupon couponSearchItemCoupon) { }

    /**
     * Both ElevenSt methods take the same item type, so an item of that type is handled by
     * whichever one the caller picks.
     */
    public void showElevenStLink(final PaycoCouponSearchItemElevenStLinkItem couponSearchItemLink) { }

    public void showElevenStLinkItem(final PaycoCouponSearchItemElevenStLinkItem elevenStCoupon) { }

    public void showShoppingSaving(final PaycoCouponSearchItemShoppingSaving shoppingSaving) { }
}

/*
 * Kotlin no-argument function that, when invoked, has the promotion-code cancel activity request
 * its trade list for the owner's activity, then returns null.
 */
package app.ui;

import com.milevo.payapp.menu.coupon.promotion.PromotionCodeRegistrationCancelActivity;

import kotlin.jvm.functions.Function0;

public final class PromotionCancelAction implements Function0 {

    public final PromotionCancelHandler owner;

    public PromotionCancelAction(PromotionCancelHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        PromotionCodeRegistrationCancelActivity.requestTradeList(owner.activity);
        return null;
    }
}

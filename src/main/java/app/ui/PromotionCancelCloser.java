/*
 * Closes the promotion code registration cancel screen when the listener reports completion.
 * dispatch returns null whatever the method id or arguments.
 */
package app.ui;

import com.milevo.payapp.menu.coupon.promotion.PromotionCodeRegistrationCancelActivity;

public class PromotionCancelCloser implements ResultListener14 {
    public final PromotionCodeRegistrationCancelActivity activity;

    public PromotionCancelCloser(PromotionCodeRegistrationCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        activity.finish();
    }

    @Override
    public Object dispatch(int mi, Object... args) {
        return null;
    }
}

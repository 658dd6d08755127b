/*
 * Turns a click on a coupon view into a category click on the layer view's listener. The click is
 * routed through a private dispatch switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.coupon.widgets.CouponCategoryLayerView;

public class CouponCategoryClickListener implements View.OnClickListener {

    public final CouponCategoryLayerView layerView;

    public CouponCategoryClickListener(CouponCategoryLayerView layerView) {
        this.layerView = layerView;
    }

    @Override
    public void onClick(View view) {
        dispatch(772062, view);
    }

    private Object dispatch(int op, Object... args) {

        // The clicked view must be a TargetCouponView3, or the cast throws. Nothing is reported
        // when the layer has no listener or the view has no category.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                TargetCouponView3 targetCouponView = (TargetCouponView3) ((View) args[0]);
                if (layerView.listener != null && targetCouponView.getTargetCouponCategory() != null) {
                    layerView.listener.onCategoryClick(targetCouponView.getTargetCouponCategory());
                }
                break;
        }
        return null;
    }

    public Object handle(int i, Object... objArr) { return dispatch(i, objArr); }
}

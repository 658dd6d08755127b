package app.ui;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

/**
 * A category cell of the target-coupon category layer. It is a {@link TargetCouponView3} whose width and
 * selection calls go by the item's own names: the content width is the item width, showing a category is the
 * item's selection callback.
 */
public interface TargetCouponCategoryItem extends TargetCouponView3 {
    int getItemWidth();

    void onCategorySelected(TargetCouponCategory category);

    @Override
    default int getContentWidth() {
        return getItemWidth();
    }

    @Override
    default void showTargetCouponCategory(TargetCouponCategory category) {
        onCategorySelected(category);
    }

    // The item cells take no coded calls.
    @Override
    default Object dispatch(int i, Object... objArr) {
        return null;
    }
}

/*
 * A view for one target-coupon category that renders the category name and an optional badge image
 * loaded from a URL. Selected categories use bold dark text and unselected ones use normal grey
 * text. The category can come from the two-argument constructor or from setTargetCouponCategory.
 * The setter and onAttachedToWindow both call refresh, but the constructor only stores the
 * category, so a category passed to the constructor is drawn once the view is attached.
 * getItemWidth reports the measured label width plus 20dp.
 */
package com.milevo.payapp.menu.targetcoupon.widget.category;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.milevo.payapp.R;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

import app.ui.IntMath;
import app.ui.StringUtils2;
import app.ui.DensityHelper;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.AnimationUtil;
import app.ui.ImageLoader;
import app.ui.StringDecoder2;
import app.ui.TargetCouponCategoryItem;

public class TargetCouponCategoryBasicItemView extends FrameLayout implements TargetCouponCategoryItem {
    /**
     * Assigned once by the static block below at class load.
     */
    public static final String TAG;

    public TargetCouponCategory category;

    public View rootView;

    public TextView labelText;
    public ImageView badgeIcon;

    // Resolved at class load from an encoded literal
    static {
        int seed = IntMath.combine(SeedProvider3.seed(), IntMath.combine(117557604, -148455470));
        TAG = StringDecoder2.decode("", (short) IntMath.xor(SeedProvider2.seed(), seed));
    }

    public TargetCouponCategoryBasicItemView(@NonNull Context context) {
        super(context);
        rootView = inflate(getContext(), R.layout.target_coupon_category_single_item, this);
        labelText = rootView.findViewById(R.id.target_coupon_category_single_item_label);
        badgeIcon = rootView.findViewById(R.id.target_coupon_category_single_item_badge);
    }

    public TargetCouponCategoryBasicItemView(Context context, TargetCouponCategory category) {
        this(context);
        // No refresh here; this category is first drawn when the view is attached.
        this.category = category;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    @Override
    public void setTargetCouponCategory(TargetCouponCategory category) {
        this.category = category;
        refresh();
    }

    @Override
    public TargetCouponCategory getTargetCouponCategory() {
        return category;
    }

    @Override
    public void onCategorySelected(TargetCouponCategory category) {

    }

    private void refresh() {
        // A null category leaves the layout exactly as inflated.
        if (rootView == null || labelText == null || badgeIcon == null || category == null) {
            return;
        }

        // ex. 선택상태일 때 글씨는 Bold
        if (category.isSelected()) {
            // Passes the current typeface with a style, so the font family is kept and only the
            // requested weight changes.
            labelText.setTypeface(labelText.getTypeface(), Typeface.BOLD);
            labelText.setTextColor(ContextCompat.getColor(getContext(), R.color.color333333));
        } else {
            labelText.setTypeface(labelText.getTypeface(), Typeface.NORMAL);
            labelText.setTextColor(ContextCompat.getColor(getContext(), R.color.color999999));
        }

        labelText.setText(category.getCategoryName());

        // An empty or missing badge URL hides the badge and skips the image load; otherwise the
        // badge is shown and loaded from that URL.
        boolean hasBadge = !StringUtils2.isEmpty(category.mBadgeIconImageUrl);
        AnimationUtil.setVisible(badgeIcon, hasBadge);
        if (hasBadge) {
            ImageLoader.getInstance().load(badgeIcon, category.mBadgeIconImageUrl);
        }
    }

    @Override
    public int getItemWidth() {
        // Example: a label measuring 60px, on a screen where 20dp converts to 40px, gives 100; the
        // cast truncates the float sum toward zero. Nothing guards category or labelText here, so
        // both must be set before this is called.
        return (int) (labelText.getPaint().measureText(category.getCategoryName()) + DensityHelper.dpToPx(20.0F));
    }
}

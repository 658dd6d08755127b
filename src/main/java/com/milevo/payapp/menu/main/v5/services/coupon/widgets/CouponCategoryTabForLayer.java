/*
 * Coupon category tab for a layer that also tracks its own selected state and colours the name by
 * it. It is built only from code, optionally with a category, and inflates a layout separate from
 * CouponCategoryTab. refresh copies the name, colour and badge into the views on attach, on
 * setTargetCouponCategory and on setSelected. The selection is held in selectedState, because
 * setSelected and isSelected are overridden and do not call the View versions. getContentWidth
 * adds fixed padding to the measured name.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.DensityUtil;
import app.ui.ImageLoader2;
import app.ui.KeyProvider2;
import app.ui.SeedProviderH;
import app.ui.SeedProviderW;
import app.ui.TargetCouponView3;

public class CouponCategoryTabForLayer extends FrameLayout  implements TargetCouponView3 {
    public static final String decodedTag;

    public View rootView;

    public TextView nameTextView;

    public ImageView badgeImageView;

    public TargetCouponCategory category;

    /**
     * Backs setSelected and isSelected. The View's built-in selected flag is not changed by these
     * overrides.
     */
    public boolean selectedState = false;

    // Decodes the tag string at class load time.
    static {
        int seed = SeedProviderH.value();
        int mask = ~584820801 & 0x437f76b | ~70776683 & 0x22dba841;
        // Builds a 16-bit key from two seed providers and a constant mask.
        short key = (short) (SeedProviderW.value() ^ (~mask & seed | ~seed & mask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.decode(codePoint);
            // Starting sum and carry both at key, this loop adds key to itself, so sum ends as 2 *
            // key.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & key) + (sum | key) equals sum + key, making 3 * key. Index and offset are
            // then added; for example key 2 gives a loop result of 4 and 0 + 6 = 6.
            codePoints[index] = codec.encode((sum & key) + (sum | key) + index + offset);
            // (index & 1) + (index | 1) equals index + 1; for example 0 gives 0 + 1 = 1, and 1
            // gives 1 + 1 = 2.
            index = (index & 1) + (index | 1);
        }
        decodedTag = new String(codePoints, 0, index);
    }

    public CouponCategoryTabForLayer(Context context) {
        super(context);

        rootView = inflate(getContext(), AppResources5.layout.coupon_category_tab_view_for_layer, this);

        nameTextView = (TextView) rootView.findViewById(AppResources5.id.category_name_text_view);
        badgeImageView = (ImageView) rootView.findViewById(AppResources5.id.badge_image_view);
    }

    public CouponCategoryTabForLayer(Context context, TargetCouponCategory category) {
        this(context);

        // Stores the category without calling refresh; it reaches the views once the tab is
        // attached.
        this.category = category;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refresh();
    }

    private void refresh() {
        if (rootView == null) {
            return;
        }

        // Each guard returns without touching the views, so nothing is drawn until the views and
        // the category all exist.
        if (nameTextView == null || badgeImageView == null) {
            return;
        }

        if (category == null) {
            return;
        }

        nameTextView.setText(category.getCategoryName());

        // Reads selectedState through the overridden isSelected: black when selected, medium black
        // otherwise.
        if(isSelected()){
            nameTextView.setTextColor(ContextCompat.getColor(getContext(), AppResources5.color.payco_black));
        }else{
            nameTextView.setTextColor(ContextCompat.getColor(getContext(), AppResources5.color.payco_black_medium));
        }

        if (!TextUtils.isEmpty(category.mBadgeIconImageUrl)) {
            badgeImageView.setVisibility(View.VISIBLE);

            // A null or empty badge URL hides the badge with GONE instead of loading an image.
            ImageLoader2.getInstance().loadImage(PaycoApplication.instance, badgeImageView, category.mBadgeIconImageUrl);
        } else {
            badgeImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public TargetCouponCategory getTargetCouponCategory() {
        return category;
    }

    @Override
    public void showTargetCouponCategory(TargetCouponCategory category) {

    }

    @Override
    public void setTargetCouponCategory(TargetCouponCategory category) {
        this.category = category;

        refresh();
    }

    @Override
    public void setSelected(boolean selected) {
        selectedState = selected;
        // Refreshes at once so the text colour follows the new selection.
        refresh();
    }

    @Override
    public boolean isSelected() {
        return selectedState;
    }

    public TextView getNameTextView() {
        return nameTextView;
    }

    @Override
    public int getContentWidth() {
        if (nameTextView == null || category == null) {
            return 0;
        }

        float width = nameTextView.getPaint().measureText(category.getCategoryName());

        // The 16 is always added and the badge's 5 only when a URL is present, both through
        // DensityUtil.roundPx. For example, if these returned 32 and 10, a 50.4 px name with a
        // badge gives 92.4, which is truncated to 92.
        width += DensityUtil.roundPx(16.0F);
        if (!TextUtils.isEmpty(category.mBadgeIconImageUrl)) {
            width += DensityUtil.roundPx(5.0F);
        }

        return (int) width;
    }

    // Routes calls made through the numeric dispatch interface.
    @Override
    public Object dispatch(int i, Object... vars) {
        // The case is chosen by i modulo a value derived from KeyProvider2. Cases return the name
        // view, the selected flag, the category or the width, or call refresh, attach,
        // setSelected, showTargetCouponCategory or setTargetCouponCategory with vars[0] cast. Any
        // other value returns null.
        switch (i % (0x586c8949 ^ KeyProvider2.value())) {
        case 1:
            return nameTextView;
        case 5:
            refresh();
            return null;
        case 6:
            return selectedState;
        case 7:
            onAttachedToWindow();
            return null;
        case 8:
            setSelected((Boolean) vars[0]);
            return null;
        case 331:
            return category;
        case 699:
            showTargetCouponCategory((TargetCouponCategory) vars[0]);
            return null;
        case 10299:
            setTargetCouponCategory((TargetCouponCategory) vars[0]);
            return null;
        case 10876:
            return getContentWidth();
        default:
            return null;
        }
    }

}

/*
 * Shows one coupon category as a tab: the category's name in a text view, plus a badge image when
 * the category has a badge URL. The constructors inflate the tab layout and look up both child
 * views. A category arrives through setTargetCouponCategory, and updateTab copies it into the
 * views both then and on attach, so a category set before attaching is still shown.
 * getContentWidth reports the measured name width plus room for the badge.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.DensityUtil;
import app.ui.ImageLoader2;
import app.ui.KeyProvider2;
import app.ui.SeedProviderK;
import app.ui.SeedProviderW;

public class CouponCategoryTab extends FrameLayout {
    public static final String decodedTag;
    public View rootView;
    public TextView nameTextView;
    public ImageView badgeImageView;
    public TargetCouponCategory category;

    // Decodes the tag string at class load time.
    static {
        int seed = SeedProviderW.value();
        // The key mixes values from two seed providers and is cut to 16 bits by the short cast, so
        // only its low bits take part in the arithmetic below.
        short key = (short) (SeedProviderK.value() ^ (~-1382721909 & seed | ~seed & 0xad95568b));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.decode(codePoint);
            // (key & index) + (key | index) equals key + index; for example key 3 and index 1 give
            // 1 + 3 = 4.
            int sum = (key & index) + (key | index);
            // Adds offset to sum with XOR for the bits and a shifted AND for the carry, so sum
            // ends as key + index + offset; for example 4 and 2 give 6 with no carry left.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(sum);
            index++;
        }
        // Only the first index entries of the array are used to build the string.
        decodedTag = new String(codePoints, 0, index);
    }

    public CouponCategoryTab(Context context) {
        this(context, null);
    }

    public CouponCategoryTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponCategoryTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as the root attaches the layout to it, so rootView refers to
        // this tab.
        rootView = inflate(getContext(), AppResources5.layout.coupon_category_tab_view, this);

        nameTextView = (TextView) rootView.findViewById(AppResources5.id.category_name_text_view);
        badgeImageView = (ImageView) rootView.findViewById(AppResources5.id.badge_image_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        updateTab(this);
    }

    public int getContentWidth() {
        // Returns 0 while either the views or the category are missing.
        if (nameTextView == null || category == null) {
            return 0;
        }

        // Measures the name with the text view's own paint, so the text size and typeface match
        // what is drawn.
        float width = nameTextView.getPaint().measureText(category.getCategoryName());

        if (!TextUtils.isEmpty(category.mBadgeIconImageUrl)) {
            // Adds a fixed 5 converted by DensityUtil.roundPx, and only when a badge URL is
            // present.
            width += DensityUtil.roundPx(5.0F);
        }

        // The cast drops the fraction; for example 42.7 becomes 42.
        return (int) width;
    }

    public void setTargetCouponCategory(TargetCouponCategory category) {
        this.category = category;

        updateTab(this);
    }

    /**
     * Static so that dispatchStatic can call it. Each guard returns without changing the views, so
     * the tab keeps its previous contents until all three are available.
     */
    public static void updateTab(CouponCategoryTab tab) {
        if (tab.rootView == null) {
            return;
        }

        if (tab.nameTextView == null || tab.badgeImageView == null) {
            return;
        }

        if (tab.category == null) {
            return;
        }

        tab.nameTextView.setText(tab.category.getCategoryName());

        // A null or empty URL hides the badge with GONE, which also frees its space in the layout.
        if (!TextUtils.isEmpty(tab.category.mBadgeIconImageUrl)) {
            tab.badgeImageView.setVisibility(View.VISIBLE);

            ImageLoader2.getInstance().loadImage(PaycoApplication.instance, tab.badgeImageView, tab.category.mBadgeIconImageUrl);
        } else {
            tab.badgeImageView.setVisibility(View.GONE);
        }
    }

    // Routes static calls made through the numeric dispatch interface.
    public static Object dispatchStatic(int i, Object... vars) {
        // The case is chosen by i modulo a value derived from KeyProvider2. Only case 7 does
        // anything, running updateTab on vars[0]; every other value returns null.
        switch (i % (0x586c8949 ^ KeyProvider2.value())) {
        case 7:
        {
            CouponCategoryTab tab = (CouponCategoryTab) vars[0];

            updateTab(tab);

            return null;
        }
        default:
            return null;
        }
    }

    // Routes instance calls made through the numeric dispatch interface.
    public Object dispatch(int i, Object... vars) {
        // Case 1 returns the content width as an Integer, case 2 casts vars[0] to a category and
        // sets it, case 8 re-runs the attach logic, and any other value returns null.
        switch (i % (0x586c8949 ^ KeyProvider2.value())) {
        case 1:
            return getContentWidth();
        case 2:
            setTargetCouponCategory((TargetCouponCategory) vars[0]);
            return null;
        case 8:
            onAttachedToWindow();
            return null;
        default:
            return null;
        }
    }
}

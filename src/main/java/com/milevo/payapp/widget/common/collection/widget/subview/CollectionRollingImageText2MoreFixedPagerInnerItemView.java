/*
 * Fills one cell of a three-item rolling banner with an image on a tinted rounded background, a
 * brand line and a content line. The constructor inflates the layout and sets the tinted
 * background. bindView then copies bannerItem into the views, running both when an item is set and
 * on attach. bindView is static and public: CollectionRollingImageText2MoreFixedPagerItemView
 * assigns bannerItem directly and then calls it. TEXT is computed at class load from seed-derived
 * keys.
 */
package com.milevo.payapp.widget.common.collection.widget.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionRollingImageText2MoreFixed;

import app.ui.DrawableTinter;
import app.ui.ImageLoader2;
import app.ui.PdsResources;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;

public class CollectionRollingImageText2MoreFixedPagerInnerItemView extends LinearLayout {
    public static final String TEXT;

    public View rootView;
    public View backgroundView;
    public ImageView imageView;
    public TextView brandNameTextView;
    public TextView contentTextView;

    public CollectionRollingImageText2MoreFixed bannerItem;

    static {
        // Each key is a seed XORed with a constant and truncated to 16 bits.
        short offset = (short) (SeedGenerator.value() ^ 0x126e);
        short factor = (short) (SeedGenerator.value() ^ 0x5fbd);
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            // The carry loop adds value to (index * factor ^ offset); index 2, factor 3 and offset
            // 1 give 6 ^ 1 = 7, and value 4 yields 11.
            int sum = length * factor ^ offset;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[length] = strategy.toCodePoint(sum);
            // Adds one to length by the same carry loop.
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        TEXT = new String(codePoints, 0, length);
    }

    public CollectionRollingImageText2MoreFixedPagerInnerItemView(Context context) {
        this(context, null);
    }

    public CollectionRollingImageText2MoreFixedPagerInnerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionRollingImageText2MoreFixedPagerInnerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), ResourceIds6.layout.collection_rolling_image_text_2_more_fixed_pager_inner_item_view, this);
        backgroundView = rootView.findViewById(ResourceIds6.id.image_view_background);
        imageView = rootView.findViewById(ResourceIds6.id.image_view);
        brandNameTextView = rootView.findViewById(ResourceIds6.id.brand_name_text_view);
        contentTextView = rootView.findViewById(ResourceIds6.id.content_text_view);

        // The two resource fields below are static, so they are set at class load, before any
        // constructor reads them here.
        ViewCompat.setBackground(backgroundView, DrawableTinter.tint(getContext(), backgroundDrawableRes, backgroundColorRes));
    }

    public void setCollectionRollingImageText2MoreFixed(CollectionRollingImageText2MoreFixed bannerImageText2MoreFixed) {
        bannerItem = bannerImageText2MoreFixed;
        bindView(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindView(this);
    }

    public static final int backgroundDrawableRes = ResourceIds6.drawable.rounded_rect_5;
    public static final int backgroundColorRes = ResourceIds6.color.gray_f8f9fb;

    /*
    public static void bindView(CollectionRollingImageText2MoreFixedPagerInnerItemView view)
    이미지, 텍스트 정보를 수신하면 이미지를 로드하고 텍스트를 세팅한다
    */
    public static void bindView(CollectionRollingImageText2MoreFixedPagerInnerItemView view) {
        // Missing views leave the cell untouched.
        if (view.rootView == null || view.imageView == null || view.brandNameTextView == null || view.contentTextView == null)
            return;

        CollectionRollingImageText2MoreFixed imageText2MoreFixed = view.bannerItem;
        // Without an item the cell keeps its earlier content.
        if (imageText2MoreFixed == null)
            return;

        CollectionImage image = imageText2MoreFixed.getImage();

        // A null image or empty URL shows the bundled fallback; otherwise the loader fetches the
        // URL with the application instance as context.
        if (image == null || StringUtils2.isEmpty(image.mImageUrl))
            view.imageView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image);
        else
            ImageLoader2.getInstance().loadImage(PaycoApplication.instance, view.imageView, image.mImageUrl);

        // The brand line prefers getContent and falls back to mBrandTitle; when both are empty the
        // text view keeps its old text.
        if (!StringUtils2.isEmpty(view.bannerItem.getContent()))
            view.brandNameTextView.setText(StringUtils2.toText(view.bannerItem.getContent()));
        else if (!StringUtils2.isEmpty(view.bannerItem.mBrandTitle))
            view.brandNameTextView.setText(StringUtils2.toText(view.bannerItem.mBrandTitle));

        // The content line is set only when getContentTitle is non-empty; otherwise the earlier
        // text remains.
        if (!StringUtils2.isEmpty(view.bannerItem.getContentTitle()))
            view.contentTextView.setText(StringUtils2.toText(view.bannerItem.getContentTitle()));
    }
}

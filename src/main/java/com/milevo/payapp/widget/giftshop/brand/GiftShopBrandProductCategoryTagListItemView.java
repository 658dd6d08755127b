/*
 * Shows one hashtag as a rounded tag, with the text coloured and set bold when selected. The
 * selected state lives on the Hashtag object in its all field; it is read by isTagSelected and
 * written by setCategoryTagSelected. The View's own selected state is not overridden. The static
 * refresh(view) redraws and is called from setCategoryTag, setCategoryTagSelected and
 * onAttachedToWindow. It does nothing until the text view and an item exist. The tint is applied
 * to the text view's own background.
 */
package com.milevo.payapp.widget.giftshop.brand;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DrawableTinter;
import app.ui.Hashtag;
import app.ui.KeyProvider2;
import com.milevo.payapp.R;
import app.ui.SeedProvider3;

public class GiftShopBrandProductCategoryTagListItemView extends FrameLayout {
    public View rootView;
    public TextView textView;

    public int index;
    public Hashtag item;

    /**
     * Computed once per instance in the constructor, before the layout is inflated.
     */
    public final String decodedText;
    /**
     * Final resource ids: refresh tints one drawable and picks the text colour by selection.
     */
    public final int backgroundDrawableRes = R.drawable.half_circle_background_solid;
    public final int selectedColorRes = R.color.payco_red;
    public final int unselectedColorRes = R.color.payco_neutral_2;
    public final int selectedTextColorRes = R.color.payco_white;
    public final int unselectedTextColorRes = R.color.payco_black;

    public GiftShopBrandProductCategoryTagListItemView(Context context) {
        this(context, null);
    }

    public GiftShopBrandProductCategoryTagListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopBrandProductCategoryTagListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Decodes the obfuscated text constant.
        short seed = (short) (SeedProvider3.value() ^ 0x36b8);
        short offset = (short) (SeedProvider3.value() ^ 0x7e51);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[length] = codec.fromValue(seed + length + codec.toValue(codePoint) - offset);
            length++;
        }
        decodedText = new String(codePoints, 0, length);

        // After inflation textView is ready, so refresh can run as soon as an item is set.
        rootView = inflate(getContext(), R.layout.gift_shop_brand_product_category_tag_item_view, this);
        textView = (TextView) rootView.findViewById(R.id.tag_text_view);
    }

    /**
     * Sets the item without redrawing; the first refresh comes from onAttachedToWindow.
     */
    public GiftShopBrandProductCategoryTagListItemView(Context context, Hashtag item, int index) {
        this(context);
        this.index = index;
        this.item = item;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCategoryTag(Hashtag item) {
        this.item = item;
        GiftShopBrandProductCategoryTagListItemView.refresh(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        GiftShopBrandProductCategoryTagListItemView.refresh(this);
    }

    /**
     * Without an item the call is ignored and no state changes. Otherwise the flag goes into the
     * shared Hashtag, so a view rebuilt from the same object keeps the selection.
     */
    public void setCategoryTagSelected(boolean selected) {
        if (item != null) {
            item.all = selected;
            GiftShopBrandProductCategoryTagListItemView.refresh(this);
        }
    }

    /**
     * Reports false when no item is set.
     */
    public boolean isTagSelected() {
        return item == null ? false : item.all;
    }

    /**
     * Each guard makes an early call a no-op, for example a refresh on attach before any item has
     * been given.
     */
    public static void refresh(GiftShopBrandProductCategoryTagListItemView view) {
        if (view.rootView == null) {
            return;
        }
        if (view.textView == null) {
            return;
        }
        if (view.item == null) {
            return;
        }

        view.textView.setText(view.item.hashtagName);

        if (view.isTagSelected()) {
            ViewCompat.setBackground(view.textView, DrawableTinter.tint(view.getContext(), view.backgroundDrawableRes, view.selectedColorRes));
            view.textView.setTextColor(ContextCompat.getColor(view.getContext(), view.selectedTextColorRes));
            // Keeps the current typeface family and only switches the style between bold and
            // normal.
            view.textView.setTypeface(view.textView.getTypeface(), Typeface.BOLD);
        } else {
            ViewCompat.setBackground(view.textView, DrawableTinter.tint(view.getContext(), view.backgroundDrawableRes, view.unselectedColorRes));
            view.textView.setTextColor(ContextCompat.getColor(view.getContext(), view.unselectedTextColorRes));
            view.textView.setTypeface(view.textView.getTypeface(), Typeface.NORMAL);
        }
    }

    // Routes an encoded call id to the matching member.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ KeyProvider2.value())) {
            case 1:
                return isTagSelected();
            case 2:
                setCategoryTag((Hashtag) args[0]);
                return null;
            case 3:
                setCategoryTagSelected((Boolean) args[0]);
                return null;
            case 4:
                setIndex((Integer) args[0]);
                return null;
            case 10:
                onAttachedToWindow();
                return null;
            default:
                return null;
        }
    }
}

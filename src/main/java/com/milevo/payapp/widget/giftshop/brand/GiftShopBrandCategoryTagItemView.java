/*
 * Shows one gift-shop category as a rounded tag and colours it by whether it is selected. The
 * selected state is stored on the category object (category.selected), not in the View's own flag.
 * isSelected reads that field, and setSelected writes it and then redraws. refreshView runs on
 * attach, on setCategory and on setSelected, and does nothing until the child views and a category
 * are present. measureTagWidth gives the width the list view needs to wrap tags into rows before
 * any layout pass.
 */
package com.milevo.payapp.widget.giftshop.brand;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.giftshop.GiftShopCategory;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.DensityUtil;
import app.ui.DrawableTinter;
import app.ui.KeyProvider2;
import com.milevo.payapp.R;
import app.ui.SeedProviderK;

public class GiftShopBrandCategoryTagItemView extends RelativeLayout {
    /**
     * Assigned once, in the static initializer below, when the class loads.
     */
    public static final String DECODED_TEXT;
    /**
     * View.inflate with this as the root attaches the layout and returns the root, so this field
     * refers to this view.
     */
    public View rootView;
    public int index;
    public GiftShopCategory category;
    public View backgroundView;
    public TextView categoryNameView;
    /**
     * refreshView tints this one drawable with the selected or the unselected colour below.
     */
    public int backgroundDrawableRes = R.drawable.half_circle_background_solid;
    public int selectedColorRes = R.color.payco_red;
    public int unselectedColorRes = R.color.gray_f8f9fb;

    // Decodes the obfuscated text constant.
    static {
        short seed = (short) (0x7e72 ^ SeedProviderK.value());
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[length] = codec.fromValue(seed * 3 + length + codec.toValue(codePoint));
            length++;
        }
        DECODED_TEXT = new String(codePoints, 0, length);
    }

    /**
     * Inflates the layout and caches the two children that refreshView needs; category stays null,
     * so refreshView does nothing until one is set.
     */
    public GiftShopBrandCategoryTagItemView(Context context) {
        super(context);
        rootView = inflate(getContext(), R.layout.gift_shop_brand_category_tag_item_view, this);
        backgroundView = rootView.findViewById(R.id.tag_background_view);
        categoryNameView = (TextView) rootView.findViewById(R.id.tag_category_name_text_view);
    }

    /**
     * Assigns the fields without redrawing; the first refresh comes from onAttachedToWindow.
     */
    public GiftShopBrandCategoryTagItemView(Context context, int index, GiftShopCategory category) {
        this(context);
        this.index = index;
        this.category = category;
    }

    /**
     * Adds the label's measured text width to two fixed DensityUtil allowances; for example, text
     * of 100.7 with allowances of 10 and 54 gives 164.7, which the cast truncates to 164. A null
     * category throws NullPointerException.
     */
    public int measureTagWidth() {
        return (int) (categoryNameView.getPaint().measureText(category.mCategoryName)
                + DensityUtil.roundPx(6.5f)
                + DensityUtil.roundPx(36.0f));
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCategory(GiftShopCategory category) {
        this.category = category;
        refreshView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshView();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The base View state is updated first; with no category there is nowhere to keep the
        // flag, so no redraw happens.
        if (category == null) {
            return;
        }
        // The flag is written into the shared model object, so any tag built later from the same
        // category starts out selected.
        category.selected = selected;

        refreshView();
    }

    private void refreshView() {
        if (rootView == null) {
            return;
        }
        if (backgroundView == null) {
            return;
        }
        if (categoryNameView == null) {
            return;
        }
        if (category == null) {
            return;
        }

        categoryNameView.setText(category.mCategoryName);

        // This goes through the override below, so the colour follows category.selected.
        if (isSelected()) {
            ViewCompat.setBackground(backgroundView, DrawableTinter.tint(getContext(), backgroundDrawableRes, selectedColorRes));
            categoryNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            ViewCompat.setBackground(backgroundView, DrawableTinter.tint(getContext(), backgroundDrawableRes, unselectedColorRes));
            categoryNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent_50_black));
        }
    }

    /**
     * Ignores the View's own selected flag, so a tag with no category always reports false.
     */
    @Override
    public boolean isSelected() {
        return category != null && category.selected;
    }

    // Routes an encoded call id to the matching member.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ KeyProvider2.value())) {
            case 1:
                return measureTagWidth();
            case 2:
                setCategory((GiftShopCategory) args[0]);
                return null;
            case 3:
                setIndex((Integer) args[0]);
                return null;
            case 7:
                refreshView();
                return null;
            case 8:
                return isSelected();
            case 9:
                onAttachedToWindow();
                return null;
            case 10:
                setSelected((Boolean) args[0]);
                return null;
            default:
                return null;
        }
    }
}

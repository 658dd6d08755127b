/*
 * Shows hashtag tags in one horizontally scrolling row. setCategoryTagList stores the items and
 * rebuilds the container's children, one item view per Hashtag in list order. Each item view gets
 * its list index and the shared itemClickListener. The listener set by
 * setOnBrandProductCategoryTagViewListener is held for getListener and dispatch. DECODED_TEXT is
 * computed once when the class loads.
 */
package com.milevo.payapp.widget.giftshop.brand;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.ui.CategoryListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.Hashtag;
import app.ui.KeyProvider2;
import com.milevo.payapp.R;
import app.ui.SeedProviderW;
import app.ui.TagListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GiftShopBrandProductCategoryTagListView extends HorizontalScrollView {
    public static final String DECODED_TEXT;
    public View rootView;
    public LinearLayout container;
    /**
     * Initialised so that the getters and the rebuild never start from null.
     */
    public List<Hashtag> tagItems = new ArrayList<>();
    public List<GiftShopBrandProductCategoryTagListItemView> tagViews = new ArrayList<>();
    /**
     * Created by a field initializer right after super(), so it exists before the constructor body
     * runs. It is shared by every tag.
     */
    public final View.OnClickListener itemClickListener = new TagListItemClickListener(this);
    public CategoryListener listener;

    // Decodes the obfuscated text constant.
    static {
        int mask = SeedProviderW.value() ^ 0x526ae5a7;
        short seed = (short) (KeyProvider2.value() ^ mask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (seed + length));
            length++;
        }
        DECODED_TEXT = new String(codePoints, 0, length);
    }

    public GiftShopBrandProductCategoryTagListView(Context context) {
        this(context, null);
    }

    public GiftShopBrandProductCategoryTagListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopBrandProductCategoryTagListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // A HorizontalScrollView accepts only one direct child, so the tags go into the container
        // found inside the inflated layout rather than into this view.
        rootView = inflate(getContext(), R.layout.gift_shop_brand_product_category_tag_list_view, this);
        container = (LinearLayout) rootView.findViewById(R.id.item_view_container);
    }

    public List<Hashtag> getTagItems() {
        return tagItems;
    }

    public void setCategoryTagList(List<Hashtag> items) {
        // The list is stored before the guards. A null or empty list therefore replaces tagItems
        // but leaves the previous tags on screen; for example, after passing an empty list
        // getTagItems returns it while the old tags remain visible.
        tagItems = items;

        if (rootView == null) {
            return;
        }
        if (container == null) {
            return;
        }
        if (tagItems == null) {
            return;
        }
        if (tagItems.isEmpty()) {
            return;
        }

        // The old views are dropped, and tagViews is replaced with a new list so that it holds
        // only the tags built below.
        if (tagViews != null) {
            tagViews.clear();
        }
        container.removeAllViews();

        tagViews = new ArrayList<>();

        final int size = tagItems.size();
        for (int i = 0; i < size; i++ ) {
            // The tag's index equals its position in tagItems.
            GiftShopBrandProductCategoryTagListItemView tag = new GiftShopBrandProductCategoryTagListItemView(getContext(), tagItems.get(i), i);
            tagViews.add(tag);
            container.addView(tag);
        }

        // Listeners are set once every tag has been added; the one shared listener is told which
        // view was clicked.
        for (GiftShopBrandProductCategoryTagListItemView tag : tagViews) {
            tag.setOnClickListener(itemClickListener);
        }
    }

    public void setOnBrandProductCategoryTagViewListener(CategoryListener listener) {
        this.listener = listener;
    }

    public CategoryListener getListener() {
        return listener;
    }

    // Routes an encoded call id to the matching member.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ KeyProvider2.value())) {
            case 2:
                return listener;
            case 4:
                listener = (CategoryListener) args[0];
                return null;
            default:
                return null;
        }
    }
}

/*
 * Shows one collection swipe object set as a title, a content text, a category icon and a vertical
 * list of banners. Field initializers inflate the item layout and look up its child views, then
 * the constructor prepares the RecyclerView with an empty CollectionSwipeAdapter. Four calls
 * refresh the view: setting the data set, setting the listener, attaching to a window and the
 * static updateView. A refresh fills the texts, loads the icon and hands the listener and banner
 * list to the adapter.
 */
package com.milevo.payapp.widget.common.collection.widget.subview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeObjectSetV2;

import java.util.ArrayList;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.DispatchSeed;
import app.ui.ImageLoader;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;
import app.ui.CollectionSwipeAdapter;
import app.ui.BaseEventHandler2;

public class CollectionSwipeObjectSetItemView extends RelativeLayout {

    public static final String viewKey;
    public CollectionSwipeAdapter adapter;
    public BaseEventHandler2 viewTemplateListener;
    public CollectionSwipeObjectSetV2 collectionSwipeObjectSet;

    public View rootView;
    /**
     * rootView is assigned inside this initializer, so it must stay declared before the three
     * lookups below; all of them run after the RelativeLayout constructor and before
     * setupRecyclerView.
     */
    public TextView titleView = (TextView) (rootView = inflate(getContext(), R.layout.collection_swipe_object_set_item_view, this)).findViewById(R.id.collection_swipe_object_set_item_title);
    public TextView contentView = (TextView) rootView.findViewById(R.id.collection_swipe_object_set_item_content);
    public RecyclerView bannerRecyclerView = (RecyclerView) rootView.findViewById(R.id.collection_swipe_object_set_item_recycler);
    public ImageView imageView = (ImageView) rootView.findViewById(R.id.collection_swipe_object_set_item_category_icon);

    public CollectionSwipeObjectSetItemView(Context context) {
        this(context, null);
    }

    public CollectionSwipeObjectSetItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Decodes the constant once when the class is loaded.
    static {
        int mixSeed = IntMath.combine(1008994180, 1009011236);
        int xorSeed = DispatchSeed.seed();
        short shift = (short) (~mixSeed & xorSeed | ~xorSeed & mixSeed);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - IntMath.sum(StringDecoder2.sum(shift, shift), index));
            index = (index & 1) + (index | 1);
        }
        viewKey = new String(codes, 0, index);
    }

    public CollectionSwipeObjectSetItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two shorter constructors chain here, so every instance gets its layout manager and
        // adapter before any data is set.
        setupRecyclerView();
    }

    // Every public call is routed through this selector switch.
    private Object handle(int selector, Object... args) {
        Object result = null;
        switch (selector % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                result = this.collectionSwipeObjectSet;
                break;
            case 2:
                result = this.viewTemplateListener;
                break;
            case 3:
                this.collectionSwipeObjectSet = (CollectionSwipeObjectSetV2) args[0];
                refreshView();
                break;
            case 4:
                this.viewTemplateListener = (BaseEventHandler2) args[0];
                refreshView();
                break;
            case 9:
                // A LinearLayoutManager built from a context lays items out vertically, and a new
                // one is set on each call.
                this.bannerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The adapter is created only once, so repeated setup keeps the existing adapter
                // and its items.
                if (this.adapter == null) {
                    this.adapter = new CollectionSwipeAdapter(getContext(), new ArrayList<>());
                }
                this.bannerRecyclerView.setAdapter(this.adapter);
                break;
            case 10:
                // Nothing changes until the data set is present, so setting the listener first, or
                // attaching before data arrives, does nothing here, and the later data call does
                // the drawing.
                if (this.rootView != null && this.titleView != null && this.contentView != null && this.bannerRecyclerView != null && this.imageView != null && this.collectionSwipeObjectSet != null) {
                    // The constructor already made an adapter, so this covers the adapter being
                    // cleared through the public field.
                    if (this.adapter == null) {
                        setupRecyclerView();
                    }
                    this.titleView.setText(StringUtils2.toDisplayText(this.collectionSwipeObjectSet.mTitle));
                    this.contentView.setText(StringUtils2.toDisplayText(this.collectionSwipeObjectSet.mContent));
                    CollectionImage collectionImage = this.collectionSwipeObjectSet.mCollectionImage;
                    // With a null image or an empty URL no load is made, and the image view keeps
                    // whatever it showed before.
                    if (collectionImage != null && !TextUtils.isEmpty(collectionImage.mImageUrl)) {
                        ImageLoader.getInstance().load(this.imageView, collectionImage.mImageUrl);
                    }
                    this.adapter.listener = this.viewTemplateListener;
                    CollectionSwipeAdapter bannerAdapter = this.adapter;
                    // The adapter receives the data set's own banner list, not a copy made here,
                    // and notifyDataSetChanged redraws every row.
                    bannerAdapter.items = this.collectionSwipeObjectSet.mBanners;
                    bannerAdapter.notifyDataSetChanged();
                }
                break;
            case 11:
                // Runs the framework's attach step before refreshing, so data set earlier is shown
                // once the view is attached.
                super.onAttachedToWindow();
                refreshView();
                break;
            default:
                return null;
        }
        return result;
    }

    private void setupRecyclerView() {
        handle(645129);
    }

    public CollectionSwipeObjectSetV2 getCollectionSwipeObjectSet() {
        return (CollectionSwipeObjectSetV2) handle(576001);
    }

    private void refreshView() {
        handle(245770);
    }

    /**
     * Lets other code refresh an item although refreshView is private.
     */
    public static void updateView(CollectionSwipeObjectSetItemView view) {
        view.refreshView();
    }

    @Override
    public void onAttachedToWindow() {
        handle(399371);
    }

    public void setCollectionSwipeObjectSet(CollectionSwipeObjectSetV2 collectionSwipeObjectSet) {
        handle(453123, collectionSwipeObjectSet);
    }

    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        handle(61444, viewTemplateListener);
    }

    public BaseEventHandler2 getViewTemplateListener() {
        return (BaseEventHandler2) handle(698882);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}

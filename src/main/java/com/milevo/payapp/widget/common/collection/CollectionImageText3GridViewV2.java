/*
 * Shows a titled three-column grid of image-and-text banners from a TitleBannerCollection, using a
 * RecyclerView with a CollectionImageTextAdapter. The constructor wires a grid option listener
 * into the title view and sets up the grid. After that, setting the collection or the listener
 * triggers the static bind step, which fills the title and pushes the listener and banners into
 * the adapter. Instance calls go through route and the bind through dispatchStatic; both pick a
 * case by reducing a fixed number modulo a value from MersenneRandom. Attaching to a window here
 * only runs the framework's attach and does not rebind.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionImageText3GridV2;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.BaseEventHandler2;
import app.ui.CollectionGridOptionListener;
import app.ui.CollectionImageTextAdapter;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionView;
import app.ui.KeyTable;
import app.ui.ListDividerDecoration;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ViewVisibility;

import java.util.ArrayList;

public class CollectionImageText3GridViewV2 extends LinearLayout implements CollectionView {

    /**
     * Column count for the GridLayoutManager; items fill rows of three, so seven banners take
     * three rows, the last holding one.
     */
    public static final int spanCount = 3;
    public View rootView;
    public CollectionTitleViewV2 titleView;
    public RecyclerView recyclerView;
    public BaseEventHandler2 viewTemplateListener;
    public TitleBannerCollection<CollectionImageText3GridV2> bannerCollection;
    public CollectionImageTextAdapter adapter;
    /**
     * Built in the constructor around this view and handed to the title view, so title option
     * events reach code that can see this instance.
     */
    public CollectionOptionListener2 collectionViewOptionListener;

    public CollectionImageText3GridViewV2(Context context) {
        this(context, null);
    }

    public CollectionImageText3GridViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionImageText3GridViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        collectionViewOptionListener = new CollectionGridOptionListener(this);
        rootView = inflate(getContext(), R.layout.collection_image_text_3_grid_v2_view, this);
        titleView = (CollectionTitleViewV2) rootView.findViewById(R.id.collection_title_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        // The title view gets the listener before any bind sets a collection view option on it.
        titleView.setCollectionViewOptionListener(collectionViewOptionListener);

        // Runs in the constructor so that adapter exists before the first bind; the bind repeats
        // this setup only while adapter is null.
        setupRecyclerView();
    }

    @Override
    public void onAttachedToWindow() {
        route(1043189);
    }


    private void setupRecyclerView() {
        route(788457);
    }

    public static void bindCollection(CollectionImageText3GridViewV2 childView) {
        dispatchStatic(521598, childView);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 listener) {
        route(701776, listener);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) route(983606);
    }

    public TitleBannerCollection<CollectionImageText3GridV2> getBannerCollection() {
        return (TitleBannerCollection) route(448811);
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionImageText3GridV2> bannerCollection) {
        route(109172, bannerCollection);
    }

    @Override
    public Object invoke(int methodNo, Object... objs) {
        return route(methodNo, objs);
    }

    public static final String DECODED_STRING;

    // Decodes the obfuscated string constant with a runtime key
    static {
        int seed = SeedGenerator.getCachedInt();
        int mask = (0x6442c1d | 0x5efb33d7) & (~105131037 | ~1593521111);
        // The masked forms equal XOR: key is seed XOR mask, and shift is tableKey XOR key, cut to
        // a short.
        int key = (seed | mask) & (~seed | ~mask);
        int tableKey = KeyTable.getKey();
        short shift = (short) ((tableKey | key) & (~tableKey | ~key));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            // The carry loop below adds index to twice the shift without using +: for 5 plus 3 it
            // goes 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, ending at 8.
            int offset = shift + shift;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each character's code is lowered by this position-dependent offset, so the same
            // input character maps to different codes at different indexes.
            codes[index] = strategy.fromCode(code - offset);
            int increment = 1;
            // The same carry trick adds one to index, which also counts the characters written and
            // becomes the length passed to new String.
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        DECODED_STRING = new String(codes, 0, index);
    }

    public static Object dispatchStatic(int methodNo, Object... objs) {
        switch (methodNo % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8:
                CollectionImageText3GridViewV2 view = (CollectionImageText3GridViewV2) objs[0];
                // Binding is skipped until a collection is set; a listener stored in the meantime
                // is applied by the first bind that has a collection.
                if (view.rootView == null || view.recyclerView == null || view.bannerCollection == null)
                    return null;

                if (view.adapter == null) {
                    view.setupRecyclerView();
                }

                view.titleView.setTitle(view.bannerCollection.getTitle());
                // The title is enabled only when the collection carries a view option, while its
                // visibility follows isTitleEnabled separately.
                view.titleView.setTitleEnable(view.bannerCollection.hasCollectionViewOption());
                view.titleView.setCollectionViewOption(view.bannerCollection.getCollectionViewOption());
                ViewVisibility.setVisible(view.titleView, view.bannerCollection.isTitleEnabled());
                // The listener is copied into the adapter on each bind, which is why setting the
                // listener rebinds.
                view.adapter.listener = view.viewTemplateListener;
                view.adapter.setItems(view.bannerCollection.mBanners);
                return null;
        }
        return null;
    }

    // Routes a call by its method number
    private Object route(int methodNo, Object... objs) {
        switch (methodNo % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:  return bannerCollection;
            // Storing the collection binds it at once.
            case 2:  bannerCollection = (TitleBannerCollection<CollectionImageText3GridV2>) objs[0];  bindCollection(this);  return null;
            case 7:
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
                // Dividers are added for both orientations; these decorations have no guard of
                // their own, and the only later caller runs this step only while adapter is still
                // null.
                recyclerView.addItemDecoration(new ListDividerDecoration(ContextCompat.getDrawable(getContext(), R.drawable.payco_main_finance_all_service_menu_recycler_view_divider), DividerItemDecoration.HORIZONTAL));
                recyclerView.addItemDecoration(new ListDividerDecoration(ContextCompat.getDrawable(getContext(), R.drawable.payco_main_finance_all_service_menu_recycler_view_divider), DividerItemDecoration.VERTICAL));

                // The adapter starts with an empty list and is kept across setups; banners arrive
                // later through setItems.
                if (adapter == null) {
                    adapter = new CollectionImageTextAdapter(getContext(), new ArrayList<>());
                }

                recyclerView.setAdapter(adapter);
                return null;
            // Attach only forwards to the framework; data reaches the grid through the setters,
            // not through attachment.
            case 9:  super.onAttachedToWindow();  return null;
            case 1076:  return viewTemplateListener;
            // Setting the listener rebinds, so the adapter picks it up even when the collection
            // was set earlier.
            case 10366:  viewTemplateListener = (BaseEventHandler2) objs[0];  bindCollection(this);  return null;
        }
        return null;
    }

}

/*
 * Shows a titled three-column grid of image-and-text cards from a TitleBannerCollection, backed by
 * a BannerListAdapter and a GridSpacingDecoration. The constructor attaches a card option listener
 * to the title view and builds the grid. Setting the collection or the listener, or attaching to a
 * window, runs the static bind step, which fills the title and feeds the adapter. Instance calls
 * pass through route and the bind through dispatchStatic, each reducing a fixed number modulo a
 * value from MersenneRandom. The bind creates the adapter before checking for data, so the grid is
 * ready even before a collection arrives.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionImageTextCardV2;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.BaseEventHandler2;
import app.ui.CollectionCardListener;
import app.ui.BannerListAdapter;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionView;
import app.ui.GridSpacingDecoration;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ViewVisibility;

import java.util.ArrayList;

public class CollectionImageTextCardViewV2 extends LinearLayout implements CollectionView {

    /**
     * Span count for the grid; with 3 columns, six cards fill exactly two rows.
     */
    public static final int gridSpanCount = 3;

    public View rootView;
    public CollectionTitleViewV2 titleView;
    public RecyclerView recyclerView;
    public BaseEventHandler2 viewTemplateListener;
    public CollectionOptionListener2 collectionViewOptionListener;
    public TitleBannerCollection<CollectionImageTextCardV2> bannerCollection;
    public BannerListAdapter adapter;
    /**
     * Kept so the spacing decoration is added only once, however often setup runs.
     */
    public GridSpacingDecoration itemDecoration;

    public CollectionImageTextCardViewV2(Context context) {
        this(context, null);
    }

    public CollectionImageTextCardViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionImageTextCardViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This listener wraps this view and is passed to the title view for option events.
        collectionViewOptionListener = new CollectionCardListener(this);
        rootView = inflate(getContext(), R.layout.collection_image_text_card_v2_view, this);
        titleView = (CollectionTitleViewV2) rootView.findViewById(R.id.collection_title_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        titleView.setCollectionViewOptionListener(collectionViewOptionListener);

        // Setting up in the constructor means the adapter already exists at the first bind.
        setupCardRecyclerView();
    }

    @Override
    public void onAttachedToWindow() {
        route(824849);
    }


    private void setupCardRecyclerView() {
        route(1018927);
    }

    public static void bindCard(CollectionImageTextCardViewV2 childView) {
        dispatchStatic(242608, childView);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 listener) {
        route(107406, listener);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) route(898696);
    }

    public TitleBannerCollection<CollectionImageTextCardV2> getBannerCollection() {
        return (TitleBannerCollection) route(691411);
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionImageTextCardV2> bannerCollection) {
        route(181952, bannerCollection);
    }

    @Override
    public Object invoke(int methodNo, Object... objs) {
        return route(methodNo, objs);
    }


    public static final String DECODED_STRING;

    // Decodes the obfuscated string constant with a runtime key
    static {
        // The masked constant is the XOR of two numbers; since & binds tighter than ^, it is XORed
        // with MersenneRandom's value and then cut to a short.
        short shift = (short) (MersenneRandom.nextInt() ^ (0x1633504a | 0xe9cce419) & (~372461642 | ~-372448231));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            // Starts from shift plus index, and the carry loop then adds the character code, so
            // each output code is code + shift + index.
            int sum = shift + index;
            // Adds with XOR for the bits and a shifted AND for the carry: 6 plus 3 gives 5 carry
            // 4, then 1 carry 8, then 9 carry 0.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = strategy.fromCode(sum);
            // (a & b) + (a | b) equals a + b, so this adds one: index 2 gives 0 + 3 = 3, and index
            // 3 gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        DECODED_STRING = new String(codes, 0, index);
    }

    public static Object dispatchStatic(int methodNo, Object... objs) {
        switch (methodNo % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8:
                CollectionImageTextCardViewV2 view = (CollectionImageTextCardViewV2) objs[0];
                // Only the views are checked here, so a missing adapter is created even without a
                // collection.
                if (view.rootView == null || view.titleView == null || view.recyclerView == null)
                    return null;

                if (view.adapter == null) {
                    view.setupCardRecyclerView();
                }

                // With the views ready but no collection, the bind stops after setup and leaves
                // the title and items unchanged.
                if (view.bannerCollection == null)
                    return null;

                view.titleView.setTitle(view.bannerCollection.getTitle());
                view.titleView.setTitleEnable(view.bannerCollection.hasCollectionViewOption());
                view.titleView.setCollectionViewOption(view.bannerCollection.getCollectionViewOption());
                ViewVisibility.setVisible(view.titleView, view.bannerCollection.isTitleEnabled());
                // The adapter receives the current listener on every bind, so setting the listener
                // rebinds.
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
            case 2:  bannerCollection = (TitleBannerCollection<CollectionImageTextCardV2>) objs[0];  bindCard(this);  return null;
            case 7:
                // The layout manager is replaced on each setup, while the decoration and adapter
                // are reused once created.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), gridSpanCount));

                if (itemDecoration == null) {
                    itemDecoration = new GridSpacingDecoration();
                    recyclerView.addItemDecoration(itemDecoration);
                }

                if (adapter == null) {
                    adapter = new BannerListAdapter(getContext(), new ArrayList<CollectionImageTextCardV2>());
                }

                recyclerView.setAdapter(adapter);
                return null;
            // Forwards to the framework and then binds, so data set while detached appears once
            // the view is attached.
            case 9:  super.onAttachedToWindow();  bindCard(this);  return null;
            case 1076:  return viewTemplateListener;
            case 10366:  viewTemplateListener = (BaseEventHandler2) objs[0];  bindCard(this);  return null;
        }
        return null;
    }

}

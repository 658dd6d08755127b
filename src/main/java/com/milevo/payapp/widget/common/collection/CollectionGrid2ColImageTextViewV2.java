/*
 * Shows the banners of a TitleBannerCollection in a two-column grid under a CollectionTitleViewV2
 * title. The constructor inflates the layout, gives the title view a CollectionOptionListener5
 * built around this view, finds the RecyclerView and calls initViews to set a two-column
 * GridLayoutManager and an initially empty adapter. refreshCollection copies the title text,
 * enabled state, view option and visibility into the title view, and then hands the adapter the
 * template as its listener and the banners as its items. Attaching, setting the collection and
 * setting the template each trigger a refresh, so these can happen in any order.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.ByteUtils4;
import app.ui.CollectionBannerAdapter;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionOptionListener5;
import app.ui.CollectionView;
import app.ui.GridDividerDecoration;
import app.ui.BaseEventHandler2;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.ViewVisibility;

import java.util.ArrayList;

public class CollectionGrid2ColImageTextViewV2 extends LinearLayout implements CollectionView {


    public BaseEventHandler2 viewTemplate;
    public View contentView;
    public TitleBannerCollection<CollectionBanner> titleBannerCollection;
    public CollectionTitleViewV2 titleView;
    public RecyclerView recyclerView;
    public CollectionBannerAdapter adapter;
    public GridDividerDecoration gridDecoration;
    /**
     * Built during field initialization, so it is ready when the constructor gives it to the title
     * view.
     */
    public CollectionOptionListener2 collectionViewOptionListener = new CollectionOptionListener5(this);

    public static final String TEXT;

    static {
        int mask = 0x76c8df5f ^ 0x893720cb;
        int seed = RandomGenerator.getSeedInt();
        TEXT = ByteUtils4.decodeTextAlt("", (short) (~mask & seed | ~seed & mask));
    }

    public CollectionGrid2ColImageTextViewV2(Context context) {
        this(context, null);
    }

    public CollectionGrid2ColImageTextViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionGrid2ColImageTextViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view as root, inflate attaches the layout and returns this view, so
        // contentView is this view.
        contentView = inflate(getContext(), ResourceIds6.layout.collection_grid_2col_image_text_v2_view, this);
        titleView = (CollectionTitleViewV2) contentView.findViewById(ResourceIds6.id.collection_title_view);
        titleView.setCollectionViewOptionListener(collectionViewOptionListener);
        recyclerView = (RecyclerView) contentView.findViewById(ResourceIds6.id.recycler_view);
        // initViews uses recyclerView, so it must run after that lookup.
        initViews();
    }

    private void initViews() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter is created once, empty; later calls keep it and its items, and only swap the
        // layout manager.
        if (adapter == null) {
            adapter = new CollectionBannerAdapter(getContext(), new ArrayList<>());
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplate;
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplate) {
        this.viewTemplate = viewTemplate;
        // Refreshing here means a template set after the collection reaches the adapter at once,
        // with no wait for the next attach.
        refreshCollection(this);
    }

    public TitleBannerCollection<CollectionBanner> getTitleBannerCollection() {
        return titleBannerCollection;
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionBanner> titleBannerCollection) {
        this.titleBannerCollection = titleBannerCollection;
        refreshCollection(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshCollection(this);
    }

    public static void refreshCollection(CollectionGrid2ColImageTextViewV2 view) {
        // Returns until the inflated views are present.
        if (view.contentView == null || view.titleView == null || view.recyclerView == null) return;
        // A null collection returns before touching the adapter, so the grid keeps the items from
        // the last collection it was given.
        if (view.titleBannerCollection == null) return;

        if (view.adapter == null) {
            view.initViews();
        }
        view.titleView.setTitle(view.titleBannerCollection.getTitle());
        // The title is enabled only when the collection has a view option; whether it is shown at
        // all is decided separately by isTitleEnabled below.
        view.titleView.setTitleEnable(view.titleBannerCollection.hasCollectionViewOption());
        view.titleView.setCollectionViewOption(view.titleBannerCollection.getCollectionViewOption());
        ViewVisibility.setVisible(view.titleView, view.titleBannerCollection.isTitleEnabled());
        // The listener is replaced on each refresh, so it becomes null if no template has been
        // set.
        view.adapter.listener = view.viewTemplate;
        view.adapter.setItems(view.titleBannerCollection.mBanners);
    }

    // Maps a call code to one of this view's operations.
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return getTitleBannerCollection();
            case 2:
                // Raw cast, unchecked for the banner type; args[0] must be a TitleBannerCollection
                // or null, or this throws.
                setTitleBannerCollection((TitleBannerCollection) args[0]);
                return null;
            case 7:
                initViews();
                return null;
            case 9:
                // Repeats onAttachedToWindow's body, calling the LinearLayout implementation
                // directly rather than this override.
                super.onAttachedToWindow();
                refreshCollection(this);
                return null;
            case 1076:
                return getViewTemplate();
            case 10366:
                setViewTemplateListener((BaseEventHandler2) args[0]);
                return null;
            default:
                return null;
        }
    }
}

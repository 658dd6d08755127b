/*
 * Shows a title above a row of big banners that swipes sideways and settles one banner per fling.
 * Construction inflates the layout, hooks the title's option callback and sets up the RecyclerView
 * with an empty adapter. setTitleBannerCollection, setViewTemplateListener and onAttachedToWindow
 * each store their input and then call updateView. updateView does nothing until a collection with
 * a non-null banner list is present.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.BaseEventHandler2;
import app.ui.CollectionBannerAdapter2;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionView;
import app.ui.ViewVisibility;

import java.util.ArrayList;

/**
 * 큰 배너 스와이프(SWIPE_BIG_BANNER): 타이틀과 끝없이 도는 가로 배너 목록(CollectionBannerAdapter2).
 * TitleBannerViewHolder가 titleBannerCollection을 넣고 updateView()를 부른다.
 */
public class CollectionSwipeBigBannerView extends LinearLayout implements CollectionView {

    /**
     * Starting position for the endless list, 2^30 - 1, about half of Integer.MAX_VALUE, so the
     * user can swipe far either way.
     */
    public static final int LOOP_BASE_POSITION = 1073741823;

    public BaseEventHandler2 viewTemplateListener;
    public TitleBannerCollection<CollectionBanner> titleBannerCollection;
    public CollectionBannerAdapter2 adapter;

    /**
     * Passes a non-null option tapped on the title to viewTemplateListener.showItem. dispatch
     * handles no codes and returns null.
     */
    public CollectionOptionListener2 optionListener = new CollectionOptionListener2() {
        @Override
        public void applyViewOption(CollectionViewOption collectionViewOption) {
            if (collectionViewOption != null && viewTemplateListener != null) {
                viewTemplateListener.showItem(collectionViewOption);
            }
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }
    };

    /**
     * Runs after super() in the three-argument constructor, so the layout is inflated before the
     * constructor body uses titleView and recyclerView.
     */
    public View rootView = inflate(getContext(), R.layout.collection_swipe_big_banner_view, this);
    public CollectionTitleViewV2 titleView = (CollectionTitleViewV2) rootView.findViewById(R.id.collection_title_view);
    public RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

    public CollectionSwipeBigBannerView(Context context) {
        this(context, null);
    }

    public CollectionSwipeBigBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionSwipeBigBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleView.setCollectionViewOptionListener(optionListener);
        initRecyclerView();
    }

    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Attaching a second SnapHelper to the same RecyclerView throws IllegalStateException,
        // because its fling listener is already set. updateView therefore calls this again only
        // when adapter is null.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        if (adapter == null) {
            adapter = new CollectionBannerAdapter2(getContext(), new ArrayList<>(), true);
        }
        recyclerView.setAdapter(adapter);
    }

    public void updateView() {
        // A missing view, a missing collection or a null banner list leaves everything unchanged
        // until the next setter or attach.
        if (rootView == null || titleView == null || recyclerView == null
                || titleBannerCollection == null || titleBannerCollection.mBanners == null) {
            return;
        }
        if (adapter == null) {
            initRecyclerView();
        }
        titleView.setTitle(titleBannerCollection.getTitle());
        titleView.setTitleEnable(titleBannerCollection.hasCollectionViewOption());
        titleView.setCollectionViewOption(titleBannerCollection.getCollectionViewOption());
        ViewVisibility.applyVisibility(titleView, titleBannerCollection.isTitleEnabled());
        // Set on every update, so a listener given after the collection still reaches the adapter.
        adapter.collectionListener = viewTemplateListener;
        adapter.setBanners(titleBannerCollection.mBanners);
        // The empty check avoids a modulo by zero. With 3 banners, 1073741823 % 3 = 0, so the list
        // scrolls to 1073741823 itself. Every update, including each reattach, resets the list to
        // that spot.
        if (adapter.isInfinite && !titleBannerCollection.mBanners.isEmpty()) {
            recyclerView.getLayoutManager().scrollToPosition(LOOP_BASE_POSITION - LOOP_BASE_POSITION % titleBannerCollection.mBanners.size());
        }
    }

    public TitleBannerCollection<CollectionBanner> getTitleBannerCollection() {
        return titleBannerCollection;
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionBanner> titleBannerCollection) {
        this.titleBannerCollection = titleBannerCollection;
        updateView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateView();
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        this.viewTemplateListener = viewTemplateListener;
        updateView();
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplateListener;
    }
}

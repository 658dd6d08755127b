/*
 * Shows a titled row of saving-discount banners that swipes sideways. Construction inflates the
 * layout, hooks the title's option callback to optionListener and sets up the RecyclerView with an
 * empty adapter. setTitleBannerCollection, setViewTemplateListener and onAttachedToWindow each
 * store their input and then call refreshViews. refreshViews fills the title and the adapter only
 * once a collection with a non-null banner list is present, so the two setters may be called in
 * either order.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeBiSavingDiscount;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.AppResources5;
import app.ui.BaseEventHandler2;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionSwipeAdapter2;
import app.ui.CollectionView;
import app.ui.SwipeTouchListener;
import app.ui.ViewSnapHelper;
import app.ui.ViewVisibility;

import java.util.ArrayList;

/**
 * 스와이프 할인 배너(SWIPE_BI_SAVING_DISCOUNT): CollectionSwipeBiSavingDiscountViewV2와 같은 틀에
 * 순환 스와이프 어댑터(CollectionSwipeAdapter2)와 가로/세로 스크롤 판별 터치 리스너(SwipeTouchListener)를 쓴다.
 */
public class CollectionSwipeBiSavingDiscountView extends LinearLayout implements CollectionView {

    /**
     * Starting position for the circular list, 2^30 - 1, about half of Integer.MAX_VALUE, so the
     * user can swipe a very long way in either direction.
     */
    public static final int LOOP_BASE_POSITION = 1073741823;

    public CollectionSwipeAdapter2 adapter;
    public BaseEventHandler2 viewTemplateListener;
    public TitleBannerCollection<CollectionSwipeBiSavingDiscount> collection;

    /**
     * The platform's scaled distance a finger must move before a touch counts as a drag, read from
     * ViewConfiguration in the constructor.
     */
    public int touchSlop;
    public float startX;
    public float startY;

    /**
     * Passes a non-null option chosen on the title to viewTemplateListener.showItem. If no
     * listener is set yet, the tap is dropped.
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
    public RecyclerView.OnItemTouchListener touchListener = new SwipeTouchListener(this);

    /**
     * Field initializers run right after super() in the three-argument constructor, so
     * getContext() is already valid here, and the views exist before the constructor body uses
     * them.
     */
    public View rootView = inflate(getContext(), AppResources5.layout.collection_swipe_bi_saving_discount_v2_view, this);
    public CollectionTitleViewV2 titleView = (CollectionTitleViewV2) rootView.findViewById(AppResources5.id.collection_title_view);
    public RecyclerView recyclerView = (RecyclerView) rootView.findViewById(AppResources5.id.recycler_view);

    public CollectionSwipeBiSavingDiscountView(Context context) {
        this(context, null);
    }

    public CollectionSwipeBiSavingDiscountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionSwipeBiSavingDiscountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        titleView.setCollectionViewOptionListener(optionListener);
        initRecyclerView();
    }

    /**
     * Each call adds another touch listener and attaches another snap helper to the same
     * RecyclerView. It runs from the constructor, and refreshViews calls it again only when
     * adapter has been set back to null.
     */
    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addOnItemTouchListener(touchListener);
        new ViewSnapHelper().attachToRecyclerView(recyclerView);
        if (adapter == null) {
            adapter = new CollectionSwipeAdapter2(getContext(), new ArrayList<>(), true);
        }
        recyclerView.setAdapter(adapter);
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionSwipeBiSavingDiscount> collection) {
        this.collection = collection;
        refreshViews();
    }

    public TitleBannerCollection<CollectionSwipeBiSavingDiscount> getTitleBannerCollection() {
        return collection;
    }

    public void refreshViews() {
        // Any missing piece, including a null banner list, makes this a no-op, and a later setter
        // or attach tries again.
        if (rootView == null || titleView == null || recyclerView == null || collection == null || collection.mBanners == null) {
            return;
        }
        if (adapter == null) {
            initRecyclerView();
        }
        titleView.setTitle(collection.getTitle());
        titleView.setTitleEnable(collection.hasCollectionViewOption());
        titleView.setCollectionViewOption(collection.getCollectionViewOption());
        ViewVisibility.applyVisibility(titleView, collection.isTitleEnabled());
        // This is copied on every refresh, so a listener set after the collection still reaches
        // the adapter.
        adapter.controller = viewTemplateListener;
        adapter.setItems(collection.mBanners);
        // Checking for an empty list avoids a modulo by zero. The target is the largest multiple
        // of the banner count that is not above the base: with 4 banners, 1073741823 % 4 = 3, so
        // it scrolls to 1073741820, whose remainder by 4 is 0. Every refresh, including each
        // attach, jumps back there.
        if (adapter.circular && !collection.mBanners.isEmpty()) {
            recyclerView.getLayoutManager().scrollToPosition(LOOP_BASE_POSITION - LOOP_BASE_POSITION % collection.mBanners.size());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshViews();
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        this.viewTemplateListener = viewTemplateListener;
        refreshViews();
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplateListener;
    }
}

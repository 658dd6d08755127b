/*
 * Shows a title bar above a vertical RecyclerView of icon-and-text items. The collection supplies
 * the title, title options and item list. refresh copies these into the title view and adapter,
 * and returns early until a collection is set. Setting the collection, setting the event handler
 * and attaching to a window each call refresh, so whichever arrives last fills the view. Option
 * picks in the title are forwarded to the event handler.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.BaseEventHandler2;
import app.ui.CollectionListIconTextAdapter;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionView;
import app.ui.ViewVisibility;

import java.util.ArrayList;

/**
 * 아이콘+텍스트 목록(LIST_ICON_TEXT_V2): CollectionListImageTextViewV2와 같은 틀(타이틀 + 세로 목록).
 * CollectionBannerHolder2가 titleBannerCollection을 넣고 refresh(view)를 부른다.
 */
public class CollectionListIconTextViewV2 extends LinearLayout implements CollectionView {

    public View rootView;
    public CollectionTitleViewV2 titleView;
    public RecyclerView recyclerView;
    public BaseEventHandler2 viewTemplateListener;
    public TitleBannerCollection<CollectionBanner> titleBannerCollection;
    public CollectionListIconTextAdapter adapter;

    /**
     * Given to the title view in the constructor. viewTemplateListener is read at call time, so a
     * handler set later still receives the option. Null options or a missing handler are dropped.
     */
    public CollectionOptionListener2 collectionViewOptionListener = new CollectionOptionListener2() {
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

    public CollectionListIconTextViewV2(Context context) {
        this(context, null);
    }

    public CollectionListIconTextViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionListIconTextViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as the root, the layout's children are attached here and the call returns this
        // view, so rootView is this.
        rootView = inflate(getContext(), R.layout.collection_list_icon_text_v2_view, this);
        // The layout must hold these ids with these types. Otherwise the cast or the listener call
        // below fails during construction.
        titleView = (CollectionTitleViewV2) rootView.findViewById(R.id.collection_title_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        titleView.setCollectionViewOptionListener(collectionViewOptionListener);
        initRecyclerView();
    }

    /**
     * A LinearLayoutManager lays items out vertically by default. Turning off nested scrolling
     * stops the RecyclerView from taking part in nested scrolls with its parent. An existing
     * adapter is reused, so its items survive a repeat call.
     */
    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        if (adapter == null) {
            adapter = new CollectionListIconTextAdapter(getContext(), new ArrayList<>());
        }
        recyclerView.setAdapter(adapter);
    }

    public static void refresh(CollectionListIconTextViewV2 view) {
        // Returns silently until a collection is present. Early calls, such as from
        // onAttachedToWindow before data arrives, are no-ops.
        if (view.rootView == null || view.titleView == null || view.recyclerView == null || view.titleBannerCollection == null) {
            return;
        }
        // Rebuilds the adapter if the public field was cleared.
        if (view.adapter == null) {
            view.initRecyclerView();
        }
        view.titleView.setTitle(view.titleBannerCollection.getTitle());
        // The title is enabled only when the collection has a view option. Its visibility follows
        // isTitleEnabled separately.
        view.titleView.setTitleEnable(view.titleBannerCollection.hasCollectionViewOption());
        view.titleView.setCollectionViewOption(view.titleBannerCollection.getCollectionViewOption());
        ViewVisibility.setVisible(view.titleView, view.titleBannerCollection.isTitleEnabled());
        // The listener is assigned before setItems, so items bound for the new list use the
        // current handler.
        view.adapter.listener = view.viewTemplateListener;
        // Passes mBanners straight to the adapter.
        view.adapter.setItems(view.titleBannerCollection.mBanners);
    }

    public TitleBannerCollection<CollectionBanner> getTitleBannerCollection() {
        return titleBannerCollection;
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionBanner> titleBannerCollection) {
        this.titleBannerCollection = titleBannerCollection;
        refresh(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh(this);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        this.viewTemplateListener = viewTemplateListener;
        refresh(this);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplateListener;
    }
}

/*
 * Shows a list of swipe-menu banners in a four-column grid backed by a BannerAdapter. The
 * constructor inflates the layout and sets up the grid with an empty adapter. updateAdapter then
 * pushes the current banner list and view-template listener into that adapter and notifies it.
 * updateAdapter runs on attach and after each setter, returning early until a banner list exists.
 * TEXT is decoded at class load with a seed-derived key.
 */
package com.milevo.payapp.widget.common.collection.widget.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeMenuV2Banner;

import app.ui.BaseEventHandler2;
import app.ui.BannerAdapter;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.StringDecoderM;

import java.util.ArrayList;
import java.util.List;

public class CollectionSwipeMenuV2ItemView extends FrameLayout {
    public static final String TEXT;

    public View rootView;
    public RecyclerView recyclerView;
    public BannerAdapter adapter;

    public List<CollectionSwipeMenuV2Banner> banners;
    public BaseEventHandler2 /*뷰 템플릿 리스너*/viewTemplateListener;

    static {
        // The key is a MersenneRandom value XORed with a constant and cut to 16 bits.
        TEXT = StringDecoderM.decode("", (short) (MersenneRandom.value() ^ (0x3b4fd81 ^ 0xfc4b34dc)));
    }

    public CollectionSwipeMenuV2ItemView(Context context) {
        this(context, null);
    }

    public CollectionSwipeMenuV2ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionSwipeMenuV2ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), ResourceIds6.layout.collection_swipe_menu_v2_item_view, this);
        recyclerView = rootView.findViewById(ResourceIds6.id.recycler_view);

        setupRecyclerView();
    }

    /*
    private void setupRecyclerView()
    리사이클러뷰를 그리드화하는 함수로 어댑터를 설정한다
    */
    private void setupRecyclerView() {
        // A span count of 4 lays banners out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The adapter is created only once, so running setup again keeps the existing adapter and
        // its data.
        if (adapter == null)
            adapter = new BannerAdapter(getContext(), new ArrayList<>());

        recyclerView.setAdapter(adapter);
    }

    public BaseEventHandler2 /*뷰 템플릿 리스너*/getViewTemplateListener() {
        return viewTemplateListener;
    }

    public List<CollectionSwipeMenuV2Banner> getBanners() {
        return banners;
    }

    /*
    public static void updateAdapter(CollectionSwipeMenuV2ItemView view)
    배너 리스트가 업데이트되면 어댑터에 새로운 배너들을 갱신한다
    */
    public static void updateAdapter(CollectionSwipeMenuV2ItemView view) {
        // With no banner list nothing is pushed; a listener set first is only stored until banners
        // arrive.
        if (view.rootView == null || view.banners == null)
            return;

        // Creates the grid and adapter if none exists yet, so the lines below never see a null
        // adapter.
        if (view.adapter == null)
            view.setupRecyclerView();

        // Both listener and banners are written on every call, so the adapter ends with the latest
        // of each whichever setter ran last, and notifyDataSetChanged redraws every item.
        view.adapter.listener = view.viewTemplateListener;
        view.adapter.banners = view.banners;
        view.adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        updateAdapter(this);
    }

    public void setCollectionSwipeMenuBannerList(List<CollectionSwipeMenuV2Banner> banners) {
        this.banners = banners;

        updateAdapter(this);
    }

    public void setViewTemplateListener(BaseEventHandler2 listener) {
        this.viewTemplateListener = listener;

        updateAdapter(this);
    }
}

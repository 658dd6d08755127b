/*
 * Abstract base for banner rows that show a title above a RecyclerView of banners. initView, run
 * from the constructor, inflates the shared layout, caches the title and the RecyclerView, and
 * attaches the title's option listener. Subclasses supply refreshContent, called each time the
 * view is attached to a window, and clearContent. The event handler is only stored and returned
 * here, and invoke reaches the same getter and setter through a numeric code.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.CollectionBannerListener;
import app.ui.CollectionOptionListener2;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.SeedProviderT;
import app.ui.ResourceIds6;
import app.ui.ViewTemplateProvider;
import app.ui.BaseEventHandler2;
import app.ui.MersenneRandom;

/**
 * RecyclerView기반 스와이프 베너
 */

public abstract class CollectionSwipeBannerByRecyclerViewBaseViewV2 extends LinearLayout implements ViewTemplateProvider {

    /**
     * Assigned once by the static initializer below, from a key that mixes two seed values with a
     * fixed constant.
     */
    public static final String resourceKey;

    public CollectionTitleViewV2 titleView;
    public RecyclerView bannerRecyclerView;

    public View inflatedView;
    public BaseEventHandler2 viewTemplateListener;

    static {
        int mask = SeedProviderT.nextInt() ^ (0x2b6164e2 ^ 0x344ccf38);
        int seed = SeedGenerator.nextInt();
        resourceKey = ByteUtils2.decode("", (short) (seed ^ mask));
    }

    public CollectionSwipeBannerByRecyclerViewBaseViewV2(Context context) {
        this(context, null);
    }

    public CollectionSwipeBannerByRecyclerViewBaseViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionSwipeBannerByRecyclerViewBaseViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because initView runs inside the base constructor, an override of it executes before the
        // subclass's own field initializers.
        initView();
    }

    public void initView() {
        inflatedView = inflate(getContext(), ResourceIds6.layout.collection_swipe_banner_by_recycler_view_base_view_v2, this);

        titleView = inflatedView.findViewById(ResourceIds6.id.collection_title_view);
        bannerRecyclerView = inflatedView.findViewById(ResourceIds6.id.swipe_banner_recycler_view);

        // collectionViewOption is set by its initializer, which runs right after super() and
        // before initView, so it is non-null here.
        titleView.setCollectionViewOptionListener(collectionViewOption);
    }

    public CollectionOptionListener2 collectionViewOption = new CollectionBannerListener(this);

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach calls the subclass's refreshContent, so content is rebuilt whenever the view
        // returns to a window.
        refreshContent();
    }

    public abstract void refreshContent();

    public abstract void clearContent();

    @Override
    public void setViewTemplateListener(BaseEventHandler2 eventHandler) {
        // Only stores the handler; unlike the other views here, it triggers no refresh.
        viewTemplateListener = eventHandler;
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplateListener;
    }

    // Routes the call codes subclasses pass on for this base's own members.
    public Object invoke(int code, Object... args) {
        // The divisor is a fixed constant XORed with a MersenneRandom value, so which codes reach
        // each case depends on that generator's output; a negative code gives a negative remainder
        // in Java and falls to default.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1076:
                return getViewTemplate();
            case 10366:
                // Throws ArrayIndexOutOfBoundsException when args is empty and ClassCastException
                // when args[0] is not a BaseEventHandler2; a null args[0] clears the handler.
                viewTemplateListener = (BaseEventHandler2) args[0];
                return null;
            default:
                return null;
        }
    }
}

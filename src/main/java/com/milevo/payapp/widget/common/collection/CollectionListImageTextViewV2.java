/*
 * Shows a titled vertical list of banners from a TitleBannerCollection in a RecyclerView backed by
 * CollectionBannerAdapter4. The constructor attaches a list option listener to the title view and
 * calls setupListView. Setting the collection or the listener, or attaching, runs rebind, which
 * fills the title and passes the listener and banners to the adapter. All public methods,
 * including setupListView and rebind, go through route, which reduces a fixed number modulo a
 * value from MersenneRandom to pick a case. rebind returns early until the views and a collection
 * are present.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.BaseEventHandler2;
import app.ui.CollectionBannerAdapter4;
import app.ui.CollectionListListener;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionView;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ViewVisibility;

import java.util.ArrayList;

public class CollectionListImageTextViewV2 extends LinearLayout implements CollectionView {

    public View rootView;
    public CollectionTitleViewV2 titleView;
    public RecyclerView recyclerView;
    public BaseEventHandler2 viewTemplateListener;
    public CollectionOptionListener2 collectionViewOptionListener;
    public TitleBannerCollection<CollectionBanner> bannerCollection;
    /**
     * Created by the first setup with an empty list; each rebind replaces its banners and
     * presenter.
     */
    public CollectionBannerAdapter4 adapter;

    public CollectionListImageTextViewV2(Context context) {
        this(context, null);
    }

    public CollectionListImageTextViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionListImageTextViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Built around this view and handed to the title view before any bind configures the title
        // option.
        collectionViewOptionListener = new CollectionListListener(this);
        rootView = inflate(getContext(), R.layout.collection_list_image_text_v2_view, this);
        titleView = (CollectionTitleViewV2) rootView.findViewById(R.id.collection_title_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        titleView.setCollectionViewOptionListener(collectionViewOptionListener);

        setupListView();
    }

    /**
     * Public, so it can be called directly to apply the current collection and listener again; it
     * does nothing while the collection is null.
     */
    public void rebind() {
        route(473074);
    }


    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) route(656096);
    }



    public void setupListView() {
        route(982533);
    }



    @Override
    public void onAttachedToWindow() {
        route(946149);
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionBanner> bannerCollection) {
        route(570112, bannerCollection);
    }

    public TitleBannerCollection<CollectionBanner> getBannerCollection() {
        return (TitleBannerCollection) route(727801);
    }



    @Override
    public void setViewTemplateListener(BaseEventHandler2 listener) {
        route(616866, listener);
    }

    @Override
    public Object invoke(int methodNo, Object... objs) {
        return route(methodNo, objs);
    }

    public static final String DECODED_STRING;

    // Decodes the obfuscated string constant with runtime keys
    static {
        // Two keys come from separate generators; each is XORed with a constant and then with a
        // value from SeedProviderT, giving shift and offset as shorts.
        int first = SecureSeed.randomInt() ^ 0x526acf31;
        int second = PcgRandom.nextInt() ^ 0x82f20c72;
        short shift = (short) (SeedProviderT.getSeed() ^ first);
        short offset = (short) (SeedProviderT.getSeed() ^ second);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            // The carry loop adds index to shift, so the code is lowered by shift + index and then
            // raised by offset: code 100, shift 3, index 2 and offset 1 give 100 - 5 + 1 = 96.
            int added = shift;
            int carry = index;
            while (carry != 0) {
                int sum = added ^ carry;
                carry = (added & carry) << 1;
                added = sum;
            }
            int result = code - added;
            int extra = offset;
            while (extra != 0) {
                int sum = result ^ extra;
                extra = (result & extra) << 1;
                result = sum;
            }
            codes[index] = strategy.fromCode(result);
            // Equals index + 1, since (a & b) + (a | b) is a + b; index also ends up as the length
            // passed to new String.
            index = (index & 1) + (index | 1);
        }
        DECODED_STRING = new String(codes, 0, index);
    }

    // Routes a call by its method number
    private Object route(int methodNo, Object... objs) {
        switch (methodNo % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:  return bannerCollection;
            case 2:  bannerCollection = (TitleBannerCollection<CollectionBanner>) objs[0];  rebind();  return null;
            case 3:
                // A LinearLayoutManager built from a context alone lays items out vertically.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The adapter is created once and reused whenever setup runs again.
                if (adapter == null) {
                    adapter = new CollectionBannerAdapter4(getContext(), new ArrayList<CollectionBanner>());
                }
                recyclerView.setAdapter(adapter);
                return null;
            case 4:
                // Every field the bind uses must be present; a missing collection leaves the list
                // as it was.
                if (rootView == null || titleView == null || recyclerView == null || bannerCollection == null)
                    return null;

                // Creates the adapter only if none exists, so the presenter and banners below have
                // an adapter to go to.
                if (adapter == null) {
                    setupListView();
                }

                titleView.setTitle(bannerCollection.getTitle());
                titleView.setTitleEnable(bannerCollection.hasCollectionViewOption());
                titleView.setCollectionViewOption(bannerCollection.getCollectionViewOption());
                ViewVisibility.setVisible(titleView, bannerCollection.isTitleEnabled());
                // The listener becomes the adapter's presenter on each bind, which is why setting
                // the listener rebinds.
                adapter.presenter = viewTemplateListener;
                adapter.setBanners(bannerCollection.mBanners);
                return null;
            // Forwards to the framework, then rebinds, so data set while detached appears once
            // attached.
            case 9:  super.onAttachedToWindow();  rebind();  return null;
            case 1076:  return viewTemplateListener;
            // Stores the listener and rebinds, so a collection set earlier reaches the adapter
            // together with it.
            case 10366:  viewTemplateListener = (BaseEventHandler2) objs[0];  rebind();  return null;
        }
        return null;
    }

}

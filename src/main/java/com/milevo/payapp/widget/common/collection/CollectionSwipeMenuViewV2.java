/*
 * Shows a horizontally paged menu with a slider indicator linked to the pager, and hides the whole
 * view when there is nothing to show. The public accessors and lifecycle hooks pass fixed codes to
 * handleCall, whose cases read or store the collection or listener, set up the pager, or handle
 * attach. Storing either value, and attaching, calls requestUpdate, which runs dispatchUpdate.
 * dispatchUpdate first makes the view visible. It then hides it for a null or empty banner list,
 * or otherwise feeds the listener and banners to the adapter and links the indicator again.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.milevo.payapp.model.common.collection.TitleBannerCollectionSwipeMenuV2;
import com.milevo.payapp.widget.common.banner.slider.PaycoSliderIndicator;

import app.ui.PayloadCodec;
import app.ui.BannerAdapter7;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;

import java.util.ArrayList;

public class CollectionSwipeMenuViewV2 extends LinearLayout implements CollectionView {
    public static final String textValue;
    /**
     * Created lazily in the setup case; dispatchUpdate rebuilds it through initialize if it is
     * null.
     */
    public BannerAdapter7 adapter;
    public BaseEventHandler2 viewTemplateListener;
    public TitleBannerCollectionSwipeMenuV2 bannerCollection;
    public View inflatedView;
    /**
     * Inflation also assigns inflatedView, which the sliderIndicator initializer below depends on,
     * so the declaration order matters.
     */
    public ViewPager2 viewPager = (ViewPager2) (inflatedView = inflate(getContext(), ResourceIds6.layout.collection_swipe_menu_v2_view, this))
            .findViewById(ResourceIds6.id.view_pager);
    public PaycoSliderIndicator sliderIndicator = (PaycoSliderIndicator) inflatedView.findViewById(ResourceIds6.id.slider_indicator);

    // Decodes the string constant when the class is loaded
    static {
        int seed = MersenneRandom.nextInt();
        // (a | b) & (~a | ~b) is a XOR b, and ~mask & seed | ~seed & mask below is likewise seed
        // XOR mask. The final short is the low 16 bits of seed2 XOR key.
        int mask = (0x69ad9c8e | 0xce3efacc) & (~1772985486 | ~-834733364);
        int key = ~mask & seed | ~seed & mask;
        int seed2 = MersenneRandom.nextInt();
        textValue = PayloadCodec.decodeStringWithKey("", (short) (~key & seed2 | ~seed2 & key));
    }

    // Handles a call routed by operation code
    private Object handleCall(int code, Object... args) {
        Object ret = null;
        // The case is the remainder of code against a divisor derived from MersenneRandom at run
        // time. An unlisted remainder returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ret = bannerCollection;
                break;
            case 2:
                bannerCollection = (TitleBannerCollectionSwipeMenuV2) args[0];
                requestUpdate(this);
                break;
            case 7:
                // Orientation 0 is ViewPager2.ORIENTATION_HORIZONTAL, so pages swipe sideways.
                viewPager.setOrientation(0);
                if (this.adapter == null) {
                    this.adapter = new BannerAdapter7(getContext(), new ArrayList());
                }
                viewPager.setAdapter(adapter);
                // The indicator is linked only after setAdapter, so it is attached to a pager that
                // already has its adapter.
                sliderIndicator.setupWithViewPager(viewPager);
                break;
            case 9:
                // super must be called first, as Android requires for this lifecycle hook; the
                // rebind follows.
                super.onAttachedToWindow();
                requestUpdate(this);
                break;
            case 1076:
                ret = viewTemplateListener;
                break;
            case 10366:
                viewTemplateListener = (BaseEventHandler2) args[0];
                requestUpdate(this);
                break;
            default:
                return null;
        }
        return ret;
    }

    public static Object dispatchUpdate(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8:
                CollectionSwipeMenuViewV2 viewV2 = (CollectionSwipeMenuViewV2) args[0];
                if (viewV2.inflatedView != null && viewV2.sliderIndicator != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE. Each bind resets to visible first, so
                    // a view hidden for an empty list comes back once banners arrive.
                    viewV2.setVisibility(0);
                    TitleBannerCollectionSwipeMenuV2 collection = viewV2.bannerCollection;
                    // Short-circuit order keeps isEmpty from running on a null list. For example,
                    // a collection with an empty mBanners hides the view and leaves the adapter
                    // untouched.
                    if (collection == null || collection.mBanners == null || viewV2.bannerCollection.mBanners.isEmpty()) {
                        viewV2.setVisibility(8);
                    } else {
                        if (viewV2.adapter == null) {
                            viewV2.initialize();
                        }
                        // The listener is handed over before the banners, so the adapter already
                        // holds it when the new list is set.
                        viewV2.adapter.listener = viewV2.viewTemplateListener;
                        viewV2.adapter.setBanners(viewV2.bannerCollection.mBanners);
                        viewV2.sliderIndicator.setupWithViewPager(viewV2.viewPager);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static void requestUpdate(CollectionSwipeMenuViewV2 viewV2) {
        // Passes a fixed code; the remainder rule in dispatchUpdate decides whether binding runs.
        dispatchUpdate(473078, viewV2);
    }

    public CollectionSwipeMenuViewV2(Context context) {
        this(context, null);
    }

    public CollectionSwipeMenuViewV2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * There is no title view here, so construction only runs pager setup after inflation.
     */
    public CollectionSwipeMenuViewV2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initialize();
    }

    private void initialize() {
        handleCall(703547);
    }

    @Override
    public void onAttachedToWindow() {
        handleCall(157699);
    }

    public TitleBannerCollectionSwipeMenuV2 getBannerCollection() {
        return (TitleBannerCollectionSwipeMenuV2) handleCall(1115961);
    }

    public void setTitleBannerCollection(TitleBannerCollectionSwipeMenuV2 titleBannerCollectionSwipeMenuV2) {
        handleCall(994662, titleBannerCollectionSwipeMenuV2);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) handleCall(1019996);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewEventListener) {
        handleCall(1005026, viewEventListener);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}

/*
 * Shows a titled row of image-and-text banners that swipes sideways and settles on one banner per
 * fling. The public accessors and lifecycle hooks each pass a fixed code to handleCall, whose
 * cases read or store the collection or listener, build the list, or handle attach. Storing either
 * value, and attaching, calls requestUpdate, which runs dispatchUpdate. dispatchUpdate pushes the
 * title settings, the listener and the banner list into the adapter. The adapter is built only
 * while it is null and is then reused, so it keeps its state across rebinds.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBannerForSwipeImageTextBigBannerV2;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.CollectionOptionListener;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionBannerAdapter3;
import app.ui.SeedProviderT;
import app.ui.ViewVisibility;
import app.ui.PcgRandom;
import app.ui.MersenneRandom;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;

import java.util.ArrayList;

public class CollectionSwipeImageTextBigBannerViewV2 extends LinearLayout implements CollectionView {
    public static final String textValue;
    /**
     * Null until a collection is stored; while it is null, dispatchUpdate builds the adapter but
     * binds nothing.
     */
    public TitleBannerCollection<CollectionBannerForSwipeImageTextBigBannerV2> bannerCollection;
    /**
     * A null adapter means setup has not run; dispatchUpdate checks this and calls initialize
     * before binding.
     */
    public CollectionBannerAdapter3 adapter;
    public BaseEventHandler2 viewTemplateListener;
    /**
     * Built with this view during field initialization; the constructor hands it to titleView.
     */
    public CollectionOptionListener2 optionListener = new CollectionOptionListener(this);
    public View inflatedView;
    /**
     * Inflating with this as root attaches the layout to this view, and the assignment inside the
     * cast also fills inflatedView. recyclerView's initializer reads inflatedView, so this field
     * must stay declared before it. These initializers run after the LinearLayout constructor and
     * before the constructor body.
     */
    public CollectionTitleViewV2 titleView = (CollectionTitleViewV2) (inflatedView = inflate(getContext(),
            ResourceIds6.layout.collection_swipe_image_text_big_banner_v2_view, this)).findViewById(ResourceIds6.id.collection_title_view);
    public RecyclerView recyclerView = (RecyclerView) inflatedView.findViewById(ResourceIds6.id.recycler_view);

    // Decodes the string constant when the class is loaded
    static {
        // (seed | C) & (~seed | ~C) equals seed XOR C, so the short key is the low 16 bits of
        // PcgRandom XOR seed XOR that constant.
        int seed = SeedProviderT.seedInt();
        textValue = ByteUtils4.decodeTextAlt("",
                (short) (PcgRandom.seedInt() ^ (seed | 0xe0d22da7) & (~seed | ~-523096665)));
    }

    // Handles a call routed by operation code
    private Object handleCall(int code, Object... args) {
        Object ret = null;
        // The case is the remainder of code divided by a divisor computed at run time from
        // MersenneRandom. A remainder with no case returns null and changes nothing.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ret = bannerCollection;
                break;
            case 2:
                // The collection is stored first and then rebound at once, so it shows even before
                // the view is attached.
                bannerCollection = (TitleBannerCollection) args[0];
                requestUpdate(this);
                break;
            case 7:
                // A horizontal, non-reversed layout plus PagerSnapHelper makes each fling settle
                // on a single banner.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
                // An existing adapter is kept, so running setup again does not drop the banners it
                // holds.
                if (this.adapter == null) {
                    this.adapter = new CollectionBannerAdapter3(getContext(), new ArrayList());
                }
                recyclerView.setAdapter(adapter);
                break;
            case 9:
                // Android requires overrides of onAttachedToWindow to call through to super. The
                // rebind runs only after that call.
                super.onAttachedToWindow();
                requestUpdate(this);
                break;
            case 1076:
                ret = viewTemplateListener;
                break;
            case 10366:
                // The listener reaches the adapter only inside dispatchUpdate, so a new listener
                // needs this rebind to take effect.
                viewTemplateListener = (BaseEventHandler2) args[0];
                requestUpdate(this);
                break;
            default:
                return null;
        }
        return ret;
    }

    /**
     * Binds the view's current state into its child views. Only case 8 does any work, and every
     * path returns null.
     */
    public static Object dispatchUpdate(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8:
                CollectionSwipeImageTextBigBannerViewV2 viewV2 = (CollectionSwipeImageTextBigBannerViewV2) args[0];
                // Binding is skipped if any inflated child is missing. The adapter is built before
                // the collection check, so it can exist with no collection.
                if (viewV2.inflatedView != null && viewV2.titleView != null && viewV2.recyclerView != null) {
                    if (viewV2.adapter == null) {
                        viewV2.initialize();
                    }
                    TitleBannerCollection<CollectionBannerForSwipeImageTextBigBannerV2> collection = viewV2.bannerCollection;
                    if (collection != null) {
                        viewV2.titleView.setTitle(collection.getTitle());
                        viewV2.titleView.setTitleEnable(viewV2.bannerCollection.hasCollectionViewOption());
                        viewV2.titleView.setCollectionViewOption(viewV2.bannerCollection.getCollectionViewOption());
                        // The title's visibility follows isTitleEnabled, separately from
                        // setTitleEnable, which is driven by hasCollectionViewOption.
                        ViewVisibility.setVisible(viewV2.titleView, viewV2.bannerCollection.isTitleEnabled());
                        // The listener is assigned before setBanners, so the adapter already holds
                        // the current listener when the new list arrives.
                        viewV2.adapter.listener = viewV2.viewTemplateListener;
                        viewV2.adapter.setBanners(viewV2.bannerCollection.mBanners);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static void requestUpdate(CollectionSwipeImageTextBigBannerViewV2 viewV2) {
        dispatchUpdate(315388, viewV2);
    }

    public CollectionSwipeImageTextBigBannerViewV2(Context context) {
        this(context, null);
    }

    public CollectionSwipeImageTextBigBannerViewV2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The layout is already inflated by the field initializers, so titleView can take the option
     * listener here. initialize then prepares an empty list before any collection is set.
     */
    public CollectionSwipeImageTextBigBannerViewV2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        titleView.setCollectionViewOptionListener(optionListener);
        initialize();
    }

    private void initialize() {
        handleCall(594377);
    }

    @Override
    public void onAttachedToWindow() {
        handleCall(1188749);
    }

    public TitleBannerCollection<CollectionBannerForSwipeImageTextBigBannerV2> getBannerCollection() {
        return (TitleBannerCollection) handleCall(278991);
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionBannerForSwipeImageTextBigBannerV2> titleBannerCollection) {
        handleCall(752062, titleBannerCollection);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) handleCall(486276);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewEventListener) {
        handleCall(398526, viewEventListener);
    }

    /**
     * Forwards any code and arguments from the CollectionView interface straight into the same
     * routing as the typed accessors.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}

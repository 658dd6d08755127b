/*
 * Shows a titled vertical list of text buttons. The public accessors and lifecycle hooks pass
 * fixed codes to handleCall, whose cases read or store the collection or listener, build the list,
 * or handle attach. Storing either value, and attaching, calls requestUpdate, which runs
 * dispatchUpdate to copy the title settings, item listener and items into the adapter.
 * dispatchUpdate works only once all inflated views and a collection are present, and it builds
 * the adapter lazily at that point if it is null.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionTextButtonV2;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.CollectionOptionListener2;
import app.ui.CollectionOptionClickHandler;
import app.ui.RandomGenerator;
import app.ui.ViewVisibility;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.CollectionTextButtonAdapter;
import app.ui.ResourceIds6;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;

import java.util.ArrayList;

public class CollectionTextButtonViewV2 extends LinearLayout implements CollectionView {
    public static final String textValue;
    public TitleBannerCollection<CollectionTextButtonV2> bannerCollection;
    /**
     * Null until setup; a non-null adapter is reused so its items survive repeated setup.
     */
    public CollectionTextButtonAdapter adapter;
    public BaseEventHandler2 viewTemplateListener;
    /**
     * Created with this view in a field initializer and attached to titleView by the constructor.
     */
    public CollectionOptionListener2 optionListener = new CollectionOptionClickHandler(this);
    public View inflatedView;
    /**
     * The assignment inside the cast fills inflatedView, which recyclerView's initializer reads
     * next, so keep these fields in this order.
     */
    public CollectionTitleViewV2 titleView = (CollectionTitleViewV2) (inflatedView = inflate(getContext(),
            ResourceIds6.layout.collection_text_button_v2_view, this)).findViewById(ResourceIds6.id.collection_title_view);
    public RecyclerView recyclerView = (RecyclerView) inflatedView.findViewById(ResourceIds6.id.recycler_view);

    // Decodes the string constant character by character when the class is loaded
    static {
        int seed = RandomGenerator.getSeedInt();
        short key = (short) (RandomGenerator.getSeedInt() ^ (~-1226634305 & seed | ~seed & 0xb6e30bbf));
        // codes is sized to the input length and gets one entry per cursor step, so i ends as the
        // count written, and new String uses exactly that many.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            // The strategy is chosen per character, and its decode and encode bracket the
            // subtraction.
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.decode(ch);
            // (a & b) + (a | b) always equals a + b, so shift is 2 * key and the subtracted amount
            // is shift + i. For key 5 and i 3 it subtracts 13.
            int shift = (key & key) + (key | key);
            codes[i] = strategy.encode(value - ((shift & i) + (shift | i)));
            // Same identity: this is i + 1, e.g. i 2 gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        textValue = new String(codes, 0, i);
    }

    // Handles a call routed by operation code
    private Object handleCall(int code, Object... args) {
        Object ret = null;
        // The case is the remainder of code against a divisor derived from MersenneRandom at run
        // time. Unmatched remainders return null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ret = bannerCollection;
                break;
            case 2:
                bannerCollection = (TitleBannerCollection) args[0];
                requestUpdate(this);
                break;
            case 7:
                // A LinearLayoutManager given only a context lays items out vertically, so each
                // button takes its own row.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                if (this.adapter == null) {
                    this.adapter = new CollectionTextButtonAdapter(getContext(), new ArrayList());
                }
                recyclerView.setAdapter(adapter);
                break;
            case 9:
                // Android requires onAttachedToWindow overrides to call super, so the rebind runs
                // after it.
                super.onAttachedToWindow();
                requestUpdate(this);
                break;
            case 1076:
                ret = viewTemplateListener;
                break;
            case 10366:
                // The listener is copied into the adapter only during binding, hence the rebind.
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
                CollectionTextButtonViewV2 viewV2 = (CollectionTextButtonViewV2) args[0];
                // All three inflated views must exist. Unlike the swipe banner view, the adapter
                // is rebuilt here only when a collection is present.
                if (viewV2.inflatedView != null && viewV2.titleView != null && viewV2.recyclerView != null) {
                    TitleBannerCollection<CollectionTextButtonV2> collection = viewV2.bannerCollection;
                    if (collection != null) {
                        if (viewV2.adapter == null) {
                            viewV2.initialize();
                        }
                        viewV2.titleView.setTitle(viewV2.bannerCollection.getTitle());
                        viewV2.titleView.setTitleEnable(viewV2.bannerCollection.hasCollectionViewOption());
                        viewV2.titleView.setCollectionViewOption(viewV2.bannerCollection.getCollectionViewOption());
                        // Title visibility follows isTitleEnabled, independent of the enabled flag
                        // set from hasCollectionViewOption.
                        ViewVisibility.setVisible(viewV2.titleView, viewV2.bannerCollection.isTitleEnabled());
                        // itemListener is set before setItems, so the adapter holds the current
                        // listener when the items change.
                        viewV2.adapter.itemListener = viewV2.viewTemplateListener;
                        viewV2.adapter.setItems(viewV2.bannerCollection.mBanners);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static void requestUpdate(CollectionTextButtonViewV2 viewV2) {
        dispatchUpdate(291128, viewV2);
    }

    public CollectionTextButtonViewV2(Context context) {
        this(context, null);
    }

    public CollectionTextButtonViewV2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Inflation has already happened in the field initializers, so the title view exists here.
     * initialize prepares an empty list before any collection is set.
     */
    public CollectionTextButtonViewV2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        titleView.setCollectionViewOptionListener(optionListener);
        initialize();
    }

    private void initialize() {
        handleCall(691417);
    }

    @Override
    public void onAttachedToWindow() {
        handleCall(776329);
    }

    public TitleBannerCollection<CollectionTextButtonV2> getBannerCollection() {
        return (TitleBannerCollection) handleCall(218341);
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionTextButtonV2> titleBannerCollection) {
        handleCall(36392, titleBannerCollection);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) handleCall(704616);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewEventListener) {
        handleCall(568346, viewEventListener);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}

/*
 * Shows a titled grid of text menu items in three columns. The public accessors and lifecycle
 * hooks pass fixed codes to handleCall, whose cases read or store the collection or listener,
 * build the grid, or handle attach. Storing either value, and attaching, calls requestUpdate,
 * which runs dispatchUpdate. dispatchUpdate does nothing until all inflated views and a collection
 * exist. It then builds the adapter if needed, binds the title settings, and gives the adapter its
 * presenter and items.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionTextMenuV2;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2ForTextMenuV2;

import app.ui.CollectionTextMenuAdapter;
import app.ui.CollectionOptionListener2;
import app.ui.ByteUtils2;
import app.ui.ViewVisibility;
import app.ui.CollectionTextMenuOptionListener;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;

import java.util.ArrayList;

public class CollectionTextMenuViewV2 extends LinearLayout implements CollectionView {
    /**
     * Columns in the grid. Items fill each row before the next, so 7 items make rows of 3, 3 and
     * 1.
     */
    public static final int SPAN_COUNT = 3;
    public static final String textValue;
    public TitleBannerCollection<CollectionTextMenuV2> bannerCollection;
    public CollectionTextMenuAdapter adapter;
    public BaseEventHandler2 viewTemplateListener;
    /**
     * Created with this view in a field initializer and attached to titleView in the constructor.
     */
    public CollectionOptionListener2 optionListener = new CollectionTextMenuOptionListener(this);
    public View inflatedView;
    /**
     * The assignment inside the cast fills inflatedView, which recyclerView's initializer reads,
     * so keep this declaration first.
     */
    public CollectionTitleViewV2ForTextMenuV2 titleView = (CollectionTitleViewV2ForTextMenuV2) (inflatedView = inflate(getContext(),
            ResourceIds6.layout.collection_text_menu_v2_view, this)).findViewById(ResourceIds6.id.collection_title_view);
    public RecyclerView recyclerView = (RecyclerView) inflatedView.findViewById(ResourceIds6.id.recycler_view);

    // Decodes the string constant when the class is loaded
    static {
        // s is MersenneRandom XOR a constant, and the short key is the low 16 bits of SecureSeed
        // XOR s.
        int s = MersenneRandom.nextInt() ^ 0x586c9c97;
        textValue = ByteUtils2.decodeWithShift("", (short) (SecureSeed.randomInt() ^ s));
    }

    // Handles a call routed by operation code
    private Object handleCall(int code, Object... args) {
        Object ret = null;
        // The case is the remainder of code against a divisor derived from MersenneRandom at run
        // time. A remainder with no case returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ret = bannerCollection;
                break;
            case 2:
                bannerCollection = (TitleBannerCollection) args[0];
                requestUpdate(this);
                break;
            case 7:
                // GridLayoutManager defaults to vertical, so rows stack downward with SPAN_COUNT
                // items across.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
                if (this.adapter == null) {
                    this.adapter = new CollectionTextMenuAdapter(getContext(), new ArrayList());
                }
                recyclerView.setAdapter(adapter);
                break;
            case 9:
                // The super call comes first, as Android requires for this hook, and the rebind
                // follows.
                super.onAttachedToWindow();
                requestUpdate(this);
                break;
            case 1076:
                ret = viewTemplateListener;
                break;
            case 10366:
                // The presenter is copied into the adapter only during binding, so changing it
                // triggers a rebind.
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
                CollectionTextMenuViewV2 viewV2 = (CollectionTextMenuViewV2) args[0];
                // The collection is part of this guard, so with no collection even the adapter
                // setup is skipped.
                if (viewV2.inflatedView != null && viewV2.titleView != null && viewV2.recyclerView != null
                        && viewV2.bannerCollection != null) {
                    if (viewV2.adapter == null) {
                        viewV2.initialize();
                    }
                    viewV2.titleView.setTitle(viewV2.bannerCollection.getTitle());
                    viewV2.titleView.setTitleEnable(viewV2.bannerCollection.hasCollectionViewOption());
                    viewV2.titleView.setCollectionViewOption(viewV2.bannerCollection.getCollectionViewOption());
                    // Title visibility follows isTitleEnabled, separately from the enabled flag
                    // taken from hasCollectionViewOption.
                    ViewVisibility.setVisible(viewV2.titleView, viewV2.bannerCollection.isTitleEnabled());
                    // The presenter is set before setItems, so the adapter holds it when the items
                    // change.
                    viewV2.adapter.presenter = viewV2.viewTemplateListener;
                    viewV2.adapter.setItems(viewV2.bannerCollection.mBanners);
                }
                return null;
            default:
                return null;
        }
    }

    public static void requestUpdate(CollectionTextMenuViewV2 viewV2) {
        dispatchUpdate(97048, viewV2);
    }

    /**
     * Private, but the static dispatchUpdate can call it because it is in the same class.
     */
    private void initialize() {
        handleCall(327517);
    }

    public CollectionTextMenuViewV2(Context context) {
        this(context, null);
    }

    public CollectionTextMenuViewV2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The title view exists because the field initializers already inflated the layout. initialize
     * then builds an empty grid before data arrives.
     */
    public CollectionTextMenuViewV2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        titleView.setCollectionViewOptionListener(optionListener);
        initialize();
    }

    @Override
    public void onAttachedToWindow() {
        handleCall(1055319);
    }

    public TitleBannerCollection<CollectionTextMenuV2> getBannerCollection() {
        return (TitleBannerCollection) handleCall(618631);
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionTextMenuV2> titleBannerCollection) {
        handleCall(921882, titleBannerCollection);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) handleCall(1068516);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewEventListener) {
        handleCall(641126, viewEventListener);
    }

    /**
     * Passes any code and arguments from the CollectionView interface straight to handleCall.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}

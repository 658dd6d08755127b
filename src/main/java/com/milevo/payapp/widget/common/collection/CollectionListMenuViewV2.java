/*
 * Shows a titled vertical list of banner menu items. The constructor inflates a layout that holds
 * a CollectionTitleViewV2 and a RecyclerView, gives the title view its option listener, and
 * prepares the list. Each public method hands a fixed code to the private handle. handle picks a
 * case from the remainder of that code divided by a value mixed from MersenneRandom.nextInt(). The
 * cases that store a collection or a template listener then call refresh(), and so does the
 * window-attach case. Refreshing copies the collection's title settings onto the title view and
 * passes the banners and the listener to the list adapter.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionListMenuV2;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.AppResources5;
import app.ui.CollectionListMenuAdapter;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionOptionListener8;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.StringDecoder2;
import app.ui.ViewVisibility;

import java.util.ArrayList;

public class CollectionListMenuViewV2 extends LinearLayout implements CollectionView {

    public static final String decodedText;

    public TitleBannerCollection<CollectionListMenuV2> collection;
    public BaseEventHandler2 viewTemplateListener;
    public CollectionListMenuAdapter adapter;
    /**
     * Field initializers run after super() and before the constructor body, so this listener
     * already exists when the constructor passes it to the title view.
     */
    public CollectionOptionListener2 optionListener = new CollectionOptionListener8(this);
    public View rootView;
    public CollectionTitleViewV2 titleView;
    public RecyclerView recyclerView;

    // Decodes the text constant when the class is loaded.
    static {
        int seed = RandomGenerator.nextInt();
        int key = ~1226635812 & seed | ~seed & 0x491cfa24;
        int mask = ~1169914451 & 0x5561219b | ~1432428955 & 0x45bb7a53;
        int seed2 = SecureSeed.nextInt();
        decodedText = StringDecoder2.decode("", (short) (~key & seed2 | ~seed2 & key),
                (short) (SecureSeed.nextInt() ^ (mask | 0x10da72e4) & (~mask | ~282751716)));
    }

    public CollectionListMenuViewV2(Context context) {
        this(context, null);
    }

    public CollectionListMenuViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionListMenuViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int layout = AppResources5.layout.collection_list_menu_v2_view;
        // Because this view is the root and the layout is attached to it, inflate returns this
        // view, and the findViewById calls below search the inflated children.
        rootView = inflate(getContext(), layout, this);

        titleView = (CollectionTitleViewV2) rootView.findViewById(AppResources5.id.collection_title_view);
        recyclerView = (RecyclerView) rootView.findViewById(AppResources5.id.recycler_view);
        titleView.setCollectionViewOptionListener(optionListener);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        handle(1043188);
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        Object result = null;
        // Java's % keeps the sign of code, so the positive codes this class passes give
        // non-negative case labels; codes arriving through invoke are used as given.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = collection;
                break;
            case 2:
                // This is a raw cast: a wrong argument type throws ClassCastException, and calling
                // it with no argument throws ArrayIndexOutOfBoundsException.
                collection = (TitleBannerCollection) args[0];
                refresh();
                break;
            case 3:
                // All four must be set, so a refresh that runs before the views are found or
                // before any collection is stored does nothing.
                if (rootView != null && titleView != null && recyclerView != null && collection != null) {
                    // Depends on setupRecyclerView leaving adapter non-null, because the lines
                    // below write to it without checking.
                    if (adapter == null) {
                        setupRecyclerView();
                    }
                    titleView.setTitle(collection.getTitle());
                    titleView.setTitleEnable(collection.isTitleEnabled());
                    titleView.setCollectionViewOption(collection.getCollectionViewOption());
                    ViewVisibility.apply(titleView, collection.isTitleVisible());
                    // The template listener is given again on every refresh, so a listener set
                    // after the collection still reaches the adapter.
                    adapter.listener = viewTemplateListener;
                    adapter.setItems(collection.mBanners);
                }
                break;
            case 8:
                // A LinearLayoutManager built with only a context lays items out vertically.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // An existing adapter is kept, so running this setup again does not drop the items
                // already handed over.
                if (adapter == null) {
                    adapter = new CollectionListMenuAdapter(getContext(), new ArrayList<>());
                }
                recyclerView.setAdapter(adapter);
                break;
            case 9:
                // Android requires the super call, and it runs before refresh so that the refresh
                // happens on an attached view.
                super.onAttachedToWindow();
                refresh();
                break;
            case 1076:
                result = viewTemplateListener;
                break;
            case 10366:
                viewTemplateListener = (BaseEventHandler2) args[0];
                refresh();
                break;
            // A remainder with no case here has no effect and gives null; this also covers any
            // unknown code passed to invoke.
            default:
                return null;
        }
        return result;
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) handle(219416);
    }

    public void refresh() {
        handle(460943);
    }

    @Override
    public void onAttachedToWindow() {
        handle(679289);
    }

    public TitleBannerCollection<CollectionListMenuV2> getTitleBannerCollection() {
        return (TitleBannerCollection<CollectionListMenuV2>) handle(642891);
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionListMenuV2> collection) {
        handle(460942, collection);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        handle(713906, viewTemplateListener);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}

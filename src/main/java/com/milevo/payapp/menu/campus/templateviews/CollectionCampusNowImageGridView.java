/*
 * Shows a subtitle above a three-column grid of image banners and binds a SubTitleBannerCollection
 * into both. updateGrid is the one binding path: attaching to the window, setting the collection
 * and setting the listener all call it. It does nothing until both child views and the collection
 * exist. The adapter and grid layout manager are created on the first bind that gets past that
 * check and are reused afterwards, while the subtitle and items are rebound on every call.
 * dispatch maps numbered calls onto these same members.
 */
package com.milevo.payapp.menu.campus.templateviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusNowImage;

import app.ui.CampusNowImageAdapter;
import app.ui.DispatchSeed;
import app.ui.TemplateGridView;
import app.ui.ViewTemplateListener;

public class CollectionCampusNowImageGridView extends ConstraintLayout implements TemplateGridView {
    public CollectionSubTitleView subTitleView;
    public RecyclerView recyclerView;
    public CampusNowImageAdapter adapter;

    public ViewTemplateListener viewTemplateListener;
    /**
     * Stays null until setSubTitleBannerCollection is called, and while it is null updateGrid
     * returns without binding anything.
     */
    public SubTitleBannerCollection<CollectionCampusNowImage> subTitleBannerCollection;

    public CollectionCampusNowImageGridView(Context context) {
        this(context, null);
    }

    public CollectionCampusNowImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout's children here, which is why
        // the findViewById calls below can find them.
        inflate(context, R.layout.collection_campus_now_image_grid_view, this);

        subTitleView = findViewById(R.id.subtitleView);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        updateGrid();
    }

    private void updateGrid() {
        if (subTitleView == null || recyclerView == null || subTitleBannerCollection == null) {
            return;
        }

        // Created lazily, so repeated binds keep one adapter and one layout manager instead of
        // replacing them on each call.
        if (adapter == null) {
            adapter = new CampusNowImageAdapter(getContext());

            GridLayoutManager gm = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(gm);
            recyclerView.setAdapter(adapter);
        }

        // The subtitle is rebound from the same collection on every call, before the grid items
        // are updated.
        subTitleView.setViewWithDataForResult(subTitleBannerCollection, 1001);

        // The adapter takes the collection's banner list as its items and is told that the whole
        // data set changed, so every visible row is rebound.
        adapter.items = subTitleBannerCollection.mBanners;
        adapter.notifyDataSetChanged();
    }

    public void setSubTitleBannerCollection(SubTitleBannerCollection<CollectionCampusNowImage> subTitleBannerCollection) {
        this.subTitleBannerCollection = subTitleBannerCollection;
        updateGrid();
    }

    @Override
    public void setViewTemplateListener(ViewTemplateListener viewTemplateListener) {
        this.viewTemplateListener = viewTemplateListener;
        updateGrid();
    }

    @Override
    public ViewTemplateListener getViewTemplateListener() {
        return viewTemplateListener;
    }

    // Routes numbered calls to the matching members.
    @Override
    public Object dispatch(int id, Object... args) {
        // The divisor is a constant XOR a runtime seed, so which ids reach each case depends on
        // that seed. Unmatched remainders return null, and only the listener case returns a value.
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 28:
                setSubTitleBannerCollection((SubTitleBannerCollection) args[0]);
                break;
            case 31:
                updateGrid();
                break;
            case 32:
                onAttachedToWindow();
                break;
            case 6796:
                setViewTemplateListener((ViewTemplateListener) args[0]);
                break;
            case 7565:
                return viewTemplateListener;
            default:
                return null;
        }
        return null;
    }
}

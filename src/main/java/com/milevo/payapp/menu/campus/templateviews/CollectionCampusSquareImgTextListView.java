/*
 * Shows a subtitle above a horizontally scrolling list of square image and text items from a
 * SubTitleBannerCollection. Attaching to a window and setting the collection call refreshView,
 * which forwards a fixed id to dispatchSquareImageRender. Setting the template listener only
 * stores it. The keyed remainder in dispatchSquareImageRender selects the binding branch. That
 * branch waits for the subtitle, the list and the collection, sets up the adapter, layout and
 * spacing once, then assigns the items and notifies the adapter on each pass.
 */
package com.milevo.payapp.menu.campus.templateviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusSquareImageText;

import app.AppResources5;
import app.ui.BaseEventHandler2;
import app.ui.CollectionView;
import app.DensityUtil;
import app.ui.MersenneRandom;
import app.ui.ProductListAdapter3;
import app.ui.SpacingItemDecoration6;

public class CollectionCampusSquareImgTextListView extends ConstraintLayout implements CollectionView {

    /**
     * Host-supplied listener, only stored and returned here.
     */
    public BaseEventHandler2 viewTemplateListener;

    public CollectionSubTitleView subTitleView;
    public RecyclerView recyclerView;

    /**
     * Items to show; while null, refreshes leave both child views untouched.
     */
    public SubTitleBannerCollection<CollectionCampusSquareImageText> subTitleBannerCollection;

    /**
     * Created on the first successful refresh; afterwards only its items field is replaced.
     */
    public ProductListAdapter3 adapter;

    public CollectionCampusSquareImgTextListView(Context context) {
        this(context, null);
    }

    public CollectionCampusSquareImgTextListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, AppResources5.layout.collection_campus_square_image_text_list_view, this);

        this.subTitleView = findViewById(AppResources5.id.subtitleview);
        this.recyclerView = findViewById(AppResources5.id.recycler_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CollectionCampusSquareImgTextListView.refreshView(this);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        // Only stored; unlike setSubTitleBannerCollection, this does not refresh the view.
        this.viewTemplateListener = viewTemplateListener;
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplateListener;
    }

    public void setSubTitleBannerCollection(SubTitleBannerCollection<CollectionCampusSquareImageText> subTitleBannerCollection) {
        this.subTitleBannerCollection = subTitleBannerCollection;

        CollectionCampusSquareImgTextListView.refreshView(this);
    }

    // Routes calls made through the CollectionView interface by their numeric id
    @Override
    public Object dispatch(int id, Object... args) {
        // The case is the remainder of id by a constant XOR MersenneRandom.key(); unlisted
        // remainders return null, and the setter cases need args[0] of the cast type.
        switch (id % (0x586c8949 ^ MersenneRandom.key())) {
            case 28:
                setSubTitleBannerCollection((SubTitleBannerCollection) args[0]);
                return null;
            case 32:
                onAttachedToWindow();
                return null;
            case 1076:
                return getViewTemplate();
            case 10366:
                setViewTemplateListener((BaseEventHandler2) args[0]);
                return null;
            default:
                return null;
        }
    }

    public static void refreshView(CollectionCampusSquareImgTextListView collectionCampusSquareImgTextListView) {
        CollectionCampusSquareImgTextListView.dispatchSquareImageRender( 1103861, collectionCampusSquareImgTextListView);
    }

    public static Object dispatchSquareImageRender(int id, Object... args) {
        // Branch chosen by the same keyed remainder as dispatch; other remainders return null and
        // change nothing.
        switch (id % (0x586c8949 ^ MersenneRandom.key())) {
            case 31: {
                CollectionCampusSquareImgTextListView view = (CollectionCampusSquareImgTextListView) args[0];
                // All three must be present; an early refresh before data arrives returns without
                // effect.
                if (view.subTitleView != null && view.recyclerView != null && view.subTitleBannerCollection != null) {
                    if (view.adapter == null) {
                        view.adapter = new ProductListAdapter3(view.getContext());
                        // Horizontal and not reversed, so items run left to right in list order.
                        view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        view.recyclerView.setAdapter(view.adapter);
                        // The 8 dp spacing is added only with the adapter; adding it on every
                        // refresh would register another decoration each time and widen the gaps.
                        view.recyclerView.addItemDecoration(new SpacingItemDecoration6(DensityUtil.dpToPx(8.0F)));
                    }
                    view.subTitleView.setViewWithData(view.subTitleBannerCollection);
                    // Items are assigned directly, so notifyDataSetChanged is needed for the
                    // RecyclerView to redraw them.
                    view.adapter.items = view.subTitleBannerCollection.mBanners;
                    view.adapter.notifyDataSetChanged();
                }
                return null;
            }
            default:
                return null;
        }
    }

}

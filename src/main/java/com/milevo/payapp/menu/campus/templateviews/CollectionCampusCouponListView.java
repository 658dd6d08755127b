/*
 * Shows a subtitle header over a vertical list of target coupons taken from a
 * SubTitleBannerCollection. refreshView runs after window attach, after the template listener is
 * stored and after the collection is set. It passes a fixed id to dispatchCampusCouponRender,
 * whose keyed remainder selects the binding branch. That branch does nothing until the subtitle
 * view, the list and the collection are all present. On the first pass it creates a
 * TargetCouponAdapter wired to this view's presenter; later passes only rebind the subtitle and
 * the items.
 */
package com.milevo.payapp.menu.campus.templateviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

import app.AppResources5;
import app.ui.BaseCouponCallbacks;
import app.ui.BaseEventHandler2;
import app.ui.CollectionCampusCouponListPresenter;
import app.ui.CollectionView;
import app.ui.MersenneRandom;
import app.ui.TargetCouponAdapter;

public class CollectionCampusCouponListView extends ConstraintLayout implements CollectionView {

    /**
     * Host-supplied listener, returned by getViewTemplate; setting it also reruns the refresh.
     */
    public BaseEventHandler2 viewTemplateListener;

    public CollectionSubTitleView subTitleView;
    public RecyclerView recyclerView;

    /**
     * Until this is non-null, refresh leaves both child views untouched.
     */
    public SubTitleBannerCollection<TargetCouponItemBase> subTitleBannerCollection;

    /**
     * Lazily created once and reused for every later refresh.
     */
    public TargetCouponAdapter adapter;
    /**
     * Created at field initialisation with a reference to this view and installed as the adapter's
     * itemListener when the adapter is built.
     */
    public BaseCouponCallbacks adapterListener = new CollectionCampusCouponListPresenter(this);

    public CollectionCampusCouponListView(Context context) {
        this(context, null);
    }

    public CollectionCampusCouponListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, AppResources5.layout.collection_campus_coupon_list_view, this);
        this.subTitleView = findViewById(AppResources5.id.subtitleview);
        this.recyclerView = findViewById(AppResources5.id.recycler_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CollectionCampusCouponListView.refreshView(this);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        this.viewTemplateListener = viewTemplateListener;
        CollectionCampusCouponListView.refreshView(this);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplateListener;
    }

    public void setSubTitleBannerCollection(SubTitleBannerCollection<TargetCouponItemBase> subTitleBannerCollection) {
        this.subTitleBannerCollection = subTitleBannerCollection;

        CollectionCampusCouponListView.refreshView(this);
    }

    // Routes calls made through the CollectionView interface by their numeric id
    @Override
    public Object dispatch(int id, Object... args) {
        // The remainder of id by a constant XOR MersenneRandom.key() selects the case; other
        // remainders return null, and the setter cases need args[0] of the cast type or a
        // ClassCastException is thrown.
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

    public static void refreshView(CollectionCampusCouponListView collectionCampusCouponListView) {
        CollectionCampusCouponListView.dispatchCampusCouponRender( 473101, collectionCampusCouponListView);
    }

    public static Object dispatchCampusCouponRender(int id, Object... args) {
        // The branch comes from the same keyed remainder as dispatch; unlisted remainders return
        // null and leave the views unchanged.
        switch (id % (0x586c8949 ^ MersenneRandom.key())) {
            case 31: {
                CollectionCampusCouponListView view = (CollectionCampusCouponListView) args[0];
                if (view.subTitleView != null && view.recyclerView != null && view.subTitleBannerCollection != null) {
                    // Adapter, listener and vertical LinearLayoutManager are attached only on the
                    // first successful refresh, so repeated refreshes never swap adapters.
                    if (view.adapter == null) {
                        view.adapter = new TargetCouponAdapter(view.getContext());
                        view.adapter.itemListener = view.adapterListener;
                        view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
                        view.recyclerView.setAdapter(view.adapter);
                    }
                    view.subTitleView.setViewWithData(view.subTitleBannerCollection);
                    // Each refresh hands the current mBanners to the adapter, replacing whatever
                    // items it held.
                    view.adapter.setItems(view.subTitleBannerCollection.mBanners);
                }
                return null;
            }
            default:
                return null;
        }
    }
}

/*
 * Shows a subtitle and one clickable banner image, driven by the first entry of a
 * SubTitleBannerCollection. Window attach, setting the collection and setting the template
 * listener each call refreshView. refreshView forwards a fixed id to dispatchZoneBannerRender,
 * whose keyed remainder selects the binding branch. A successful pass binds the subtitle and loads
 * the banner image through ImageLoader2. It also gives the container a new
 * CampusBannerClickListener built from this view and that banner. No child state is cached between
 * passes, so each refresh redoes all three steps.
 */
package com.milevo.payapp.menu.campus.templateviews;


import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusZoneBanner;

import app.AppResources5;
import app.ui.BaseEventHandler2;
import app.ui.CampusBannerClickListener;
import app.ui.CollectionView;
import app.ui.ImageLoader2;
import app.ui.MersenneRandom;

public class CollectionCampusZoneBannerView extends ConstraintLayout implements CollectionView {

    /**
     * Host-supplied listener, returned by getViewTemplate; setting it reruns the refresh.
     */
    public BaseEventHandler2 viewTemplateListener;

    public CollectionSubTitleView subTitleView;
    /**
     * Receives the click listener; the image itself is drawn in bannerImageView.
     */
    public FrameLayout clickableContainer;
    public ImageView bannerImageView;

    /**
     * Source of the banner; while null, refreshes do nothing.
     */
    public SubTitleBannerCollection<CollectionCampusZoneBanner> subTitleBannerCollection;

    public CollectionCampusZoneBannerView(Context context) {
        this(context, null);
    }

    public CollectionCampusZoneBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, AppResources5.layout.collection_campus_zone_banner_view, this);

        this.subTitleView = findViewById(AppResources5.id.subtitleview);
        this.clickableContainer = findViewById(AppResources5.id.clickable_container);
        this.bannerImageView = findViewById(AppResources5.id.imageview);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CollectionCampusZoneBannerView.refreshView(this);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplateListener;
    }

    public void setSubTitleBannerCollection(SubTitleBannerCollection<CollectionCampusZoneBanner> subTitleBannerCollection) {
        this.subTitleBannerCollection = subTitleBannerCollection;

        CollectionCampusZoneBannerView.refreshView(this);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        this.viewTemplateListener = viewTemplateListener;

        CollectionCampusZoneBannerView.refreshView(this);
    }

    // Routes calls made through the CollectionView interface by their numeric id
    @Override
    public Object dispatch(int id, Object... args) {
        // Case picked by the remainder of id by a constant XOR MersenneRandom.key(); other
        // remainders return null, and the setter cases cast args[0], throwing ClassCastException
        // for another type.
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

    public static void refreshView(CollectionCampusZoneBannerView collectionCampusZoneBannerView) {
        CollectionCampusZoneBannerView.dispatchZoneBannerRender( 388191, collectionCampusZoneBannerView);
    }

    public static Object dispatchZoneBannerRender(int id, Object... args) {
        // The same keyed remainder as dispatch chooses the branch; unlisted remainders return null
        // with no change to the views.
        switch (id % (0x586c8949 ^ MersenneRandom.key())) {
            case 31: {
                CollectionCampusZoneBannerView view = (CollectionCampusZoneBannerView) args[0];
                if (view.subTitleView != null && view.bannerImageView != null) {
                    SubTitleBannerCollection<CollectionCampusZoneBanner> collection = view.subTitleBannerCollection;
                    if (collection != null) {
                        // Only the first banner is used and later entries are ignored; the list
                        // must hold at least one entry, since get(0) on an empty list throws
                        // IndexOutOfBoundsException.
                        CollectionCampusZoneBanner banner = collection.mBanners.get(0);
                        view.subTitleView.setViewWithData(view.subTitleBannerCollection);
                        // The image is requested on every refresh from the banner's
                        // bannerImageUrl, so a new collection shows its own image.
                        ImageLoader2.getInstance().loadImage(view.getContext(), view.bannerImageView, banner.bannerImageUrl);
                        // Each refresh replaces the previous listener, so a click always refers to
                        // the banner bound last.
                        view.clickableContainer.setOnClickListener(new CampusBannerClickListener(view, banner));
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}

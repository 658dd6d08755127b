/*
 * Shows a vertical stack of plain spacer views, one for each banner in a TitleBannerCollection,
 * inside a LinearLayout from its inflated layout. refreshSpace does the work and runs both when
 * the view is attached and when a collection is set, so the order of those two events does not
 * matter. It clears the old spacers before adding new ones, so repeated refreshes do not pile up
 * children. This view keeps no event template: getViewTemplate returns null and
 * setViewTemplateListener ignores its argument.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionEmptySpaceV2;

import app.ui.CollectionView;
import app.DensityUtil;
import app.ui.BaseEventHandler2;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.StringDecoder2;

public class CollectionEmptySpaceViewV2 extends FrameLayout implements CollectionView {

    public static final String TEXT;

    static {
        int mask = SecureSeed.randomInt() ^ 0x526af24a;
        int secondMask = (~2024894620 & 0x396bbfb2 | ~963362738 & 0x78b1709c) ^ 0xbe254426;
        int seed = RandomGenerator.getSeedInt();
        int secondSeed = RandomGenerator.getSeedInt();
        TEXT = StringDecoder2.decodeWithKeyB("", (short) ((seed | mask) & (~seed | ~mask)),
                (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
    }

    public View contentView;
    public LinearLayout spaceView;
    /**
     * Set only through setTitleBannerCollection or dispatch; refreshSpace walks its mBanners list
     * to build the spacers.
     */
    public TitleBannerCollection<CollectionEmptySpaceV2> titleBannerCollection;

    public CollectionEmptySpaceViewV2(Context context) {
        this(context, null);
    }

    public CollectionEmptySpaceViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionEmptySpaceViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this view as root attaches the layout and returns this view, so spaceView is
        // found among its children.
        contentView = inflate(getContext(), ResourceIds6.layout.collection_empty_space_v2_view, this);
        spaceView = (LinearLayout) contentView.findViewById(ResourceIds6.id.space_view);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        // Always null, since this view holds no template.
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshing on attach draws a collection that was set before the view reached a window;
        // if the collection is set afterwards, its setter refreshes again.
        refreshSpace(this);
    }

    public TitleBannerCollection<CollectionEmptySpaceV2> getTitleBannerCollection() {
        return titleBannerCollection;
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionEmptySpaceV2> titleBannerCollection) {
        this.titleBannerCollection = titleBannerCollection;
        refreshSpace(this);
    }

    /**
     * Static and taking the view as an argument; both the instance methods and dispatch pass this.
     */
    public static void refreshSpace(CollectionEmptySpaceViewV2 view) {
        // Returns early if the inflated views are not present yet.
        if (view.contentView == null || view.spaceView == null) return;

        // A null collection or one where hasBanners() is false returns before any clearing, so
        // spacers from an earlier collection stay visible.
        if (view.titleBannerCollection == null || !view.titleBannerCollection.hasBanners()) return;

        // Clearing first keeps refreshes idempotent: refreshing twice with three banners leaves
        // three spacers, not six.
        if (view.spaceView.getChildCount() > 0) {
            view.spaceView.removeAllViews();
        }
        view.titleBannerCollection.hasBanners();
        for (CollectionEmptySpaceV2 space : view.titleBannerCollection.mBanners) {
            View spaceView = new View(view.getContext());
            int height = DensityUtil.dpToPx(view.getContext(), space.getBackgroundColorValue());
            // Each spacer spans the full width of spaceView and gets a fixed pixel height from
            // DensityUtil.dpToPx.
            spaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            spaceView.setBackgroundColor(space.getHeight());
            view.spaceView.addView(spaceView);
        }
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplate) {
        // Not used by this view.
    }

    // Maps a call code to one of this view's operations.
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return getTitleBannerCollection();
            case 2:
                // Raw cast, unchecked for the banner type; a collection with other banner types
                // would fail only when its items are read as CollectionEmptySpaceV2 in
                // refreshSpace.
                setTitleBannerCollection((TitleBannerCollection) args[0]);
                return null;
            case 8:
                // Repeats the body of onAttachedToWindow, calling the FrameLayout implementation
                // directly rather than this override.
                super.onAttachedToWindow();
                refreshSpace(this);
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
}

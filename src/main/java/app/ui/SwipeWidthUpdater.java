/*
 * Runs as a Runnable to resize and colour the background of a swipe collection view. It acts only
 * when the background view, recycler view and title banner collection are all non-null. It widens
 * the background to the recycler's horizontal scroll range plus DensityUtil.roundPx(30.0F), then
 * fills it with a left-to-right gradient.
 */
package app.ui;

import app.DensityUtil;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.milevo.payapp.widget.common.collection.widget.CollectionSwipeObjectSetViewV2;

public class SwipeWidthUpdater implements Runnable {

    public final CollectionSwipeObjectSetViewV2 view;

    public SwipeWidthUpdater(CollectionSwipeObjectSetViewV2 view) {
        this.view = view;
    }

    @Override
    public void run() {
        updateWidth(749540);
    }

    private Object updateWidth(int method, final Object... args) {
        switch (method % (0x586c8949 ^ DispatchSeed.get())) {
            case 9610: {
                if (this.view.backgroundView != null &&
                        this.view.recyclerView != null &&
                        this.view.titleBannerCollection != null) {

                    // The cast requires the background's parent to use LinearLayout parameters.
                    // setLayoutParams is called again so that the new width triggers a fresh
                    // layout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.view.backgroundView.getLayoutParams();
                    layoutParams.width = this.view.recyclerView.computeHorizontalScrollRange() + DensityUtil.roundPx(30.0F);
                    this.view.backgroundView.setLayoutParams(layoutParams);

                    // GradientDrawable treats the int array from getBannerIds as its colours,
                    // spread from left to right.
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, this.view.titleBannerCollection.getBannerIds());
                    this.view.backgroundView.setBackground(gradientDrawable);
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int method, final Object... args) {
        return updateWidth(method, args);
    }
}

/*
 * Animation that shrinks hideView's height from targetHeight toward zero, never below minHeight,
 * while fading hideView out and an optional showView in. On the final frame it instead sets
 * hideView to GONE and showView to VISIBLE. The stored activity is not used by this class.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class ViewCollapseAnimation extends Animation {

    public final int minHeight;
    public final int targetHeight;
    public final View hideView;
    public final View showView;
    public final PaycoPasswordAccountVerifyActivity activity;

    public ViewCollapseAnimation(
            PaycoPasswordAccountVerifyActivity activity,
            View hideView,
            View showView,
            int targetHeight,
            int minHeight
    ){
        this.activity = activity;
        this.hideView = hideView;
        this.showView = showView;
        this.targetHeight = targetHeight;
        this.minHeight = minHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
            // Only an interpolated time of exactly 1 switches visibility. Earlier frames adjust
            // alpha and height.
            if (interpolatedTime == 1) {
                hideView.setVisibility(View.GONE);
                if(showView != null) {
                    showView.setVisibility(View.VISIBLE);
                }
            } else {
                if(showView != null) {
                    showView.setAlpha(interpolatedTime);
                }
                hideView.setAlpha(1 - interpolatedTime);

                ViewGroup.LayoutParams layoutParams = hideView.getLayoutParams();
                // Example: targetHeight 400 at time 0.25 gives 400 - 100 = 300. At time 0.8 it
                // gives 80, which the next check raises to a minHeight of 120.
                layoutParams.height = targetHeight - (int) (targetHeight * interpolatedTime);
                if(minHeight > hideView.getLayoutParams().height) {
                    hideView.getLayoutParams().height = minHeight;
                }

                // Without a layout request the new height would not be measured and the view would
                // not visibly shrink.
                hideView.requestLayout();
            }
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true reports that this animation changes the view's bounds, which the height
        // change does.
        return true;
    }

    // Routes an encoded call id to the matching member.
    public Object dispatch(int id, Object... args) {
        // Remainder 2 applies a frame with args[0] as a Float time and args[1] as the
        // Transformation. Remainder 3 returns the bounds flag, and any other remainder returns
        // null.
        switch (id % (0x586c8949 ^ DispatchSeed.value())) {
            case 2:
                applyTransformation((Float) args[0], (Transformation) args[1]);
                return null;
            case 3:
                return willChangeBounds();
            default:
                return null;
        }
    }

}

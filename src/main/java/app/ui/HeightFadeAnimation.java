/*
 * Animation that grows one view's height while fading it in and fading another view out.
 * applyTransformation passes the interpolated time and Transformation into the dispatch switch,
 * which sets the growing view's layout height and alpha and the fade view's alpha for each frame.
 * willChangeBounds reaches a branch that answers true, since the height changes. At the final
 * frame the fade view is hidden and the growing view falls back to wrap-content height.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class HeightFadeAnimation extends Animation {
    public final PaycoPasswordAccountVerifyActivity activity;
    public final View fadeView;
    public final View collapsingView;
    public final int startHeight;
    public final int targetHeight;

    public HeightFadeAnimation(PaycoPasswordAccountVerifyActivity activity, View fadeView, View collapsingView, int startHeight, int targetHeight) {
        super();
        this.activity = activity;
        this.fadeView = fadeView;
        this.collapsingView = collapsingView;
        this.startHeight = startHeight;
        this.targetHeight = targetHeight;
    }

    private Object dispatchAnimation(int caseId, Object... args) {
        Boolean result = null;
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    float progress = (Float) args[0];
                    Transformation transformation = (Transformation) args[1];
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                    int wrapContent = -2;
                    // At progress 1 the fade view is set to View.GONE and the growing view becomes
                    // fully opaque with wrap-content height. The break skips requestLayout for
                    // this frame.
                    if (progress == 1.0F) {
                        View view = fadeView;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                        collapsingView.setAlpha(1.0F);
                        collapsingView.getLayoutParams().height = -2;
                        break;
                    }
                    if (collapsingView.getLayoutParams() != null) {
                        int start = this.startHeight;
                        int target = targetHeight;
                        // Height is startHeight plus the scaled target. With start 50, target 200
                        // and progress 0.5 it is 150; at progress 0.9 it is 230, which exceeds the
                        // target and so becomes wrap-content.
                        int height = start + (int) (target * progress);
                        int newHeight = height <= target ? height : wrapContent;
                        collapsingView.getLayoutParams().height = newHeight;
                        collapsingView.setAlpha(progress);
                    }
                    // The fade view may be null; when present, its alpha runs opposite to the
                    // growing view's.
                    View view = fadeView;
                    if (view != null) {
                        view.setAlpha(1.0F - progress);
                    }
                    collapsingView.requestLayout();
                    break;
                }
            case 3:
                result = true;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        dispatchAnimation(351772, interpolatedTime, transformation);
    }

    @Override
    public boolean willChangeBounds() {
        return (Boolean) dispatchAnimation(1200873);
    }

    public Object dispatch(int caseId, Object... args) {
        return dispatchAnimation(caseId, args);
    }
}

/*
 * Animation that grows a view's height from startHeight toward targetHeight while fading it in,
 * and ends with wrap-content height and full opacity. willChangeBounds reports true so the
 * framework knows the view's bounds move during the animation.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

/**
 * Height-expanding animation for collapsible views.
 */
public class ExpandAnimation extends Animation {
    public final PaycoPasswordAccountVerifyActivity activity;
    public final View view;
    public final int startHeight;
    public final int targetHeight;

    public ExpandAnimation(PaycoPasswordAccountVerifyActivity activity, View view,
                           int startHeight, int targetHeight) {
        this.activity = activity;
        this.view = view;
        this.startHeight = startHeight;
        this.targetHeight = targetHeight;
    }

    private Object animate(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 2:
                float el = (float) args[0];
                Transformation t = (Transformation) args[1];
                // At progress 1.0 the height becomes -2 (WRAP_CONTENT), so the view settles at its
                // natural content size.
                if (el == 1.0f) {
                    view.setAlpha(1.0f);
                    view.getLayoutParams().height = -2;
                } else {
                    if (view.getLayoutParams() != null) {
                        // The added height is targetHeight scaled by progress. For example, start
                        // 100, target 400 and el 0.5 give 100 + 200 = 300. Once the sum would
                        // exceed targetHeight, wrap-content is used instead.
                        int h = (int) (targetHeight * el);
                        view.getLayoutParams().height =
                            (startHeight + h <= targetHeight) ? startHeight + h : -2;
                        view.setAlpha(el);
                    }
                    // requestLayout makes the new height take effect on the next layout pass. It
                    // runs even when the layout params are null.
                    view.requestLayout();
                }
                break;
            case 3:
                // This is the remainder reached from willChangeBounds, whose caller casts the
                // result to Boolean.
                return true;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void applyTransformation(float el, Transformation t) {
        animate(388162, el, t);
    }

    @Override
    public boolean willChangeBounds() {
        return (Boolean) animate(206213);
    }

    public Object dispatch(int code, Object... args) {
        return animate(code, args);
    }
}

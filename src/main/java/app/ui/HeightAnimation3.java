/*
 * Grows a view by targetHeight times the animation progress, starting from initialHeight, and
 * fades it in at the same time. At the end of the animation, or once the size passes targetHeight,
 * the view is set to wrap-content. applyTransformation and willChangeBounds both go through route,
 * which picks its case from the remainder of the id modulo a value mixed from MersenneRandom.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class HeightAnimation3 extends Animation {
    private Object route(int i, Object... objArr) {
        Boolean bool = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
            {
                float floatValue = (Float) objArr[0];
                Transformation transformation = (Transformation) objArr[1];
                int wrapContent = -2;
                // At full progress the view becomes fully opaque and wrap-content (-2). This
                // branch does not call requestLayout.
                if (floatValue == 1.0f) {
                    this.view.setAlpha(1.0f);
                    this.view.getLayoutParams().height = -2;
                } else {
                    if (this.view.getLayoutParams() != null) {
                        int height = this.initialHeight;
                        int target = this.targetHeight;
                        int delta = (int) (target * floatValue);
                        // Adds delta to height using the xor and carry loop. For example, an
                        // initialHeight of 100, a targetHeight of 400 and progress 0.5 give a
                        // delta of 200 and a height of 300.
                        while (delta != 0) {
                            int sum = height ^ delta;
                            delta = (height & delta) << 1;
                            height = sum;
                        }
                        // When the grown height is larger than targetHeight, wrap-content is used
                        // instead. For example, 100 plus 400 times 0.9 is 460, which is over 400,
                        // so the height becomes -2.
                        int newHeight = height <= target ? height : wrapContent;
                        this.view.getLayoutParams().height = newHeight;
                        this.view.setAlpha(floatValue);
                    }
                    // Runs even when the layout params are null, so a layout pass is still
                    // requested.
                    this.view.requestLayout();
                }
                break;
            }
            case 3:
                // Case 3 returns true, reporting that this animation changes the view's bounds.
                bool = true;
                break;
            default:
                return null;
        }
        return bool;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        route(582242, f, transformation);
    }

    @Override
    public boolean willChangeBounds() {
        return (Boolean) route(109173, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
    public final PaycoPasswordAccountVerifyActivity activity;
    public final int initialHeight;
    public final int targetHeight;
    public final View view;

    public HeightAnimation3(PaycoPasswordAccountVerifyActivity activity, View view, int initialHeight, int targetHeight) {
        this.activity = activity;
        this.view = view;
        this.initialHeight = initialHeight;
        this.targetHeight = targetHeight;
    }
}

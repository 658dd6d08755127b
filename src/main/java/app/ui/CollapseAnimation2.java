/*
 * Animation that shrinks a view's layout width and hides it. On each frame, applyTransformation
 * passes the interpolated time to dispatch. There the width becomes startWidth reduced in
 * proportion to the factor, and visibility depends on whether that width is still above
 * targetWidth. On the final frame the view is set to GONE and its width to targetWidth.
 * willChangeBounds reports true through another case.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CollapseAnimation2 extends Animation {
    public final int startWidth;
    public final View view;
    public final int targetWidth;

    public CollapseAnimation2(View view, int targetWidth, int startWidth) {
        this.view = view;
        this.targetWidth = targetWidth;
        this.startWidth = startWidth;
    }

    @Override
        public void applyTransformation(float factor, Transformation transform) {
        dispatch(0x64B06, factor, transform);
    }
    @Override
        public boolean willChangeBounds() {
        // The cast unboxes the result, so a null from the default case would throw
        // NullPointerException.
        return (boolean) dispatch(0xB1AFB);
    }
    public Object dispatch(int code, Object... args) {
        Object result = null;

        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x2:
                float factor = (Float) args[0];
                Transformation transformObj = (Transformation) args[1];

                // Without layout params there is no width to change, so the frame is skipped.
                if (view.getLayoutParams() != null) {
                    if (factor == 1) {
                        view.setVisibility(View.GONE);
                        view.getLayoutParams().width = targetWidth;
                    } else {
                        // Shrink from startWidth as the animation progresses
                        view.getLayoutParams().width = startWidth - (int)(startWidth * factor);
                        // When the width falls to targetWidth or below, the view is hidden before
                        // the last frame.
                        if (view.getLayoutParams().width > targetWidth) {
                            view.setVisibility(View.VISIBLE);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    }
                    // Without a layout request the new width would not be applied on screen.
                    view.requestLayout();
                }
                result = null;
                break;

            case 0x3:
                // Tells the animation framework that this animation changes the view's bounds.
                result = true;
                break;

            default:
                result = null;
                break;
        }

        return result;
    }
}

/*
 * Animation that grows a view's layout height from zero toward a target pixel height as
 * interpolated time advances.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HeightAnimation extends Animation {
    public final View target;
    public final int targetHeight;

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public HeightAnimation(View view, int i) {
        this.target = view;
        this.targetHeight = i;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        if (this.target.getLayoutParams() != null) {
            // At f = 1.0 the height becomes -2 (WRAP_CONTENT) instead of targetHeight. For
            // example, a target of 200 at f = 0.5 gives 100.
            this.target.getLayoutParams().height = f == 1.0f ? -2 : (int) (((float) this.targetHeight) * f);
        }
        this.target.requestLayout();
    }
}

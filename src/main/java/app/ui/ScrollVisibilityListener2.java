/*
 * Hides the ImageView (GONE) while the observed view's vertical scroll offset is exactly zero, and
 * shows it at any other offset.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public final class ScrollVisibilityListener2 implements View.OnScrollChangeListener {

    public final ImageView target;

    public ScrollVisibilityListener2(ImageView target) {
        this.target = target;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == 0) {
			target.setVisibility(View.GONE);
        } else {
			target.setVisibility(View.VISIBLE);
        }
    }

}

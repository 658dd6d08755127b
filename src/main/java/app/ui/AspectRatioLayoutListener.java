/*
 * Keeps a holder's wrapper view at a fixed 156:96 width-to-height ratio by recomputing its height
 * from the measured width on every global layout pass.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final MembershipViewHolder4 targetHolder;
    public final MembershipAdapter sizeSource;

    public AspectRatioLayoutListener(MembershipViewHolder4 holder, MembershipAdapter adapter) {
        this.targetHolder = holder;
        this.sizeSource = adapter;
    }

    @Override
    public void onGlobalLayout() {
        final int width = targetHolder.wrapper.getMeasuredWidth();
        final ViewGroup.LayoutParams params = targetHolder.wrapper.getLayoutParams();
        // Integer math truncates, so a measured width of 1080 gives 103680 / 156 = 664 pixels of
        // height.
        params.height = width * 96 / 156;
        targetHolder.wrapper.setLayoutParams(params);
        targetHolder.wrapper.invalidate();
        targetHolder.wrapper.requestLayout();
    }
}

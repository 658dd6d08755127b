/*
 * Keeps a registered card's height in a fixed proportion to its measured width after each global
 * layout pass. onGlobalLayout passes a fixed op code to the dispatcher, whose resizing branch
 * reads and updates holder.cardView.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RegisterCardViewHolder holder;
    public final MembershipAdapter target;

    public LayoutSizeListener(RegisterCardViewHolder holder, MembershipAdapter target) {
        this.holder = holder;
        this.target = target;
    }

    private Object adjustLayoutHeight(int op, Object... args) {
        switch(op % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 8089:
            int width = holder.cardView.getMeasuredWidth();
            ViewGroup.LayoutParams lp = holder.cardView.getLayoutParams();
            // Integer arithmetic, with the multiplication done first: a 312 px wide card gets 312
            // × 96 / 156 = 192 px, and a width of 0 (not yet measured) gives a height of 0.
            lp.height = width * 96 / 156;
            holder.cardView.setLayoutParams(lp);
            holder.cardView.invalidate();
            // requestLayout starts another pass, which calls global layout listeners again while
            // this one stays registered; for an unchanged width it sets the same height.
            holder.cardView.requestLayout();
            return null;
        default:
            return null;
        }
    }

    @Override
    public void onGlobalLayout() {
        adjustLayoutHeight(117259);
    }

    public Object dispatchEvent(int op, Object... args) {
        return adjustLayoutHeight(op, args);
    }
}

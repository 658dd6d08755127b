/*
 * Runnable that smoothly scrolls a ScrollView until its last child's bottom edge, plus the view's
 * bottom padding, meets the bottom of the visible area.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

import com.milevo.payapp.menu.sendmoney.widget.SendMainEditText;

public class ScrollToBottomRunnable implements Runnable {
    public final SendMainEditText sendEditText;
    public final ScrollView sendScrollView;

    public ScrollToBottomRunnable(SendMainEditText sendMainEditText, ScrollView scrollView) {
        this.sendEditText = sendMainEditText;
        this.sendScrollView = scrollView;
    }

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 9610:
                // Example: last child bottom 1200, padding 20, scrollY 400, height 600. The delta
                // is 1220 - 1000 = 220, so the view scrolls 220 px down; a negative delta scrolls
                // up.
                int childCount = this.sendScrollView.getChildCount();
                // Requires at least one child; with none, getChildAt returns null and getBottom
                // throws.
                View childAt = this.sendScrollView.getChildAt(childCount - 1);
                // Scroll just far enough to bring the last child's bottom into view.
                this.sendScrollView.smoothScrollBy(0, (childAt.getBottom() + this.sendScrollView.getPaddingBottom()) - (this.sendScrollView.getScrollY() + this.sendScrollView.getHeight()));
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        handleCall(385640, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}

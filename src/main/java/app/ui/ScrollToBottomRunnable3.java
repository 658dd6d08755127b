/*
 * Runnable that smoothly scrolls a ScrollView until the bottom of its last child, plus the bottom
 * padding, meets the bottom of the visible area.
 */
package app.ui;

import android.widget.ScrollView;

import com.milevo.payapp.menu.invoice.main.widget.ResidentNumberEditTextView;

public class ScrollToBottomRunnable3 implements Runnable {

    public final ResidentNumberEditTextView editTextView;

    public final ScrollView scrollView;

    public ScrollToBottomRunnable3(ResidentNumberEditTextView residentNumberEditTextView, ScrollView scrollView) {
        this.editTextView = residentNumberEditTextView;
        this.scrollView = scrollView;
    }

    @Override // java.lang.Runnable
    public void run() {
        ScrollView scrollView = this.scrollView;
        // The delta is the content bottom minus the visible bottom. For example, a child bottom of
        // 1200, padding 20, scrollY 300 and height 800 give 1220 - 1100 = 120 pixels down, and a
        // negative delta scrolls up. The ScrollView needs at least one child.
        this.scrollView.smoothScrollBy(0, (scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() + this.scrollView.getPaddingBottom()) - (this.scrollView.getScrollY() + this.scrollView.getHeight()));
    }
}

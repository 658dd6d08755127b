/*
 * Smoothly scrolls a ScrollView until the bottom edge of its last child, plus the bottom padding,
 * lines up with the bottom of the visible area. The edit text view is stored but not read during
 * the scroll.
 */
package app.ui;

import android.widget.ScrollView;

import com.milevo.payapp.menu.invoice.main.widget.PlainEditTextView;

public class ScrollToBottomRunnable2 implements Runnable {
    public final PlainEditTextView editText;
    public final ScrollView scrollView;

    public ScrollToBottomRunnable2(PlainEditTextView plainEditTextView, ScrollView scrollView) {
        this.editText = plainEditTextView;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        route(215820);
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 9610:
                // The delta is the content bottom minus the viewport bottom. For example, child
                // bottom 1200 plus padding 20, minus scrollY 400 plus height 600, gives 220. An
                // empty ScrollView makes getChildAt return null, which throws.
                this.scrollView.smoothScrollBy(0, (this.scrollView.getChildAt(this.scrollView.getChildCount() - 1).getBottom() + this.scrollView.getPaddingBottom()) - (this.scrollView.getScrollY() + this.scrollView.getHeight()));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}

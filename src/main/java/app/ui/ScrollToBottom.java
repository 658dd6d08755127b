/*
 * Runnable that scrolls a ScrollView vertically to the bottom edge of a content view.
 * content.getBottom() is read when run executes, so it reflects layout at that moment; before
 * layout it is zero.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollToBottom implements Runnable {
    public final ScrollView scrollView;
    public final View content;

    public ScrollToBottom(ScrollView scrollView, View view) {
        this.scrollView = scrollView;
        this.content = view;
    }

    private Object dispatch(int __i, Object... __args) {
        switch (__i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                scrollView.scrollTo(0, content.getBottom());
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatch(1174090);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}

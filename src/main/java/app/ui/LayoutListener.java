/*
 * Global-layout callback for a QueryCondMenuFragment. On each layout pass the matching branch
 * posts a ScrollToTopRunnable2 onto the host's scrollView. The post defers it until after the
 * current pass; other remainders do nothing.
 */
package app.ui;

import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QueryCondMenuFragment host;

    public LayoutListener(QueryCondMenuFragment fragment) {
        this.host = fragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8089:
                this.host.scrollView.post(new ScrollToTopRunnable2(this));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onGlobalLayout() {
        handle(250689);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

/*
 * Click listener holding a TouchSwipeCallback. A click sends the view through a token dispatch
 * whose action case passes the callback and the clicked view to NoticeViewHelper.setupCloseLayout.
 * The case reached depends on the token modulo a value mixed with MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

public final class NoticeViewClickListener implements View.OnClickListener {
    public final TouchSwipeCallback callback;

    public NoticeViewClickListener(TouchSwipeCallback touchSwipeCallback) {
        this.callback = touchSwipeCallback;
    }

    @Override
    public final void onClick(View view) {
        handle(1160222, view);
    }

    private Object handle(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                NoticeViewHelper.setupCloseLayout(this.callback, view);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int token, Object... args) {
        return handle(token, args);
    }
}

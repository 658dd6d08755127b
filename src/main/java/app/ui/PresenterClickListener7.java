/*
 * Click listener that hands the clicked view and its TouchSwipeCallback to NoticeViewHelper, which
 * binds frame listeners to that view.
 */
package app.ui;

import android.view.View;

public final class PresenterClickListener7 implements View.OnClickListener {
    public final TouchSwipeCallback callback;

    public PresenterClickListener7(TouchSwipeCallback touchSwipeCallback) {
        this.callback = touchSwipeCallback;
    }

    @Override
    public final void onClick(View view) {
        // Each click binds again through the helper using the callback captured at construction.
        NoticeViewHelper.bindFrameListeners(this.callback, view);
    }

    // Routes an encoded call to the member it selects.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}

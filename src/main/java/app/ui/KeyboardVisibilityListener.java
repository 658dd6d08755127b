/*
 * On each global layout pass, judges whether the soft keyboard is open by how much of the root
 * view lies below the visible window frame, and reports the answer to an optional listener.
 */
package app.ui;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SoftInputHelper container;
    public final ViewGroup rootGroup;
    public final VisibilityListener callback;

    public KeyboardVisibilityListener(SoftInputHelper container, ViewGroup rootGroup, VisibilityListener visibilityListener) {
        this.container = container;
        this.rootGroup = rootGroup;
        callback = visibilityListener;
    }

    private Object updateKeyboardState(int i, Object... args){
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8089:
                Rect r = new Rect();
                rootGroup.getWindowVisibleDisplayFrame(r);
                int rootHeight = rootGroup.getRootView().getHeight();
                // For example, a root height of 2000 with a frame bottom of 1600 gives a diff of
                // 400, above the 300 threshold, so true is reported; a bottom of 1900 gives 100,
                // so false is reported.
                int heightDiff = rootHeight - r.bottom;
                if (heightDiff > rootHeight * (0.15)) { // more than 15% of the root view hidden, probably a keyboard
                    // With no listener, the result is simply dropped.
                    if (callback != null)
                        callback.applyVisibility(true);
                } else {
                    if (callback != null)
                        callback.applyVisibility(false);
                }
                break;
        }

        return null;
    }

    @Override
    public void onGlobalLayout() {
        updateKeyboardState(232027 - 78378);
    }

    public Object dispatch(int i, Object... args) {
        return updateKeyboardState(i, args);
    }
}

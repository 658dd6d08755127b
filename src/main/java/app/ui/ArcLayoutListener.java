/*
 * One-shot layout listener: after the first global layout pass it applies the arc view's layout
 * and unregisters itself.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.milevo.payapp.widget.ArcView;

public class ArcLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ArcView view;

    public ArcLayoutListener(ArcView view) {
        this.view = view;
    }

    private Object handleLayout(int code, Object... args) {
        switch (code % (0x586c8949 ^ PsLogAgent.seed())) {
            case 8089:
                ArcView.applyLayout(view);
                // Removing itself keeps applyLayout from rerunning on every later layout pass of
                // the tree.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return null;
        }
        return null;
    }

    @Override
    public void onGlobalLayout() {
        handleLayout(954229);
    }

    public Object dispatch(int code, Object... args) {
        return handleLayout(code, args);
    }

}

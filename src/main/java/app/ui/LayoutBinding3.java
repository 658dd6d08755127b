/*
 * View binding that holds a root ConstraintLayout, a FrameLayout and an inner ConstraintLayout.
 * getRoot asks dispatchRoot, whose case 5365 returns the root layout passed first to the
 * constructor.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding3 implements ViewBinding {
    public final FrameLayout frame;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    public LayoutBinding3(ConstraintLayout rootView, FrameLayout frame, ConstraintLayout contentLayout) {
        this.rootLayout = rootView;
        this.frame = frame;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return (View) dispatchRoot(975765, new Object[0]);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchRoot(op, args);
    }

    private Object dispatchRoot(int op, Object... args) {
        // Any remainder other than 5365 returns null, so getRoot yields the root view only when
        // 975765 maps to 5365 under the ClassCapability-derived divisor.
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 5365:
                return this.rootLayout;
            default:
                return null;
        }
    }
}

package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// The binding of settings_place_holder_for_split_activity: a root layout and nothing in it
public final class LayoutBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public LayoutBinding2(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

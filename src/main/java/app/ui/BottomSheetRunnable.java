package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.BottomSheetWithViewPagerBehavior;

public class BottomSheetRunnable implements Runnable {
    public final BottomSheetWithViewPagerBehavior behavior;
    public final View child;
    public final int contentViewPadding;

    public BottomSheetRunnable(BottomSheetWithViewPagerBehavior behavior, View child, int contentViewPadding) {
        this.behavior = behavior;
        this.child = child;
        this.contentViewPadding = contentViewPadding;
    }

    @Override
    public void run() {
        behavior.updateChildView(child, contentViewPadding);
    }
}

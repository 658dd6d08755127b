/*
 * Runs a bottom sheet's settle animation one frame at a time. Each run asks the behavior's drag
 * helper to continue settling, and reposts itself on the target view's next animation frame while
 * the motion goes on. Once settling ends, or no drag helper exists, it records the target state on
 * the behavior.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.widget.common.BottomSheetWithViewPagerBehavior;

public class BottomSheetSettleRunnable implements Runnable {
    public final BottomSheetWithViewPagerBehavior behavior;
    public final View target;
    public final int targetState;

    public BottomSheetSettleRunnable(BottomSheetWithViewPagerBehavior behavior, View view, int i) {
        this.behavior = behavior;
        this.target = view;
        this.targetState = i;
    }

    @Override
    public void run() {
        // continueSettling(true) returns true while the view is still moving. Reposting instead of
        // looping lets each step run on its own animation frame.
        if (this.behavior.dragHelper != null && this.behavior.dragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(this.target, this);
        } else {
            this.behavior.setStateInternal(this.targetState);
        }
    }

    // Routes a numeric call id to the matching member.
    public Object dispatch(int i, Object... args) {
        // The id is reduced modulo 0x586c8949 XOR KeyTable.getIntValue() before matching, so only
        // a remainder of 9610 calls run. Any other id returns null without effect.
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}

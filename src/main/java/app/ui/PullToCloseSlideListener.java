/*
 * Drives a pull-to-close screen from its bottom sheet's callbacks. Slide offsets set the
 * background's alpha. State changes set up the content, move the sheet on to state 5, or finish
 * the activity. Both callbacks hand a message id to handle, which picks a branch from the id's
 * remainder against a MersenneRandom-mixed value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.base.compat.PaycoCompatViewPagerPullToCloseActivity;

public class PullToCloseSlideListener extends BaseSlideListener {
    public final PaycoCompatViewPagerPullToCloseActivity activity;

    public PullToCloseSlideListener(PaycoCompatViewPagerPullToCloseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        handle(133431, bottomSheet, slideOffset);
    }

    @Override
    public void onStateChanged(View view, int newState) {
        handle(424552, view, newState);
    }

    private Object handle(int messageId, Object... args) {
        switch (messageId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                View v0 = (View) args[0];
                int newState = (int) args[1];
                // Only states 3, 4 and 5 act; any other state falls through and nothing happens. A
                // sheet that reaches state 4 is moved on to 5, and a later report of state 5
                // closes the screen.
                switch (newState) {
                    case 3:
                        this.activity.setupContent();
                        break;
                    case 4:
                        // A missing behavior ends the call early, so state 4 does nothing until
                        // the activity has set bottomSheetBehavior.
                        if (this.activity.bottomSheetBehavior == null) return null;
                        this.activity.bottomSheetBehavior.setState(5);
                        break;
                    case 5:
                        this.activity.finish();
                        break;
                }
                return null;
            case 1:
                View v = (View) args[0];
                float slideOffset = (float) args[1];
                // The offset is used directly as the alpha, so the background fades along with the
                // sheet. Nothing happens while background is null.
                if (this.activity.background == null) return null;
                this.activity.background.setAlpha(slideOffset);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int messageId, Object... args) {
        return handle(messageId, args);
    }
}

/*
 * Back-press callback for a sliding-panel test screen. handleOnBackPressed calls handle, whose
 * matching branch sets the activity's bottomSheetBehavior to state 5 when the behavior is present.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatSlidingUpDownActivity;

public class SlidingPanelBackCallback2 extends OnBackPressedCallback {
    public final PaycoCompatSlidingUpDownActivity activity;

    public SlidingPanelBackCallback2(PaycoCompatSlidingUpDownActivity activity2, boolean enabled) {
        // enabled decides whether the back dispatcher calls this callback at all, until setEnabled
        // changes it.
        super(enabled);
        this.activity = activity2;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 6:
                // A null behavior turns the back press into a no-op instead of a crash.
                if (activity.bottomSheetBehavior != null) {
                    activity.bottomSheetBehavior.setState(5);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleOnBackPressed() {
        handle(776326);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}

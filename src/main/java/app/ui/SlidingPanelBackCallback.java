package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatSlidingUpDown2Activity;

public class SlidingPanelBackCallback extends OnBackPressedCallback {
    public final PaycoCompatSlidingUpDown2Activity activity;

    public SlidingPanelBackCallback(
            PaycoCompatSlidingUpDown2Activity activity,
            boolean enabled
    ) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.bottomSheetBehavior != null) {
            // 5 is the hidden state
            activity.bottomSheetBehavior.setState(5);
        }
    }
}

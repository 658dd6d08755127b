/*
 * A Kotlin no-argument callback for the gift receiver screen. It clears the shared session,
 * re-enables back navigation, presses back, then hands the activity to
 * ActivityLauncher.openFromActivity, always returning null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity;

import kotlin.jvm.functions.Function0;

public final class GiftReceiverBackAction implements Function0 {
    public final SelectGiftReceiverActivity activity;

    public GiftReceiverBackAction(SelectGiftReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SelectGiftReceiverActivity activity = this.activity;

        // The session reset and the back enabling come before onBackPressed, so back handling sees
        // both.
        AppSession.getInstance().reset();
        ActivityLauncher.setActivityBackEnabled(activity, true);

        activity.onBackPressed();
        ActivityLauncher.openFromActivity(activity);
        return null;
    }

}

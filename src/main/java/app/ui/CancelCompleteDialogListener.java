/*
 * Handles the two buttons of a dialog owned by WelfareUpgradeCancelCompleteActivity. Both buttons
 * go through one handler that picks a case from an event code's remainder: one case does nothing,
 * and the other broadcasts an action, reopens the membership tab and closes the activity.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareUpgradeCancelCompleteActivity;

public class CancelCompleteDialogListener implements DialogListener {

    public final WelfareUpgradeCancelCompleteActivity activity;

    public CancelCompleteDialogListener(WelfareUpgradeCancelCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        handleDialog(832719);
    }

    @Override
    public void onClickNegativeButton() {
        handleDialog(699287);
    }

    private Object handleDialog(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Remainder 7877 returns without any side effect.
            case 7877:
                break;
            case 7879:
                // The action name comes from Sha256Util.decodeString, with two keys each derived
                // from SeedProviderT.getSeed() at call time.
                BroadcastHelper.sendAction(this.activity, Sha256Util.decodeString("",
                        (short) (SeedProviderT.getSeed() ^ 0xfffff344),
                        (short) (SeedProviderT.getSeed() ^ 0xffff978d)));
                // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing membership-tab
                // instance in the task, and finish then removes this screen.
                ActivityLauncher7.openMembershipTab(this.activity, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.finish();
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return handleDialog(event, args);
    }

}

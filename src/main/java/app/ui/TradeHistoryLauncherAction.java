/*
 * Kotlin Function0 that opens the alternate screen from the trade-history launcher activity, then
 * finishes the activity only when finishAfterLaunch is set. The launch runs before finish, so the
 * activity starts the new screen while it is still open.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.tradehistory.AllianceTRHLauncherActivity;

import kotlin.jvm.functions.Function0;

public final class TradeHistoryLauncherAction implements Function0 {
    public final AllianceTRHLauncherActivity activity;
    /**
     * This is fixed at construction and decides whether the launcher closes after the launch.
     */
    public final boolean finishAfterLaunch;

    public TradeHistoryLauncherAction(AllianceTRHLauncherActivity activity, boolean finishAfterLaunch) {
        this.activity = activity;
        this.finishAfterLaunch = finishAfterLaunch;
    }

    @Override
    public final Object invoke() {
        ActivityLauncher7.openAlternateScreen(this.activity);
        if (this.finishAfterLaunch) {
            this.activity.finish();
        }
        return null;
    }
}

package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument callback that calls openActivityIndex with 222 on the point card upgrade
 * holder's activity and returns null.
 */
public final class ReloadAction4 implements Function0 {

    public final PointCardUpgradeCallback parent;

    public ReloadAction4(PointCardUpgradeCallback parentViewModel) {
        this.parent = parentViewModel;
    }

    @Override
    public final Object invoke() {

        ActivityLauncher7.openActivityIndex(this.parent.holder.activity, 222);
        return null;
    }
}

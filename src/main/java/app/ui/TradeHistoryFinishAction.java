/*
 * Kotlin Function0 that, when invoked, closes the AllianceTRHLauncherActivity only if the flag
 * given at construction is true, and always returns null.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.tradehistory.AllianceTRHLauncherActivity;

import kotlin.jvm.functions.Function0;

public final class TradeHistoryFinishAction implements Function0 {


    public final AllianceTRHLauncherActivity self;
    /**
     * Fixed at construction; when it is false, invoke does nothing.
     */
    public final boolean finishOnComplete;

    public TradeHistoryFinishAction(final AllianceTRHLauncherActivity target, boolean finishFlag) {
        self = target;
        finishOnComplete = finishFlag;
    }

    @Override
    public final Object invoke() {
        return finishIfRequested(1207532);
    }

    public Object dispatch(int op, Object... args) {
        return finishIfRequested(op, args);
    }

    private Object finishIfRequested(int op, Object... args) {
        // Remainders other than the finishing case return null without touching the activity.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                AllianceTRHLauncherActivity host = self;
                if (finishOnComplete) {
                    host.finish();
                }
                return null;
            }
        }
        return null;
    }
}

/*
 * Kotlin Function0 that, when invoked, sets result code 1 on the activity reached through
 * activityHolder.callback and then finishes that activity.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction38 implements Function0 {

    /**
     * The chain activityHolder.callback.activity must be non-null by the time invoke runs.
     */
    public final AccountVerifyRunnable2 activityHolder;

    public FinishActivityAction38(AccountVerifyRunnable2 activityHolder) {
        this.activityHolder = activityHolder;
    }

    private Object finishHostActivity(int ji, Object... args) {
        switch (ji % (0x586c8949 ^ MagicSources.getMagicSource())) {
            case 6662:
                // The result is set before finish so that the caller receives 1 when this activity
                // closes.
                activityHolder.callback.activity.setResult(1);
                activityHolder.callback.activity.finish();
                break;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        // Returns null, which Kotlin callers see as the function's result.
        return finishHostActivity(625292);
    }

    public Object dispatch(int ji, Object... args) {
        return finishHostActivity(ji, args);
    }
}

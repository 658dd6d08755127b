/*
 * Kotlin no-argument function that opens the main menu from the held App2AppBaseActivity and then
 * finishes that activity. invoke passes a fixed id to handleInvoke, which reduces it modulo a
 * divisor computed at run time. The work runs only when the remainder is 6662; every other
 * remainder returns null.
 */
package app.ui;

import com.milevo.payapp.App2AppBaseActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction35 implements Function0 {
    public final App2AppBaseActivity activity;

    public FinishActivityAction35(App2AppBaseActivity activity) {
        this.activity = activity;
    }

    private Object handleInvoke(int id, Object... args) {
        switch (id % (0x586c8949 ^ PushBackStreamWriter.getIntValueOf())) {
            case 6662:
                App2AppBaseActivity app2AppBaseActivity = this.activity;
                // The main menu is opened first, while the activity has not yet been finished, and
                // finish runs only after that call returns.
                ActivityLauncher7.openMainMenu(app2AppBaseActivity);
                app2AppBaseActivity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleInvoke(1171142);
    }

    public Object dispatch(int id, Object... args) {
        return handleInvoke(id, args);
    }
}

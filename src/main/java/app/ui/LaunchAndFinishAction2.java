/*
 * Kotlin no-argument callback that, when invoked, goes through a keyed switch to open the card
 * password setting screen and then finish the current activity; every path returns null.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class LaunchAndFinishAction2 implements Function0 {
    public final Context context;
    public final CardRegistHandler handler;

    public LaunchAndFinishAction2(CardRegistHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    // Opens the card password setting screen, then closes the current activity.
                    CardRegistHandler handler = this.handler;
                    Context context = this.context;
                    // Passes the page name held by the handler's presenter and a new empty Bundle.
                    IntentRouter.startCardPwSetting(context, handler.presenter.pageName, new Bundle());
                    ((Activity) context).finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(1146882);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}

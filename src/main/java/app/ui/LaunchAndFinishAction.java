/*
 * Kotlin Function0 that, when invoked with the matching id, opens the card password setting screen
 * using the owner presenter's transferResult and an empty Bundle, and then finishes the calling
 * activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class LaunchAndFinishAction implements Function0 {
    public final CardRegistHandler owner;
    public final Context context;

    private Object handleInvoke(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // The screen is started before finish, so the new page is launched while the
                // current activity still exists.
                IntentRouter.startCardPwSetting(this.context, this.owner.presenter.transferResult, new Bundle());
                ((Activity) this.context).finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleInvoke(867892);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleInvoke(methodId, args);
    }

    public LaunchAndFinishAction(CardRegistHandler cardRegist2, Context context) {
        this.owner = cardRegist2;
        this.context = context;
    }
}

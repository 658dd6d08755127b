/*
 * Adapts a no-argument Kotlin function so that calling it triggers the back action on the activity
 * behind a CampusMainController's view; invoke and dispatch both go through handleCall.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback implements Function0 {
    public final CampusMainController owner;

    public BackPressCallback(CampusMainController owner) {
        this.owner = owner;
    }

    private Object handleCall(int serialNumber, Object... params) {
        // Acts only when serialNumber modulo (0x586c8949 XOR the next MersenneRandom value) equals
        // 0x1a06; any other remainder returns null without side effects.
        if (serialNumber % (0x586c8949 ^ MersenneRandom.nextInt()) != 0x1a06) {
            return null;
        }
        ((Activity) this.owner.view.context).onBackPressed();
        return null;
    }

    @Override
    public final Object invoke() {
        return handleCall(382692);
    }

    public Object dispatch(int serialNumber, Object... params) {
        return handleCall(serialNumber, params);
    }
}

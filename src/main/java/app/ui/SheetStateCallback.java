/*
 * Kotlin Function0 that, when invoked, sets the held activity's bottomSheetBehavior to state 3.
 * invoke forwards a fixed id to handleCall, where the remainder against a runtime mask picks that
 * case. Other remainders do nothing, and invoke returns handleCall's null result.
 */
package app.ui;

import com.milevo.payapp.menu.main.home.MainPaycoHomeEditOrderShortcutMenuActivity;

import kotlin.jvm.functions.Function0;

public final class SheetStateCallback implements Function0 {
    public final MainPaycoHomeEditOrderShortcutMenuActivity activity;

    public SheetStateCallback(MainPaycoHomeEditOrderShortcutMenuActivity activity) {
        this.activity = activity;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.activity.bottomSheetBehavior.setState(3);
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return handleCall(685942);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}

/*
 * Kotlin no-argument function that, in its handled case, sets both busy and dialogShown on the
 * shared FlagState back to false. invoke and dispatch both go through handleReset, whose call code
 * is reduced modulo a runtime key, and every path returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FlagResetAction2 implements Function0 {
    public final FlagState state;

    public FlagResetAction2(FlagState flagState) {
        this.state = flagState;
    }

    private Object handleReset(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                {
                    FlagState flagState = this.state;
                    flagState.busy = false;
                    flagState.dialogShown = false;
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleReset(685942);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleReset(i, objArr);
    }
}

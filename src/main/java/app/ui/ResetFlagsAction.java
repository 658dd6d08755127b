/*
 * Zero-argument function whose switch branch clears the busy and dialog-shown flags on the held
 * scan handler. It returns null on every path.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResetFlagsAction implements Function0 {
    public final QrScanHandler2 state;

    public ResetFlagsAction(QrScanHandler2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchReset(795112);
    }

    private Object dispatchReset(int op, Object... args) {
        // The divisor includes MersenneRandom.nextInt(), so an unmatched code leaves both flags
        // unchanged.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                state.busy = false;
                state.dialogShown = false;
                break;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchReset(op, args);
    }
}

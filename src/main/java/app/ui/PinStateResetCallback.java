/*
 * Kotlin Function0 that clears two QrScanHandler flags, marking scanning as not in progress and
 * the dialog as not shown; invoke returns null on every path.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PinStateResetCallback implements Function0 {
    public final QrScanHandler state;

    public PinStateResetCallback(QrScanHandler state) {
        this.state = state;
    }

    private Object resetDispatch(int eventId, Object... args) {
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // Both flags are written on the same handler instance the callback was built with.
                QrScanHandler state = this.state;
                state.scanInProgress = false;
                state.dialogShown = false;
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return resetDispatch(1001322, new Object[0]);
    }

    public Object dispatch(int eventId, Object... args) {
        return resetDispatch(eventId, args);
    }
}

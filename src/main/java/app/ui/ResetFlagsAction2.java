/*
 * Kotlin no-argument function that clears the scanInProgress and dialogShown flags of the held
 * QrScanHandler. invoke passes a fixed id to handle, and handle reduces that id modulo a divisor
 * computed at run time. Only remainder 6662 resets the flags.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResetFlagsAction2 implements Function0 {

    public final QrScanHandler handler;

    public ResetFlagsAction2(QrScanHandler handler) {
        this.handler = handler;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PushBackStreamWriter.getIntValueOf())) {
            case 6662:
                QrScanHandler qrScanHandler = this.handler;
                // The flags are written directly on the shared handler object, so any other code
                // holding that handler sees both as false afterwards.
                qrScanHandler.scanInProgress = false;
                qrScanHandler.dialogShown = false;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public final Object invoke() {
        return handle(334172);
    }
}

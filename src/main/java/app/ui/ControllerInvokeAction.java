/*
 * Kotlin no-argument callback that opens fingerprint settings through a new login client, using
 * the activity held by the Fido setting callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ControllerInvokeAction implements Function0 {
    public final FidoSettingCallback2 controller;

    public ControllerInvokeAction(FidoSettingCallback2 fidoSettingCallback2) {
        this.controller = fidoSettingCallback2;
    }
    @Override
    public final Object invoke() {
        new PaycoLoginClient().launchFingerprintSettings(this.controller.activity);
        return null;
    }
}

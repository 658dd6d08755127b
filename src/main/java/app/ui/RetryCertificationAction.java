/*
 * Kotlin no-argument function that, when invoked, saves a key for the certification activity under
 * its callerTag. It then finishes the activity with result 500 and its requestKeyId. invoke
 * returns the null that runDelayedRetry gives back.
 */
package app.ui;

import com.milevo.payapp.menu.certification.password.PaycoCertificationFidoActivity;

import kotlin.jvm.functions.Function0;

public final class RetryCertificationAction implements Function0 {

    public final PaycoCertificationFidoActivity activity;

    public RetryCertificationAction(PaycoCertificationFidoActivity activity) {
        super();
        this.activity = activity;
    }

    private Object runDelayedRetry(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 6662:
                PaycoCertificationFidoActivity self = this.activity;
                // Saving comes before finishWithResult, so the key is stored before the screen
                // ends.
                SignatureVerifier.saveKey(self, self.callerTag);
                PaycoCertificationFidoActivity.finishWithResult(self, 500, self.requestKeyId);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final java.lang.Object invoke() {
        return runDelayedRetry(880022);
    }

    public Object dispatch(int eventCode, Object... args) {
        return runDelayedRetry(eventCode, args);
    }
}

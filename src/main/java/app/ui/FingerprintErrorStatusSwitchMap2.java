/*
 * Static lookup table that maps five FingerprintErrorStatus constants, by ordinal, to the case
 * numbers 1 through 5. It is filled once when the class loads so that switch code can branch on
 * small fixed numbers.
 */
package app.ui;

import com.ixdatro.payco.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public class FingerprintErrorStatusSwitchMap2 {
    /**
     * Sized to the enum's constant count at load time. Any slot not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$com$ixdatro$payco$fidouaf$uaf$authenticator$auth$fingerprint$FingerprintErrorStatus = new int[FingerprintErrorStatus.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError. That error is swallowed and leaves the slot at 0 while the remaining
        // slots are still filled.
        try {
            $SwitchMap$com$ixdatro$payco$fidouaf$uaf$authenticator$auth$fingerprint$FingerprintErrorStatus[FingerprintErrorStatus.ERROR_LOCKOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$fidouaf$uaf$authenticator$auth$fingerprint$FingerprintErrorStatus[FingerprintErrorStatus.FATAL_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$fidouaf$uaf$authenticator$auth$fingerprint$FingerprintErrorStatus[FingerprintErrorStatus.NONE_ENROLLED_BIOMETRIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$fidouaf$uaf$authenticator$auth$fingerprint$FingerprintErrorStatus[FingerprintErrorStatus.ERROR_CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$fidouaf$uaf$authenticator$auth$fingerprint$FingerprintErrorStatus[FingerprintErrorStatus.ERROR_TIMEOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}

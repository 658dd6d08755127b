/*
 * Carries a code and message pair and produces AppKeyInfo objects through dispatch. One branch
 * builds an AppKeyInfo bound to this instance and clears its keys before returning it, and another
 * delegates to createStateMachine.
 */
package app.ui;

public final class PaymentRequest4 implements SessionSource {
    public String code;
    public String message;

    public PaymentRequest4() { }

    public PaymentRequest4(String errorCode, String message) {
        this.code = errorCode;
        this.message = message;
    }

    /**
     * The ReservedHolder3 argument is accepted but not stored; only the code and message are kept.
     */
    public PaymentRequest4(String errorCode, String message, ReservedHolder3 reservedHolder3) {
        this(errorCode, message);
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatch(206797, new Object[0]);
    }

    public AppKeyInfo createStateMachine() { return (AppKeyInfo) dispatch(752061, new Object[0]); }

    @Override
    public Object dispatch(int secA, Object... args) {
        // The selector is taken modulo 0x586c8949 XOR MersenneRandom.nextInt(); unmatched
        // remainders return null.
        switch (secA % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // The new AppKeyInfo receives this request and null, and its keys are cleared
                // before it is returned.
                AppKeyInfo keyInfo = new AppKeyInfo(this, null);
                keyInfo.clearKeys();
                return keyInfo;
            }
            case 587:
                return createStateMachine();
            default:
                return null;
        }
    }
}

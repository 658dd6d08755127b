/*
 * Holds a title, subtitle, description and priority, and builds an AttestationRequest2 from itself
 * on request. createSession and createRequest both go through internalDispatch with fixed opcodes.
 */
package app.ui;

public final class PaymentRequest6 implements SessionSource {
    public String description;
    public Short priority;
    public String subtitle;
    public String title;

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) internalDispatch(231057, new Object[0]);
    }

    // Dispatches by opcode; the modulus comes from a runtime key.
    private Object internalDispatch(int i, Object... objArr) {
        AttestationRequest2 attestationRequest2;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Builds the request from this object with a null second argument and calls
                // validate on it before returning it.
                attestationRequest2 = new AttestationRequest2(this, null);
                attestationRequest2.validate();
                break;
            case 587:
                // Re-enters internalDispatch through createRequest with opcode 594371. For
                // example, createSession's 231057 lands here only when the modulus divides 230470.
                attestationRequest2 = createRequest();
                break;
            default:
                return null;
        }
        return attestationRequest2;
    }

    public PaymentRequest6(String str, String str2, String str3, short s) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        // Boxed here, so priority is non-null after construction even though its type allows null.
        this.priority = Short.valueOf(s);
    }

    public AttestationRequest2 createRequest() {
        return (AttestationRequest2) internalDispatch(594371, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return internalDispatch(i, objArr);
    }
}

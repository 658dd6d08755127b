/*
 * Creates CouponCodeMessage requests tied to this holder and validates them before returning them.
 * createSession and createNewRequest yield the same object type, and the kind passed in is kept in
 * the public KIND field.
 */
package app.ui;

public final class CouponStateHolder implements SessionSource {
    public short KIND;

    public CouponStateHolder(short kind) {
        this.KIND = kind;
    }

    /**
     * The access argument is ignored.
     */
    public CouponStateHolder(short kind, CouponStateAccess access) {
        this(kind);
    }

    @Override
    public ValidatablePayload createSession() {
        return createNewRequest();
    }

    public CouponCodeMessage createNewRequest() {
        CouponCodeMessage couponCodeMessage = new CouponCodeMessage(this, null);
        // Validation runs before the message is handed back to the caller.
        couponCodeMessage.validate();
        return couponCodeMessage;
    }

    // Routes numeric call codes to the methods above.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return createNewRequest();
            case 587:
                return createSession();
            default:
                return null;
        }
    }
}

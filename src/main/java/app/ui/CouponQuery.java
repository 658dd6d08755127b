/*
 * Holds two strings and an optional PngHeader filter, and turns them into a MatchContext session
 * that is validated before it is returned. withFilter sets the filter and returns the same
 * instance, so it can be chained before createSession.
 */
package app.ui;

public final class CouponQuery implements SessionSource {
    public String primary;
    public PngHeader filter;
    public String secondary;

    public CouponQuery(String str1, String str2) {
        this.primary = str1;
        this.secondary = str2;
        this.filter = null;
    }

    /**
     * The tag is not stored, so this behaves exactly like the two-string constructor.
     */
    public CouponQuery(String str1, String str2, CouponQueryTag tag) {
        this(str1, str2);
    }

    public CouponQuery withFilter(PngHeader filter) {
        return (CouponQuery) handle(849101, filter);
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) handle(315967);
    }

    private Object handle(int mathType, Object... args) {
        switch (mathType % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                this.filter = (PngHeader) args[0];
                return this;
            case 587:
                // The MatchContext is built from this query and validated before the caller gets
                // it.
                MatchContext match1 = new MatchContext(this, null);
                match1.validate();
                return match1;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

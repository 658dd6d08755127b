/*
 * Supplies a session object to a SessionSource caller: it wraps itself in a ResponseHeaderWrapper,
 * validates the wrapper and returns it. The AuthHeader passed in is kept in a public field. The
 * second constructor ignores its access argument.
 */
package app.ui;

public final class ScreenProviderImpl implements SessionSource {
    public AuthHeader source;

    public ScreenProviderImpl(AuthHeader source) {
        this.source = source;
    }

    public ScreenProviderImpl(AuthHeader source, ScreenProviderAccess access) {
        this(source);
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatch(958857);
    }

    public Object dispatch(int op, Object... p) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 587:
                ResponseHeaderWrapper responseHeaderWrapper = new ResponseHeaderWrapper(this);
                responseHeaderWrapper.validate();
                return responseHeaderWrapper;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... p) {
        return dispatch(op, p);
    }
}

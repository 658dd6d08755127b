/*
 * Forwards successful API responses to an optional ResultListener8 while leaving all other
 * handling to ApiResponseHandler6. onSuccess and the overridden dispatch both enter
 * dispatchCallback. It reduces the opcode modulo a value that mixes in MersenneRandom.nextInt() on
 * every call. One selector casts the first argument to Event and hands it to the observer; every
 * other selector goes to the base dispatch.
 */
package app.ui;

public class ListenerBridge extends ApiResponseHandler6 {

    public final SessionInfo owner;
    public final ResultListener8 observer;

    public ListenerBridge(SessionInfo owner, Class<?> model, ActionListener8 callback, ResultListener8 observer) {
        super(model, callback);
        this.owner = owner;
        this.observer = observer;
    }

    // Selects the operation from the opcode; unknown opcodes go to the base class.
    private Object dispatchCallback(int opcode, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Java's % keeps the dividend's sign, so a non-negative opcode yields a selector from 0 up
        // to one less than the divisor's magnitude.
        int selector = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 3: {
                Event response = (Event) (BaseResponse) args[0];
                ResultListener8 listener = observer;
                // A null observer is allowed; the response is then dropped and null is still
                // returned.
                if (listener != null) {
                    listener.onResult(response);
                }
                return null;
            }
        }
        // The base class receives the already-reduced selector, not the original opcode.
        return super.dispatch(selector, args);
    }

    @Override
    public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatchCallback(121303, response);
    }

    @Override
    public Object dispatch(int opcode, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchCallback(opcode, args);
    }
}

/*
 * Implements the ListenerBase callbacks handleResult, onStart and setListener by passing each one
 * to handleEvent with a fixed id. Every case there only casts its argument and returns null, so
 * apart from a failed cast the callbacks have no effect.
 */
package app.ui;

public class ListenerAdapter2 extends ListenerBase {

    public final ApiRequestHandler delegate;

    public ListenerAdapter2(ApiRequestHandler delegate) {
        this.delegate = delegate;
    }

    private Object handleEvent(int methodId, Object... args) {
        // The case is methodId modulo a value mixed with MersenneRandom.nextInt(); ids matching no
        // case return null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                break;
            case 2:
                {
                    // Throws ClassCastException if args[0] is not a StringCache, or an index error
                    // if no argument is passed.
                    StringCache listener = (StringCache) args[0];
                    break;
                }
            case 461:
                {
                    // Same rule: args[0] must be an ErrorInfo2.
                    ErrorInfo2 error = (ErrorInfo2) args[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void handleResult(ErrorInfo2 error) {
        handleEvent(643351, error);
    }

    @Override
    public void onStart() {
        handleEvent(606501);
    }

    @Override
    public void setListener(StringCache listener) {
        handleEvent(970402, listener);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleEvent(methodId, args);
    }
}

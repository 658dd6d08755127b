/*
 * Holds an owner and a nullable listener delegate; the delegate starts null and is cleared again
 * by reset through a code-selected handler.
 */
package app.ui;

public class ViewDelegate {

    public final AuthHandler2 owner;
    public ListenerBase delegate;

    public ViewDelegate(AuthHandler2 owner) {
        this.owner = owner;
        this.delegate = null;
    }

    private Object handleReset(int code, Object... args) {
        switch (code % (0x586c8949 ^ PsLogAgent.seed())) {
            case 1: {
                // Only the delegate is dropped; the owner reference is final and stays.
                delegate = null;
            }
        }
        return null;
    }

    public void reset() {
        handleReset(206211);
    }

    public Object dispatch(int code, Object... args) {
        return handleReset(code, args);
    }
}

/*
 * Routes the three overridden callbacks into dispatch with command codes: 1 for handleResult, 2
 * for onStart and 3 for setListener, each passing its argument along. dispatch returns null.
 */
package app.ui;

public class BiometricListener extends ListenerBase {
    public final BiometricManager manager;

    public BiometricListener(BiometricManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleResult(ErrorInfo2 errorInfo) {
        dispatch(1, errorInfo);
    }

    @Override
    public void onStart() {
        dispatch(2);
    }

    @Override
    public void setListener(StringCache result) {
        dispatch(3, result);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return null;
    }
}

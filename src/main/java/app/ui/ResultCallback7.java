package app.ui;

/**
 * A callback with a finish signal, a hook for showing a message, and dispatch by code.
 */
public interface ResultCallback7 {
    Object dispatch(int i, Object... objArr);

    void onFinished();

    void showMessage(String str);
}

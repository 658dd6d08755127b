/*
 * Declares result and error callbacks plus a dispatch method taking an int code and varargs.
 */
package app.ui;

public abstract class KeyTaskBase {
    public abstract void onResult(ApiResponse31 response);

    public abstract void onError();

    public abstract Object dispatch(int code, Object... args);
}

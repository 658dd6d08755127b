/*
 * Callback contract for showing a message, plus a generic code dispatch.
 */
package app.ui;

public interface MessageCallback {

    void showMessage(String msg);

    Object dispatch(int action, Object... args);
}

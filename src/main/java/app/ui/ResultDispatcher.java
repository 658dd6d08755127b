/*
 * Callback contract: notifyResult takes a category result; dispatchCall forwards coded operations.
 */
package app.ui;

public interface ResultDispatcher {
    void notifyResult(CategoryInfo4 categoryInfo);

    Object dispatchCall(int code, Object... args);
}

/*
 * Contract for objects that answer integer-coded requests with arguments and can be released.
 */
package app.ui;

public interface EventDispatcher {
    Object invokeDispatch(int request, Object... args);

    void release();
}

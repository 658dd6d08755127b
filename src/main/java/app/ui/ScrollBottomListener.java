/*
 * Callback for reaching the bottom of a scroll, plus a generic dispatch that takes a code and any
 * number of arguments.
 */
package app.ui;

public interface ScrollBottomListener {

    void onScrolledToBottom();

    Object dispatch(int code, Object... args);
}

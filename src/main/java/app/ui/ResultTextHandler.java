package app.ui;

/**
 * Callback that receives a text value.
 */
public interface ResultTextHandler {
    void onTextReceived(String text);
    Object dispatch(int selector, Object... args);
}

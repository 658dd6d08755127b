package app.ui;

/**
 * Callback contract for receiving a text string, plus a generic id-based dispatch method.
 */
public interface TextReceiver2 {

    void onTextReceived(String text);

    Object dispatch(int i, Object... objArr);
}

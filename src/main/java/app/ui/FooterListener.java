/*
 * Callback contract for a footer: an action, received text, a boolean state change, and an
 * opcode-based handle.
 */
package app.ui;

public interface FooterListener {

    void onAction();

    void onTextReceived(String text);

    void onStateChanged(boolean state);

    Object handle(int opcode, Object... args);
}

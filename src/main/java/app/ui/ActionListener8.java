/*
 * Callback contract for two string actions, a coded message with text, and generic dispatch by
 * code.
 */
package app.ui;

public interface ActionListener8 {
    void onActionOne(String value);
    void onActionTwo(String value);
    void onActionWithCode(int code, String message);
    Object dispatch(int i, Object... objects);
}

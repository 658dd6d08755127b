/*
 * Callback contract with four string notifications and a generic dispatch entry that takes a
 * selector code and arguments.
 */
package app.ui;

public interface TextCallback2 {
    void notifyPrimary(String text);

    void notifyQuaternary(String text);

    void notifySecondary(String text);

    void notifyTertiary(String text);

    Object dispatch(int i, Object... args);
}

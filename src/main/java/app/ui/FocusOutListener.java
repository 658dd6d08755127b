/*
 * A single-method callback that receives a String through onFocusOut.
 */
package app.ui;

public interface FocusOutListener {
    void onFocusOut(String text);
}

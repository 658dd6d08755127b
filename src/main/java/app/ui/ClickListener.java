/*
 * Declares a click callback that carries a type, a sequence number and a URI, plus a
 * selector-based invoke entry point.
 */
package app.ui;

public interface ClickListener {
    void clicked(String type, long seq, String URI);

    Object invoke(int selector, Object... args);
}

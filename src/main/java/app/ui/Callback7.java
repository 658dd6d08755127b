/*
 * Listener type that adds a selection handler and a selector-driven invoke entry point.
 */
package app.ui;

public interface Callback7 extends ActionListener8 {
    void handleSelection(BaseResponse method);

    Object invoke(int selector, Object... args);
}

/*
 * Callbacks for an input field: done action, typed text, focus change, generic dispatch.
 */
package app.ui;

public interface InputListener {
    public void onClickActionDone();
    public void onInputText(String text);
    public void editTextFocusChanged(boolean isFocused);
    public Object dispatch(int opcode, Object... args);
}

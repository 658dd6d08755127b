package app.ui;

import java.util.List;

// Listener of the qwerty secure keypad (PaycoQwertyKeypad): gets each key code, the space key,
// the codes left after a delete and the whole input when the done key is pressed.
public interface ListCallback2 {
    void onKeyCode(int keyCode);

    void onKeyInput(int keyCode);

    void onKeyCodesChanged(List<Integer> keyCodes);

    void onKeyInput(List<Integer> keyCodes);
}

package app.ui;

/**
 * Receives each change of a transit-card security keypad's input: the masked text to show and the digits typed.
 */
public interface OnTextInputListener {
    void onTextInput(String maskedText, String inputText);
}

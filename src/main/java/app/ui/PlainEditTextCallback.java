package app.ui;

/** Told by PlainEditTextView when its text or focus changes and when the keyboard's done key is pressed. */
public interface PlainEditTextCallback {
    void onTextChanged(String text);

    void onDone();

    void onFocusChanged(boolean hasFocus);
}

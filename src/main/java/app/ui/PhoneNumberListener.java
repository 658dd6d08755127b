/*
 * Callback contract for phone number input, covering completion, text changes and focus changes.
 */
package app.ui;

public interface PhoneNumberListener {
    void onInputComplete();

    void onPhoneNumberChanged(String phoneNumber);

    void onFocusChanged(boolean hasFocus);
}

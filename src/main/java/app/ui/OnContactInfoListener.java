/*
 * Takes a phone-number callback, plus a generic dispatch(int, varargs) method that implementers
 * must also supply.
 */
package app.ui;

public interface OnContactInfoListener {
    void onContactInfo(String phoneNumber);

    Object dispatch(int i, Object... objArr);
}

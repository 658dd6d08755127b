package app.ui;

/**
 * Check value of a passcode entered on the server-shuffled keypad (the keypad key and the pressed key positions).
 * Its algorithm is not held in this code base: the value is not computed here, so requests that need it fail.
 */
public final class PasscodeCheck {

    private PasscodeCheck() {
    }

    public static String computeCheck(String keypadKey, int[] keyCodes) {
        throw new UnsupportedOperationException();
    }
}

package app.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands a card keypad screen's input back to the card input screen that opened it.
 * The extra keys are this build's own: the card input screen that opens the keypads is in no file.
 */
public final class KeypadResult {
    public static final String EXTRA_CARD_NUMBER = "cardNumber";
    public static final String EXTRA_EXPIRE_DATE = "expireDate";
    public static final String EXTRA_CVC = "cvc";
    public static final String EXTRA_PASSWORD = "password";
    public static final String EXTRA_BIRTHDAY = "birthday";

    private KeypadResult() {
    }

    public static void finishWith(Activity activity, String key, String value) {
        Intent data = new Intent();
        data.putExtra(key, value);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public static void cancel(Activity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}

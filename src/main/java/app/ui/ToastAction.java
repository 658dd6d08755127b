/*
 * Kotlin Function0 callback that, when invoked, takes the activity from its handler's presenter
 * view and passes a decoded string, with code 0, to UrlHandler.handleUrlWithCode. invoke and
 * dispatch both route through runToast.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ToastAction implements Function0<Object> {
    public final PromotionRegistrationHandler host;

    public ToastAction(PromotionRegistrationHandler promotionRegistrationHandler) {
        this.host = promotionRegistrationHandler;
    }

    private Object runToast(int code, Object... args) {
        Activity activity;
        // Only a remainder of 6662, after dividing by a constant XOR MersenneRandom.nextInt(),
        // does anything. Every other code returns null.
        if (code % (0x586c8949 ^ MersenneRandom.nextInt()) != 6662) {
            return null;
        }
        // The activity is fetched when the callback runs rather than stored, so the presenter
        // view's current activity is used.
        activity = this.host.presenterView.getActivity();
        int intValue = KeyTable.getIntValue();
        // 0x53c0 equals 21440, so s is intValue ^ 21440.
        short s = (short) ((intValue | 0x53c0) & (~intValue | ~21440));
        // decode the message text
        int[] buf = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy forCodepoint = ShiftStrategy.forCode(c);
            int measured = forCodepoint.measure(c);
            // Each code point gains 2 * s + i. For example, s = 4 at i = 3 adds 11.
            int shift = s + s + i;
            buf[i] = forCodepoint.transform(shift + measured);
            i++;
        }
        UrlHandler.handleUrlWithCode(activity, new String(buf, 0, i), 0);
        return null;
    }

    @Override
    public final Object invoke() {
        return runToast(1207532, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        return runToast(code, args);
    }
}

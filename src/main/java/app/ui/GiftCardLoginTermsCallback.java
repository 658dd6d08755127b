/*
 * Routes string events from a terms screen to GiftCardPaycoLoginTermsActivity.requestTermsUrl for
 * the held activity. onItemSelected passes its single string, while onPairUpdated and
 * onPairChanged pass only their second string. Each method reaches handle through its own method
 * id, and a remainder that matches no case returns null.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.giftcard.GiftCardPaycoLoginTermsActivity;

public class GiftCardLoginTermsCallback implements StringEventCallback {
    public final GiftCardPaycoLoginTermsActivity activity;

    public GiftCardLoginTermsCallback(GiftCardPaycoLoginTermsActivity giftCardPaycoLoginTermsActivity) {
        this.activity = giftCardPaycoLoginTermsActivity;
    }

    private Object handle(int methodId, Object ... args) {
        // The remainder of methodId modulo the MersenneRandom-derived value picks the case: 6142
        // for the one-argument call, 11025 or 11475 for the two-argument calls.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142: {
                GiftCardPaycoLoginTermsActivity.requestTermsUrl(this.activity, (String)args[0]);
                break;
            }
            case 11025: {
                String string = (String)args[0];
                String string2 = (String)args[1];
                // Only the second argument reaches the request; for the pair ("a", "b") the
                // request gets "b".
                GiftCardPaycoLoginTermsActivity.requestTermsUrl(this.activity, string2);
                break;
            }
            case 11475: {
                String string = (String)args[0];
                String string2 = (String)args[1];
                GiftCardPaycoLoginTermsActivity.requestTermsUrl(this.activity, string2);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onItemSelected(String string) {
        this.handle(940152, string);
    }

    @Override
    public void onPairUpdated(String string, String string2) {
        this.handle(338985, string, string2);
    }

    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }

    @Override
    public void onPairChanged(String string, String string2) {
        this.handle(350665, string, string2);
    }
}

/*
 * Turns a string event from a membership bridge into a payment alert on the bridge's activity,
 * then closes that activity. Every callback reaches one dispatch method. Each branch passes the
 * bridge's extra key, its fallback message, false, and the incoming text, and the branches differ
 * only in the first alert string they derive.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipBridgeActivity;

public class MembershipBridgeCallback2 implements StringEventCallback {
    /**
     * Supplies the activity, extra key and fallback message that every event reads.
     */
    public final MembershipBridgeCallback bridge;

    public MembershipBridgeCallback2(MembershipBridgeCallback membershipBridgeCallback) {
        this.bridge = membershipBridgeCallback;
    }

    private Object dispatch(int i, Object... objArr) {
        // i modulo a divisor from PaymentEntryPresenter20.value() selects 6142, 11025 or 11475.
        // Any other remainder returns null without closing the activity.
        switch (i % (0x586c8949 ^ PaymentEntryPresenter20.value())) {
            case 6142:
                {
                    String str = (String) objArr[0];
                    MembershipBridgeActivity activity = this.bridge.activity;
                    String extraKey = this.bridge.extraKey;
                    String fallbackMessage = this.bridge.fallbackMessage;
                    int seed = RuntimeSeed.value();
                    // The first alert string's key is the seed XOR 0x66d1, cut to a short, and the
                    // one argument is the text shown.
                    ActivityLauncher7.showPaymentAlert(activity,
                            StringDecoder.decode("",
                            (short) (~26321 & seed | ~seed & 0x66d1)), extraKey, fallbackMessage, false, str);
                    // Each branch closes the activity right after asking for the alert.
                    this.bridge.activity.finish();
                    break;
                }
            case 11025:
                {
                    String str = (String) objArr[0];
                    // The text shown in this branch is the second argument.
                    String str2 = (String) objArr[1];
                    MembershipBridgeActivity activity = this.bridge.activity;
                    String extraKey = this.bridge.extraKey;
                    String fallbackMessage = this.bridge.fallbackMessage;
                    int seed = RuntimeSeed.value();
                    // The key here is the seed XOR 0x7b81, cut to a short.
                    ActivityLauncher7.showPaymentAlert(activity,
                            StringUnmasker.unmask("",
                            (short) (~31617 & seed | ~seed & 0x7b81)), extraKey, fallbackMessage, false, str2);
                    this.bridge.activity.finish();
                    break;
                }
            case 11475:
                {
                    String str = (String) objArr[0];
                    String str2 = (String) objArr[1];
                    MembershipBridgeActivity activity = this.bridge.activity;
                    String extraKey = this.bridge.extraKey;
                    String fallbackMessage = this.bridge.fallbackMessage;
                    // SeedProviderT XOR 0xfffff27d, cut to a short, equals that value XOR 0xf27d.
                    ActivityLauncher7.showPaymentAlert(activity, StringUnscrambler.unscramble("", (short) (SeedProviderT.value() ^ 0xfffff27d)), extraKey, fallbackMessage, false, str2);
                    this.bridge.activity.finish();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onMessage(String str) {
        dispatch(1207012, str);
    }

    @Override
    public void onFailure(String str, String str2) {
        dispatch(47415, str, str2);
    }

    public Object callMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void onError(String str, String str2) {
        dispatch(921225, str, str2);
    }
}

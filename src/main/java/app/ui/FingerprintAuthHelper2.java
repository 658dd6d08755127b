/*
 * Routes fingerprint-authentication work through one selector-driven handle method that the public
 * methods call with fixed selectors. One path requests fingerprint settings with the device id and
 * a computed string, and hands the reply to FidoAuthHandler4. Another loads the member profile and
 * continues in AuthSuccessAction. A third restarts authentication with no usage type. Each network
 * path shows a loading dialog before its request, and the failure callback travels with the
 * handler.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.fido.FingerprintUsageType;

/**
 * 지문인증에 필요한 기능들을 담당하는 클래스
 */
public class FingerprintAuthHelper2 {

    /**
     * Built once at class load by TextDecoder, with a key depending on KeyTable.getIntValue().
     */
    public static final String TAG;

    static {
        TAG = TextDecoder.decode("",
                (short) (KeyTable.getIntValue() ^ ((0x66cb3362 | 0x1e27b631) & (~1724592994 | ~505919025) ^ 0x78ece9c9)));
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Takes only an activity and a failure callback, and calls startAuth with a null
                // usage type.
                startAuth((Activity) args[0], null, (FailCallback) args[1]);
                return null;
            case 2: {
                Activity activity = (Activity) args[0];
                FingerprintUsageType fingerprintUsageType = (FingerprintUsageType) args[1];
                FailCallback failCallback = (FailCallback) args[2];
                // A null usage type yields an empty name, so only the decoded prefix remains in
                // usageTypeName.
                String name = fingerprintUsageType != null ? fingerprintUsageType.name() : "";
                String usageTypeName = new StringBuilder(PayloadCodec.decodeStringWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x3fa))).append(name).toString();
                ProgressDialogs.showLoading(activity, false);
                RequestParams3 requestParams = new RequestParams3();
                String deviceId = DeviceIdProvider.getDeviceId(activity);
                FidoAuthHandler4 fidoAuthHandler = new FidoAuthHandler4(this, activity, failCallback, usageTypeName);
                // key depends on MersenneRandom.nextInt(). The loop below walks the source string
                // with StringCursor and lowers each character's measured value by an offset built
                // from the key and the character's index.
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffedfd);
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measured = forCode.measure(nextChar);
                    // (key & key) + (key | key) equals key + key, so the base offset is twice the
                    // key.
                    int offset = (key & key) + (key | key);
                    int carry = index;
                    // adds the index to the offset without using '+'
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        // The loop ends when no carry bits remain. For example, offset 6 and index
                        // 2 pass through 4/4 and 0/8 before offset settles on 8.
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes[index] = forCode.transform(measured - offset);
                    // (index & 1) + (index | 1) equals index + 1, so index counts the codes
                    // written and fixes the String length.
                    index = (index & 1) + (index | 1);
                }
                // FidoAuthHandler4 receives this helper, the activity, the failure callback and
                // the usage-type name for handling the settings reply.
                FingerprintSettingsRequest.requestFingerprintSettings(activity, requestParams, deviceId, new String(codes, 0, index), fidoAuthHandler);
                return null;
            }
            case 5: {
                Activity activity = (Activity) args[0];
                FailCallback failCallback = (FailCallback) args[1];
                // The loading dialog opens before the profile request, and AuthSuccessAction gets
                // the activity and failure callback to continue from the result.
                ProgressDialogs.showLoading(activity, false);
                PaycoRequests.requestMemberProfile(activity, new AuthSuccessAction(this, activity, failCallback));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Passes the same two-argument shape (activity, failure callback) that cases 1 and 5 read.
     */
    private void checkAndStart(Activity activity, FailCallback failCallback) {
        handle(618635, activity, failCallback);
    }

    /**
     * 지문인증 설정 정보를 요청하고 그 결과를 FidoAuthHandler4 에서 처리한다.
     */
    public void startAuth(Activity activity, FingerprintUsageType type, FailCallback failCallback) {
        handle(1103832, activity, type, failCallback);
    }

    /**
     * Uses the same activity-and-callback argument shape as checkAndStart, with a different fixed
     * selector.
     */
    public void startRegistration(Activity activity, FailCallback failCallback) {
        handle(1140221, activity, failCallback);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}

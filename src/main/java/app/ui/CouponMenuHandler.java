/*
 * Reacts to an API call's start and end events, each forwarding its response with a fixed code
 * through dispatchCall to a private dispatch whose branch is picked at call time. One branch hides
 * the progress dialog and toasts a decoded message. The other parses the response body and then
 * opens the membership coupon popup with the returned coupon code, shows the server message in a
 * dialog, or toasts a fallback message and logs the failure through ErrorLogger.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.offline.MembershipCouponPopupActivity;

public class CouponMenuHandler extends BaseEventHandler {

    public final DeepLinkHandler15 couponHost;
    public final Activity activity;

    public CouponMenuHandler(DeepLinkHandler15 couponHost, Activity activity) {
        this.couponHost = couponHost;
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchCall(897621, response);
    }

    private Object dispatch(int op, Object... args) {
        // The divisor is 0x586c8949 XORed with MersenneRandom.nextInt(), so which case each fixed
        // op code reaches depends on that value; unmatched remainders return null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // decodes the message text
                int seed = SecureSeed.randomInt();
                // This mask pair is a bitwise XOR of seed with 0x53f6, cut to a short, so the key
                // follows SecureSeed.randomInt().
                short key = (short) ((seed | 0x53f6) & (~seed | ~21494));
                // The array is sized by the source's char count, and a supplementary code point
                // uses two chars but fills one slot, so the array never overflows.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    // key & key and key | key both equal key, so this is 2*key; the next line
                    // likewise adds doubledKey + length, e.g. key 3 at index 1 shifts the offset
                    // by 7.
                    int doubledKey = (key & key) + (key | key);
                    codePoints[length] = shifter.fromOffset((doubledKey & length) + (doubledKey | length) + offset);
                    // adds one to length using only bit operations
                    int carry = 1;
                    while (carry != 0) {
                        // Example: starting from length 1 gives sum 0 and carry 2, then sum 2 and
                        // carry 0, leaving length 2.
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                CustomToast.showMessage(activity, new String(codePoints, 0, length));
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                // decodes the fallback message text
                int seed = SeedSource.value();
                // This is seed XOR 779, and step is another SeedSource value XORed with 0x6130.
                short key = (short) (~779 & seed | ~seed & 0x30b);
                short step = (short) (SeedSource.value() ^ 0x6130);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Each offset is reduced by (length*step) XOR key, since multiplication binds
                    // before ^, so the shift differs at every position.
                    codePoints[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (length * step ^ key));
                    length++;
                }
                String defaultMessage = new String(codePoints, 0, length);
                // The progress dialog is closed before any result toast, dialog or activity is
                // shown.
                ProgressDialogs.hideProgress();
                try {
                    // A failed call or a null body skips parsing and falls through to the fallback
                    // toast below.
                    if (apiResponse.success && apiResponse.body != null) {
                        ApiResponse3 myCouponResult = (ApiResponse3) JsonUtils3.fromJson12(apiResponse.body, new ResponseTypeToken66(this).getType());
                        // A nonzero code or an empty coupon code both count as failure; the
                        // server's message is preferred, and the decoded default is used when it
                        // is null or empty.
                        if (myCouponResult.code != 0 || TextUtils.isEmpty(((DynamicMenuGroup) myCouponResult.result).dynamicView.name.couponCode)) {
                            String str = myCouponResult.message;
                            if (TextUtils.isEmpty(str)) {
                                str = defaultMessage;
                            }
                            MessageDialog.showWithCancelable(activity, str, true);
                            return null;
                        }
                        // Reached only with code 0 and a non-empty coupon code, which goes into
                        // the popup's launch intent.
                        activity.startActivity(MembershipCouponPopupActivity.couponIntentWithCode(activity, ((DynamicMenuGroup) myCouponResult.result).dynamicView.name.couponCode));
                        return null;
                    }
                    CustomToast.showMessage(activity, defaultMessage);
                    return null;
                } catch (Exception e) {
                    CustomToast.showMessage(activity, defaultMessage);
                    NeloThrowableEnum errorType = NeloThrowableEnum.MY_COUPON;
                    int firstSeed;
                    int secondSeed;
                    // The log text is a decoded prefix, the raw body, a decoded separator and then
                    // the exception message; each decode key XORs a RegisterBank or MersenneRandom
                    // value with a constant.
                    StringBuilder builder = new StringBuilder(Sha256Util.decodeString("",
                            (short) (~9252 & (firstSeed = RegisterBank.computeIntHash()) | ~firstSeed & 0x2424),
                            (short) (~8330 & (secondSeed = RegisterBank.computeIntHash()) | ~secondSeed & 0x208a))).append(apiResponse.body);
                    int thirdSeed = MersenneRandom.nextInt();
                    String logMessage = builder.append(ByteUtils4.decodeTextAlt("",
                            (short) (~-22248 & thirdSeed | ~thirdSeed & ~0x56e7))).append(e.getMessage()).toString();
                    // The failure is reported under MY_COUPON with a tag decoded from a
                    // SecureSeed-based key.
                    ErrorLogger.reportSimple(PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x190d)), errorType, logMessage);
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchCall(533722, response);
    }

    @Override
    public Object dispatchCall(int op, Object... args) {
        return dispatch(op, args);
    }
}

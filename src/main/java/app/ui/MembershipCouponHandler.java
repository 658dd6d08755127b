/*
 * Handles a membership coupon request's response for an activity; onEventStart and onEventEnd pass
 * the response to dispatch with fixed codes. One case hides progress and shows a toast with a
 * decoded failure message. The other hides progress, parses the body, and then opens the coupon
 * popup for an issued coupon number, alerts with the server message, or shows a toast with a
 * default message, logging parse failures. Both cases return null.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.offline.MembershipCouponPopupActivity;

public class MembershipCouponHandler extends BaseEventHandler {
    public final DeepLinkHandler34 couponService;
    public final Activity activity;

    public MembershipCouponHandler(DeepLinkHandler34 couponService, Activity activity) {
        this.couponService = couponService;
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        this.dispatch(691411, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        this.dispatch(509462, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        Object o = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                Activity activity = this.activity;
                // decode the failure message
                short key = (short) (DispatchSeed.get() ^ 0xffffb535);
                int maskSeed = DispatchSeed.get();
                // ~-16836 is 0x41c3, so mask is the complement of maskSeed XOR 0x41c3.
                short mask = (short) (~-16836 & maskSeed | ~maskSeed & ~0x41c3);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // For key 2 and index 1 the offset is 3, so a value of 10 becomes 7 before
                    // mask is added.
                    int shifted = value - offset;
                    codes[index] = codec.fromValue((shifted & mask) + (shifted | mask));
                    index++;
                }
                CustomToast.showMessage(activity, new String(codes, 0, index));
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // decode the default error message
                int seed = KeyBase.get();
                // 10463 is 0x28df, so (s | c) & (~s | ~c) here is seed XOR 0x28df.
                short key = (short) ((seed | 0x28df) & (~seed | ~10463));
                short step = (short) (KeyBase.get() ^ 0x11e0);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = index * step;
                    // The first term is key XOR (index * step); for key 4, step 3 and index 1 it
                    // is 4 ^ 3 = 7, which is added to value.
                    codes[index] = codec.fromValue((~key & product | ~product & key) + value);
                    index = (index & 1) + (index | 1);
                }
                String defaultMessage = new String(codes, 0, index);
                // Progress is hidden before the response is inspected, so every branch below runs
                // with the dialog closed.
                ProgressDialogs.hideProgress();
                try {
                    // An unsuccessful call or a null body skips parsing and falls through to the
                    // default-message toast.
                    if (response.successful && response.body != null) {
                        CouponApiResponse couponResponse = (CouponApiResponse) JsonUtils3.fromJson12(response.body, new CouponResponseTypeToken(this).getType());
                        // Code 0 with a non-empty coupon number counts as issued; any other code
                        // or an empty number goes to the alert, and a null anywhere in the result
                        // chain throws into the catch.
                        if (couponResponse.code == 0 && !TextUtils.isEmpty(((CouponIssueResult) couponResponse.result).data.coupon.couponNo)) {
                            Activity activity = this.activity;
                            activity.startActivity(MembershipCouponPopupActivity.newIntent(activity, ((CouponIssueResult) couponResponse.result).data.coupon.couponNo));
                            break;
                        }
                        String serverMessage = couponResponse.message;
                        // TextUtils.isEmpty treats null and "" alike, so either falls back to the
                        // decoded default.
                        String message = TextUtils.isEmpty(serverMessage) ? defaultMessage : serverMessage;
                        PaycoAlertDialog.showAlert(this.activity, message, true);
                        break;
                    }
                    CustomToast.showMessage(this.activity, defaultMessage);
                    break;
                } catch (Exception e) {
                    // Any exception, including a failed cast or a missing field, still shows the
                    // user the default message before logging.
                    CustomToast.showMessage(this.activity, defaultMessage);
                    NeloThrowableEnum errorType = NeloThrowableEnum.MY_COUPON;
                    int prefixSeed;
                    int prefixStep;
                    // The log text is a decoded prefix, the raw response body, a decoded suffix
                    // and the exception message, in that order.
                    StringBuilder builder = new StringBuilder(AppUtils2.decodeWithKey("",
                            (short) (((prefixSeed = KeyBase.get()) | 0x41c2) & (~prefixSeed | ~16834)),
                            (short) (((prefixStep = KeyBase.get()) | 0x502a) & (~prefixStep | ~20522)))).append(response.body);
                    int suffixSeed = KeyBase.get();
                    short suffixKey = (short) ((suffixSeed | 0x632a) & (~suffixSeed | ~25386));
                    int stepSeed = KeyBase.get();
                    short suffixStep = (short) ((stepSeed | 0x5748) & (~stepSeed | ~22344));
                    int[] suffixCodes = new int["".length()];
                    CodePointIterator suffixIterator = new CodePointIterator("");
                    int suffixIndex = 0;
                    while (suffixIterator.hasNext()) {
                        int codePoint = suffixIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The table key cycles with the index; index 5 with a four-entry table
                        // uses entry 1.
                        short tableKey = KeyTable.values[suffixIndex % KeyTable.values.length];
                        // Same sum identity, so doubled is twice suffixKey, and offset then adds
                        // index * suffixStep.
                        int doubled = (suffixKey & suffixKey) + (suffixKey | suffixKey);
                        int product = suffixIndex * suffixStep;
                        int offset = (doubled & product) + (doubled | product);
                        // XOR of the table key with offset.
                        int mixed = (tableKey | offset) & (~tableKey | ~offset);
                        // Ripple-carry addition of value into mixed, so the stored code is mixed
                        // plus value.
                        while (value != 0) {
                            int sum = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = sum;
                        }
                        suffixCodes[suffixIndex] = codec.fromValue(mixed);
                        suffixIndex++;
                    }
                    String logMessage = builder.append(new String(suffixCodes, 0, suffixIndex)).append(e.getMessage()).toString();
                    int tagSeed = DispatchSeed.get();
                    ErrorLogger.reportSimple(CertificateUtil.decodeStringA("",
                            (short) ((tagSeed | 0xffff9414) & (~tagSeed | ~-27628))), errorType, logMessage);
                    break;
                }
            }
            // Unmatched remainders return null; every path in case 2 breaks before this label, and
            // o stays null in both cases.
            default:
                return null;
        }
        return o;
    }
}

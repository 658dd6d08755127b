/*
 * Handles an ApiResponse27 for an Activity. onEventStart, onEventEnd and dispatch all pass a fixed
 * code to handleResponse. One branch builds a string character by character and starts a
 * PaymentDialogs flow with it and the response. The other parses a successful response body into
 * PaymentResult2 and either certifies its result through CertificationHelper or passes it to
 * PaymentDialogs.sendRequest.
 */
package app.ui;

import android.app.Activity;

import com.google.gson.GsonBuilder;

public class ActivityResponseCallback extends BaseEventHandler {
    public final Activity activity;
    public final MembershipTarget callback;

    public ActivityResponseCallback(Activity activity, MembershipTarget membershipCard) {
        this.activity = activity;
        this.callback = membershipCard;
    }

    private Object handleResponse(int i, Object... objArr) {
        // The divisor is recomputed from MersenneRandom.nextInt() on every call, so the branch
        // reached depends on that draw as well as on i; every path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse = (ApiResponse27) objArr[0];
                int nextInt = MersenneRandom.nextInt();
                // base and shift are 16-bit offsets from fresh random draws; each output code
                // point is the strategy's measure of the character minus base, minus its index,
                // minus shift.
                short base = (short) (~-30057 & nextInt | ~nextInt & ~0x7568);
                short shift = (short) (MersenneRandom.nextInt() ^ 0xffffa30d);
                // decode the obfuscated string constant
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    codePoints[index] = strategy.transform(strategy.measure(ch) - (base + index) - shift);
                    // adds one to index bit by bit
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                PaymentDialogs.startFlow(new String(codePoints, 0, index), apiResponse);
                break;
            case 2:
                ApiResponse27 apiResponse2 = (ApiResponse27) objArr[0];
                if (apiResponse2.success) {
                    PaymentResult2 paymentResult;
                    try {
                        paymentResult = new GsonBuilder().create().fromJson(apiResponse2.body, PaymentResult2.class);
                        if (paymentResult != null && paymentResult.isSuccess()) {
                            CertificationHelper.verifyAndCertify(this.activity, paymentResult.result, this.callback);
                            break;
                        }
                    } catch (Exception e) {
                        // A body that Gson cannot parse ends the branch with no certification and
                        // no request.
                        break;
                    }
                    // Reached when parsing gave null or a result that is not successful;
                    // paymentResult is passed on as it stands.
                    int seed = SeedProviderT.getSeed();
                    String decodeTextAlt = ByteUtils4.decodeTextAlt("", (short) (~-18772 & seed | ~seed & ~0x4953));
                    try {
                        PaymentDialogs.sendRequest(decodeTextAlt, paymentResult);
                        break;
                    } catch (Exception e2) {
                        break;
                    }
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handleResponse(849101, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleResponse(521592, apiResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleResponse(i, objArr);
    }
}

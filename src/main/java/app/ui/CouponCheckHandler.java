/*
 * Handles the two callbacks of a coupon-issue request for an online coupon check screen.
 * onEventStart and onEventEnd each pass a fixed opcode to dispatchCouponCheck, which selects case
 * 1 or case 2 from the opcode modulo a Seed.get()-derived value. Case 1 logs and closes the
 * activity. Case 2 parses a successful response body with Gson, stores the first coupon issue id
 * in the activity's couponParam and calls OnlineCouponCheckActivity.requestCouponCheck; on failure
 * it logs instead. Both cases end by finishing the activity.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.online.coupon.OnlineCouponCheckActivity;

import java.util.ArrayList;

public class CouponCheckHandler extends BaseEventHandler {

    /**
     * The activity whose couponParam receives the issue id; every handled case finishes it.
     */
    public final OnlineCouponCheckActivity activity;

    public CouponCheckHandler(OnlineCouponCheckActivity activity) {
        this.activity = activity;
    }

    /**
     * Remainders other than 1 and 2 return null with no effect.
     */
    private Object dispatchCouponCheck(int opcode, Object... params) {
        switch (opcode % (0x586c8949 ^ Seed.get())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) params[0];
                int salt = Salt.get();
                // The key (~8180 & salt | ~salt & 0x1ff4) is salt XOR 0x1ff4, since 8180 equals
                // 0x1ff4.
                String tag = TextDecoder.decode("", (short) (~8180 & salt | ~salt & 0x1ff4));
                int mask = Mask.get();
                int mask2 = Mask.get();
                // Both PairDecoder keys are a Mask.get() value XORed with a constant, written in
                // the (x | c) & (~x | ~c) form, which equals x ^ c.
                AppLogger.log(tag,
                        PairDecoder.decode("", (short) ((mask | 0xffffbbd5) & (~mask | ~-17451)),
                                (short) (~-18237 & mask2 | ~mask2 & ~0x473c)));
                // Closes the screen right after logging.
                activity.finish();
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) params[0];
                boolean success = response.success;
                int tweak = Tweak.get();
                String tag = MessageDecoder.decode("", (short) (~-19474 & tweak | ~tweak & ~0x4c11));
                // Only a response flagged as successful has its body parsed.
                if (success) {
                    int tweak2 = Tweak.get();
                    AppLogger.log(tag, TextDecoder.decodeText("", (short) (~-697 & tweak2 | ~tweak2 & ~0x2b8)));
                    try {
                        // A new Gson is built on each call. Any exception thrown by parsing or by
                        // requestCouponCheck is caught and printed below, and the activity is
                        // still finished afterward.
                        Gson gson = new GsonBuilder().create();
                        ResponseOnlineCouponIssueId issueResponse = gson.fromJson(response.body, ResponseOnlineCouponIssueId.class);
                        // Gson returns null for a null or empty body, so this check also covers a
                        // missing body.
                        if (issueResponse != null && issueResponse.isSuccessful()) {
                            ArrayList<String> issueIds = issueResponse.couponIssueIds;
                            // Only the first id is used; if the list is missing or empty, no
                            // request is made, but the activity still finishes.
                            if (issueIds != null && issueIds.size() > 0) {
                                activity.couponParam.couponIssueId = issueIds.get(0);
                                OnlineCouponCheckActivity.requestCouponCheck(this.activity);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On the failure path, the key is Salt.get() XORed with 0xcab.
                    short key = (short) (Salt.get() ^ 0xcab);
                    // decodes the log message code point by code point
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int writeIndex = 0;
                    while (iterator.hasNext()) {
                        int originalChar = iterator.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(originalChar);
                        int codePoint = strategy.measure(originalChar);
                        // The carry loop adds without +: XOR gives the sum bits and AND shifted
                        // left gives the carry, repeated until no carry remains. Starting both at
                        // key doubles it; with key 3, the first pass gives sum 0 and carry 6, and
                        // the second gives sum 6 and carry 0.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // offset = 2*key + writeIndex, using the (a & b) + (a | b) = a + b
                        // identity; the code point is added to it the same way.
                        int offset = (sum & writeIndex) + (sum | writeIndex);
                        codes[writeIndex] = strategy.transform((offset & codePoint) + (offset | codePoint));
                        writeIndex++;
                    }
                    AppLogger.log(tag, new String(codes, 0, writeIndex));
                }
                // Reached by the success path, the failure path and after a caught exception
                // alike.
                activity.finish();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Both callbacks pass fixed opcodes; which case each reaches depends on the Seed-based
        // modulus.
        dispatchCouponCheck(388161, new Object[] { response });
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchCouponCheck(1176612, new Object[] { response });
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCouponCheck(opcode, args);
    }
}

/*
 * Offers two static helpers that share one id-based switch: one sends a POST request to download a
 * coupon, and one colours text in alternating four-character groups. download fills in a default
 * title when the given one is empty and puts the coupon id into a one-entry parameter map. It then
 * hands result handling to a CouponRequestErrorHandler built from the title, coupon id and
 * listener. alternatingColors returns a SpannableStringBuilder, while download ignores the null
 * its case yields.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class CouponDownloader {
    public static final int COUPON_ERROR_CODE = -7;

    public static void download(Context context, String title, String couponId, ResponseListener4 listener) {
        handleCall(679283, context, title, couponId, listener);
    }

    /**
     * Returns an empty builder, not the input, when text is null, empty, or four characters or
     * shorter.
     */
    public static SpannableStringBuilder alternatingColors(String text, int firstColor, int secondColor) {
        return (SpannableStringBuilder) handleCall(545852, text, firstColor, secondColor);
    }

    // The call id selects a case modulo a key computed at run time.
    public static Object handleCall(int id, Object... args) {
        SpannableStringBuilder builder = null;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                String text = (String) args[0];
                int firstColor = (Integer) args[1];
                int secondColor = (Integer) args[2];
                // TextUtils.isEmpty also covers null, so length() is never called on a null text.
                if (!TextUtils.isEmpty(text) && text.length() > 4) {
                    builder = new SpannableStringBuilder(text);
                    int color = firstColor;
                    int end;
                    // Colours the text in groups of four characters, alternating the two colours.
                    for (int start = 0; start < text.length(); start = end) {
                        // The carry loop adds 4 to start bit by bit, giving end = start + 4.
                        int carry = 4;
                        end = start;
                        while (carry != 0) {
                            int sum = end ^ carry;
                            carry = (end & carry) << 1;
                            end = sum;
                        }
                        // Clamps the last group. For a 10-character text the spans cover 0–4 in
                        // the first colour, 4–8 in the second and 8–10 in the first again.
                        int spanEnd = end <= text.length() ? end : text.length();
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a span edge
                        // does not take that span's colour.
                        builder.setSpan(new ForegroundColorSpan(color), start, spanEnd, 33);
                        if (color == firstColor) {
                            color = secondColor;
                        } else {
                            color = firstColor;
                        }
                    }
                    break;
                }
                builder = new SpannableStringBuilder("");
                break;
            }
            case 3: {
                Context context = (Context) args[0];
                String title = (String) args[1];
                String couponId = (String) args[2];
                ResponseListener4 listener = (ResponseListener4) args[3];
                // An empty or null title is replaced by a new String built at run time, so the
                // error handler is never given a null title.
                if (TextUtils.isEmpty(title)) {
                    int seed = KeyTable.getIntValue();
                    short key = (short) ((seed | 0x2db4) & (~seed | ~11700));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        codePoints[index] = strategy.transform(strategy.measure(codePoint) - ((key | index) & (~key | ~index)));
                        index = (index & 1) + (index | 1);
                    }
                    title = new String(codePoints, 0, index);
                }

                RequestParams3 requestParams = new RequestParams3();
                CouponRequestErrorHandler errorHandler = new CouponRequestErrorHandler(title, couponId, listener);
                Map<String, String> params = new HashMap<>();
                // The single parameter name is built character by character: each measured code
                // point gets key + index added, and then offset.
                short key = (short) (RegisterBank.computeIntHash() ^ 0x2dee);
                int seed = RegisterBank.computeIntHash();
                short offset = (short) ((seed | 0x64c2) & (~seed | ~25794));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // (a & b) + (a | b) equals a + b, so this is sum + measured.
                    int total = (sum & measured) + (sum | measured);
                    int offsetCarry = offset;
                    while (offsetCarry != 0) {
                        int next = total ^ offsetCarry;
                        offsetCarry = (total & offsetCarry) << 1;
                        total = next;
                    }
                    codePoints[index] = strategy.transform(total);
                    index = (index & 1) + (index | 1);
                }

                params.put(new String(codePoints, 0, index), couponId);
                // Sends a POST to the coupon-download URL. The outcome goes to errorHandler, which
                // carries the title, coupon id and listener.
                requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_COUPON_URL.DOWNLOAD_COUPON.getURL(), params, "", errorHandler);
                break;
            }
            default:
                return null;
        }

        // builder is still null for the download case.
        return builder;
    }
}

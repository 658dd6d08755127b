/*
 * Handles the two API events for the membership main screen. onEventStart shows the generic error
 * dialog and reports the response message under a tag built at run time. onEventEnd hides the
 * progress dialog and parses the response body into ApiResponse3 with a type token. It then caches
 * the membership card result under cacheKey on a success code, or caches null otherwise. A failure
 * while parsing or saving shows the same dialog and reports the message.
 */
package app.ui;

import app.MembershipCardInfo;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

import java.lang.reflect.Type;

public class MembershipMainCallback extends BaseEventHandler {

    public final MembershipMainActivity activity;
    /**
     * The key under which the parsed card info, or null, is cached.
     */
    public final String cacheKey;

    public MembershipMainCallback(MembershipMainActivity activity, String cacheKey) {
        this.activity = activity;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        DialogHelper6.showSimple(activity, activity.getString(R.string.empty_error));
        String message = CreditInfoApi.formatWithValues(MessageDecoder.decode("", (short) (OffsetSeed.get() ^ 0x72b8)), "", response.message);
        // The key is bit-inverted after the XOR and cut to a short, so only 16 bits shift each
        // code.
        short key = (short) ~(DispatchSeed.get() ^ 0x1f5f);
        // decode the report tag one code point at a time
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int code = iterator.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // The shift grows with the position: at index 2 it is key + 2, added to the measured
            // code.
            codes[count] = strategy.transform(key + count + strategy.measure(code));
            count++;
        }
        ErrorLogger.reportSimple(new String(codes, 0, count), NeloThrowableEnum.MEMBERSHIP_MAIN, message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        try {
            Type type = new ItemListTypeToken4(this).getType();
            // The cast assumes the token's type, and a body of another shape throws here and lands
            // in the catch.
            ApiResponse3 coinResponse = (ApiResponse3) JsonParser2.fromJson12(response.body, type);

            if (coinResponse.isSuccessCode()) {
                PaymentDialogs.saveConfig(cacheKey, (MembershipCardInfo) coinResponse.result);
            } else {
                // A failing response code overwrites the cache with null, so stale card info is
                // not kept under cacheKey.
                PaymentDialogs.saveConfig(cacheKey, null);
            }
        } catch (Exception e) {
            // Any Exception from parsing, casting or saving ends here, including a cast failure.
            DialogHelper6.showSimple(activity, activity.getString(R.string.empty_error));
            short key = (short) ~(ShiftSeed.get() ^ 0x10bd);
            // decode the message format one code point at a time
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int code = iterator.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                // Here the key is added three times: at index 2 the shift is 3 * key + 2.
                codes[count] = strategy.transform(key + key + key + count + strategy.measure(code));
                count++;
            }
            String message = CreditInfoApi.formatWithValues(new String(codes, 0, count), "", response.message);
            short tagKey = (short) (MaskSeed.get() ^ 0xffffc786);
            short tagShift = (short) (MaskSeed.get() ^ 0xffff8fab);
            // The tag comes from KeyDecoder instead of a local loop, with two shorts taken from
            // the mask seed.
            ErrorLogger.reportSimple(KeyDecoder.decodeTag("", tagKey, tagShift), NeloThrowableEnum.MEMBERSHIP_MAIN, message);
        }
    }
}

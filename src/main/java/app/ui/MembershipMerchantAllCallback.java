/*
 * Reacts to the membership merchant list request for a MembershipMerchantAllActivity. onEventStart
 * ends the activity's request state and logs the raw response under a decoded label. onEventEnd
 * hides the empty view, parses a successful body with Gson into ResultHolder3 and, when that
 * reports success, updates the grid and returns. The other paths log the result or the exception
 * and then call onRequestFinished.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.merchant.MembershipMerchantAllActivity;

/**
 * Callback class for handling API response of getting list of membership merchant
 */
public class MembershipMerchantAllCallback extends BaseEventHandler {

    public final MembershipMerchantAllActivity activity;

    public MembershipMerchantAllCallback(MembershipMerchantAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        MembershipMerchantAllActivity.onRequestFinished(activity);
        int seed = RuntimeKey.value();
        short key = (short) ((seed | 0xffff886a) & (~seed | ~-30614));
        // Rebuilds a string from its encoded code points
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            // shift is key + index, and each code point is shift + value, both by the (a & b) + (a
            // | b) identity.
            int shift = (key & index) + (key | index);
            codePoints[index] = codec.fromInt((shift & value) + (shift | value));
            index++;
        }
        ResponseLogger.logResponse(new String(codePoints, 0, index), response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        activity.emptyView.hide();

        if (response.success) {
            try {
                Gson gson = new GsonBuilder().create();
                // Gson returns null for an empty body, so isSuccess then throws and the catch logs
                // it.
                ResultHolder3 result = gson.fromJson(response.body, ResultHolder3.class);

                if (result.isSuccess()) {
                    MembershipMerchantAllActivity.updateGridList(activity, result.result);
                    // Returning here skips the onRequestFinished call at the end of the method.
                    return;
                }
                int seed = TweakSource.value();
                ResponseLogger.logResult(KeyedDecoder.decode("",
                        (short) (~-10488 & seed | ~seed & ~0x28f7)), result);
            } catch (Exception e) {
                ErrorLogger.info(MembershipMerchantAllActivity.THEME_COLOR, e.getMessage());
            }
        }

        MembershipMerchantAllActivity.onRequestFinished(activity);
    }
}

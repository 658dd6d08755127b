/*
 * Handles the membership detail response for the renewal screen. Both callbacks stop the
 * swipe-refresh spinner. onEventEnd then parses a successful body with Gson into ResultPayload and
 * shows a payment dialog when the payload reports failure. Otherwise it caches the payload,
 * replaces the membership text with the activity's intentText when that is non-empty, and binds
 * the result to the activity; parse or binding exceptions are logged, not propagated.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

public class MembershipDetailCallback extends BaseEventHandler {

    public final MembershipDetailRenewalActivity activity;

    public MembershipDetailCallback(final MembershipDetailRenewalActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onEventStart(final ApiResponse27 response) {

        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onEventEnd(final ApiResponse27 response) {

        activity.swipeRefreshLayout.setRefreshing(false);

        // A failed response just leaves the screen as it was, with the spinner stopped.
        if (!response.success) {
            return;
        }

        try {

            Gson gson = new GsonBuilder().create();
            ResultPayload payload = gson.fromJson(response.body, ResultPayload.class);
            // A null body makes Gson return null, which throws here and ends in the catch block.
            if (!payload.isSuccess()) {
                // Error message
                PaymentDialogs.shouldShowDialog(activity, payload.clientMessage, payload.clientSubMessage, payload.code, activity.pendingUrl);
                return;
            }

            MembershipDetailHelper.cacheMembership(payload);

            // A non-empty intentText from the activity overrides the server's membership text
            // before binding.
            if (!StringUtils2.isEmpty(activity.intentText)) {
                payload.result.membership.text = activity.intentText;
            }

            // binding info to views.
            MembershipDetailRenewalActivity.bindData(activity, payload.result);

        } catch (Exception ex) {

            // Decode the log tag with the runtime keys
            short firstKey = (short) (CipherOffset.get() ^ 0x1154);
            // The tag is rebuilt by adding both keys and the position to each code point's value.
            short secondKey = (short) (CipherOffset.get() ^ 0x506f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.fromValue(firstKey + index + value + secondKey);
                index++;
            }

            // Only the exception message is logged; the screen stays as it was once the spinner
            // stopped.
            ErrorLogger.info(new String(codes, 0, index), ex.getMessage());
        }
    }
}

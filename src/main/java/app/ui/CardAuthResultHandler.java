/*
 * Handles the two outcomes of a Samsung app card authentication call and decides where the user
 * goes next. onEventStart hides the progress dialog, reports the response message and shows the
 * auth-fail alert. onEventEnd first rejects an unsuccessful transport result, then parses the body
 * as ApiResponse3<NextPageResponse>. It restarts SamsungAppCardAuthActivity with the stored card
 * fields when the parsed result is unsuccessful or has no nextUrl, opens notices when the result
 * is null, and otherwise launches nextUrl through an intent with two categories. Any exception
 * from parsing through launch is caught, logged with its message, and answered with an alert that
 * uses AuthErrorAction.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.method.registration.SamsungAppCardAuthActivity;

import java.lang.reflect.Type;

/**
 * Handles the API response of a Samsung app card authentication request.
 *
 * On success the next page URL from the response is opened. If the response carries no
 * URL, it falls back to {@link SamsungAppCardAuthActivity}.
 */
public class CardAuthResultHandler extends BaseEventHandler {

    public final LinkHandler request;
    public final Activity activity;
    /**
     * merchantId, transactionId, cardNo, cardType and paymentKey are only read when passed
     * unchanged to SamsungAppCardAuthActivity.start on the fallback paths.
     */
    public final String merchantId;
    public final String transactionId;
    public final String cardNo;
    public final String cardType;
    public final String paymentKey;

    /**
     * Constructs a CardAuthResultHandler.
     *
     * @param request The original API request
     * @param activity The activity context for navigation and UI
     * @param merchantId The merchant ID for fallback auth activity
     * @param transactionId The transaction ID for fallback auth activity
     * @param cardNo The card number for fallback auth activity
     * @param cardType The card type for fallback auth activity
     * @param paymentKey The payment key for fallback auth activity
     */
    public CardAuthResultHandler(final LinkHandler request, Activity activity, String merchantId, String transactionId, String cardNo, String cardType, String paymentKey) {
        this.request = request;
        this.activity = activity;
        this.merchantId = merchantId;
        this.transactionId = transactionId;
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.paymentKey = paymentKey;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        // The log message is a decoded prefix followed by response.message, so a null message is
        // appended as the text "null".
        String message = TextDecoder.decode("", (short) (SeedTable.getIntValue() ^ 0x5fb1), (short) (SeedTable.getIntValue() ^ 0x4fb5)) + response.message;
        // Decode the log tag
        short tagKey = (short) (KeyTable.getIntValue() ^ 0x78e3);
        // Each character of the source text is shifted by (position XOR tagKey); tagLength counts
        // the codes written, so new String keeps exactly that many.
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            tagCodes[tagLength] = codec.fromCode((tagLength ^ tagKey) + codec.toCode(ch));
            tagLength++;
        }
        ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), NeloThrowableEnum.ALLIANCE_PRODUCT, message);
        // This alert's action is ActivityNavigationAction, while the failure paths in onEventEnd
        // use ActivityCloser or AuthErrorAction.
        PaycoAlertDialog.createWithCallbacks(activity, activity.getString(R.string.ssapp_auth_fail), null, false, null, null, new ActivityNavigationAction(activity));
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // decodeString serves as the log tag for all three reports in this method.
        String decodeString = KeyedDecoder.decode("", (short) (SeedSource.getIntValue() ^ 0x644d));
        // Decode the message prefix used when the response has no result
        short emptyKey = (short) (SeedTable.getIntValue() ^ 0x5c95);
        int[] emptyCodes = new int["".length()];
        CharCursor emptyCursor = new CharCursor("");
        int emptyLength = 0;
        while (emptyCursor.hasNext()) {
            int ch = emptyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character code here is reduced by twice emptyKey plus its position.
            emptyCodes[emptyLength] = codec.fromCode(codec.toCode(ch) - (emptyKey + emptyKey + emptyLength));
            emptyLength++;
        }
        String emptyResultPrefix = new String(emptyCodes, 0, emptyLength);
        // Decode the message prefix used when the request failed
        short failureKey = (short) (KeySeed.getIntValue() ^ 0xffffa4b1);
        int[] failureCodes = new int["".length()];
        CharCursor failureCursor = new CharCursor("");
        int failureLength = 0;
        while (failureCursor.hasNext()) {
            int ch = failureCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the empty-result prefix, this one adds failureKey and the position to each
            // character code.
            failureCodes[failureLength] = codec.fromCode(failureKey + failureLength + codec.toCode(ch));
            failureLength++;
        }
        String failurePrefix = new String(failureCodes, 0, failureLength);
        // Each catch assigns error before leaving the block, so it is always set by the time the
        // shared report below reads it.
        Exception error;
        // Every caught exception leaves this block and is reported below
        handling:
        {
            ApiResponse3<NextPageResponse> parsed;
            try {
                // Progress is hidden before any branch, so every early return below leaves no
                // progress dialog showing.
                ProgressDialogs.hideProgress();
                // A failed transport result is logged with failurePrefix and the raw body, and its
                // alert closes the activity via ActivityCloser.
                if (!response.success) {
                    ErrorLogger.reportSimple(decodeString, NeloThrowableEnum.ALLIANCE_PRODUCT, failurePrefix + response.body);
                    PaycoAlertDialog.createWithCallbacks(activity, activity.getString(R.string.ssapp_auth_fail), null, false, null, null, new ActivityCloser(activity));
                    return;
                }
                // The type token keeps the generic NextPageResponse parameter so the JSON body
                // maps into the result object rather than a raw map.
                Type type = new ResponseTypeToken82(this).getType();
                parsed = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                if (!parsed.isSuccess()) {
                    // An unsuccessful parsed response falls back to the in-app auth screen with
                    // the constructor's card fields.
                    SamsungAppCardAuthActivity.start(activity, merchantId, transactionId, cardNo, cardType, paymentKey);
                    return;
                }
                if (parsed.result == null) {
                    // A successful response with a null result is logged with emptyResultPrefix
                    // and the full body before the notices screen opens.
                    ErrorLogger.reportSimple(decodeString, NeloThrowableEnum.ALLIANCE_PRODUCT, emptyResultPrefix + response.body);
                    ActivityLauncher7.openNotices2(activity);
                    return;
                }
                if (parsed.result.nextUrl == null) {
                    SamsungAppCardAuthActivity.start(activity, merchantId, transactionId, cardNo, cardType, paymentKey);
                    return;
                }
            } catch (Exception e) {
                error = e;
                break handling;
            }
            String action = LabelDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x799a));
            Intent intent;
            try {
                // A malformed nextUrl or any failure building the intent goes to the shared error
                // report below.
                intent = new Intent(action, Uri.parse(parsed.result.nextUrl));
            } catch (Exception e) {
                error = e;
                break handling;
            }
            // Decode the first intent category
            short categoryKey = (short) (MaskTable.getIntValue() ^ 0xffffe09b);
            short categoryMask = (short) (MaskTable.getIntValue() ^ ~0x3c8f);
            int[] categoryCodes = new int["".length()];
            CharCursor categoryCursor = new CharCursor("");
            int categoryLength = 0;
            while (categoryCursor.hasNext()) {
                int ch = categoryCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character code is reduced by categoryKey plus its position, then increased
                // by categoryMask.
                categoryCodes[categoryLength] = codec.fromCode(codec.toCode(ch) - (categoryKey + categoryLength) + categoryMask);
                categoryLength++;
            }
            String decodeString3 = new String(categoryCodes, 0, categoryLength);
            try {
                intent.addCategory(decodeString3);
            } catch (Exception e) {
                error = e;
                break handling;
            }
            String secondCategory = PairDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x498), (short) (KeyTable.getIntValue() ^ 0x4da));
            try {
                intent.addCategory(secondCategory);
                activity.startActivity(intent);
                // closeAndGoBack runs only after startActivity returns; if the launch throws, it
                // is skipped and the error path runs instead.
                ActivityLauncher7.closeAndGoBack(activity);
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        // Progress is hidden again because the failing step may have come before or during the
        // first hide call.
        ProgressDialogs.hideProgress();
        ErrorLogger.reportSimple(decodeString, NeloThrowableEnum.ALLIANCE_PRODUCT, MessageDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x7c76), (short) (KeyTable.getIntValue() ^ 0x77ef)) + error.getMessage());
        PaycoAlertDialog.createWithCallbacks(activity, activity.getString(R.string.ssapp_auth_fail), null, false, null, null, new AuthErrorAction(activity));
    }
}

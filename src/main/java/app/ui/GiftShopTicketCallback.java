/*
 * Handles both outcomes of a ticket count summary request made for the gift shop activity, and
 * each handler first hides the progress dialog. onEventStart shows the common error message and
 * reports an error whose text joins the summary and the response message. onEventEnd parses the
 * response body into a typed result. On a success code it passes the gift and ticket counts to the
 * activity's tabs. On a failure code, or any exception while handling the result, it shows a
 * message and reports the summary and the body, plus the exception message for exceptions.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.GiftShopMyActivity;

import java.lang.reflect.Type;

public class GiftShopTicketCallback extends BaseEventHandler {
    /**
     * Text that identifies the request and is placed in every error report this class sends.
     */
    public final String summary;
    public final GiftShopMyActivity activity;

    public GiftShopTicketCallback(GiftShopMyActivity giftShopMyActivity, String summary) {
        this.activity = giftShopMyActivity;
        this.summary = summary;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hide();
        GiftShopMyActivity giftShopMyActivity = this.activity;
        PaycoAlertDialog.showMessage(giftShopMyActivity, giftShopMyActivity.getString(R.string.gift_shop_common_error_message), false);
        NeloThrowableEnum throwableEnum = NeloThrowableEnum.GIFT_SHOP_MY_TICKET_COUNT_SUMMARY_REQUEST_FAIL;
        // The report text is assembled in order: a prefix text, the summary, a text built by the
        // loop below, then response.message.
        StringBuilder builder = new StringBuilder(TextCipher.decode("", (short) (SaltTable.getIntValue() ^ 0x73f3)))
                .append(this.summary);
        short key = (short) (MaskTable.getIntValue() ^ -26442);
        short multiplier = (short) (MaskTable.getIntValue() ^ -32570);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            // Each code point is shifted down by (length * multiplier) XOR key, so the shift
            // changes with the position.
            decoded[length] = strategy.transform(strategy.measure(nextChar) - (length * multiplier ^ key));
            length++;
        }
        String message = builder.append(new String(decoded, 0, length)).append(response.message).toString();
        ErrorLogger.reportSimple(PairKeyCipher.decode("", (short) (XorTable.getIntValue() ^ 0x55d6),
                (short) (XorTable.getIntValue() ^ 0x5a44)), throwableEnum, message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Three report texts are built before the response is examined, so both the failure branch
        // and the catch block can use them.
        short prefixKey = (short) (OffsetTable.getIntValue() ^ 11582);
        int[] bodyPrefixChars = new int["".length()];
        StringCursor bodyPrefixCursor = new StringCursor("");
        int bodyPrefixLength = 0;
        while (bodyPrefixCursor.hasNext()) {
            int nextChar = bodyPrefixCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            bodyPrefixChars[bodyPrefixLength] = strategy.transform((prefixKey ^ bodyPrefixLength) + strategy.measure(nextChar));
            bodyPrefixLength++;
        }
        String bodyPrefix = new String(bodyPrefixChars, 0, bodyPrefixLength);

        short tagKey = (short) (ShiftTable.getIntValue() ^ -28223);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int nextChar = tagCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            short streamKey = KeyStream.table[tagLength % KeyStream.table.length];
            // The shift mixes twice the key plus the position with an entry of KeyStream.table,
            // indexed modulo the table length so it wraps around.
            tagChars[tagLength] = strategy.transform(((tagKey + tagKey + tagLength) ^ streamKey) + strategy.measure(nextChar));
            tagLength++;
        }
        String logTag = new String(tagChars, 0, tagLength);

        short messageKey = (short) (MaskTable.getIntValue() ^ -20546);
        int[] messagePrefixChars = new int["".length()];
        StringCursor messagePrefixCursor = new StringCursor("");
        int messagePrefixLength = 0;
        while (messagePrefixCursor.hasNext()) {
            int nextChar = messagePrefixCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            messagePrefixChars[messagePrefixLength] = strategy.transform(strategy.measure(nextChar) - (messageKey + messageKey + messagePrefixLength));
            messagePrefixLength++;
        }
        String messagePrefix = new String(messagePrefixChars, 0, messagePrefixLength);

        ProgressDialogs.hide();
        Type type = new TicketCountSummaryTypeToken(this).getType();
        // Parsing runs before the try block, so an exception thrown here propagates to the caller
        // instead of reaching the catch below.
        ApiResponse3 clazz = JsonParser2.fromJson12(response.body, type);

        try {
            // If clazz is null, isSuccessCode throws NullPointerException, which the catch turns
            // into the common error message and a report.
            if (clazz.isSuccessCode()) {
                // The cast relies on the type token making result a TicketCountSummary; any other
                // type lands in the catch.
                TicketCountSummary ticketCountSummary = (TicketCountSummary) clazz.result;
                String giftCount = ticketCountSummary.getGiftCount();
                String ticketCount = ticketCountSummary.getTicketCount();
                this.activity.setTabCounts(giftCount, ticketCount);
            } else {
                PaycoAlertDialog.showMessage(this.activity, clazz.getClientMessage(), false);
                // Failure report order: message prefix, summary, body prefix, then the raw
                // response body.
                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_MY_TICKET_COUNT_SUMMARY_REQUEST_FAIL,
                        new StringBuilder(messagePrefix).append(this.summary).append(bodyPrefix).append(response.body).toString());
            }
        } catch (Exception e) {
            // Any exception from the branch above ends up here, including a failed cast or a throw
            // from setTabCounts. The report repeats the failure-branch fields and then appends a
            // further text and the exception message.
            GiftShopMyActivity giftShopMyActivity = this.activity;
            PaycoAlertDialog.showMessage(giftShopMyActivity, giftShopMyActivity.getString(R.string.gift_shop_common_error_message), false);
            NeloThrowableEnum throwableEnum = NeloThrowableEnum.GIFT_SHOP_MY_TICKET_COUNT_SUMMARY_REQUEST_FAIL;
            StringBuilder builder = new StringBuilder(messagePrefix).append(this.summary).append(bodyPrefix).append(response.body);
            short errorKey = (short) (KeyTable.getIntValue() ^ -28488);
            int[] errorPrefixChars = new int["".length()];
            StringCursor errorPrefixCursor = new StringCursor("");
            int errorPrefixLength = 0;
            while (errorPrefixCursor.hasNext()) {
                int nextChar = errorPrefixCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                errorPrefixChars[errorPrefixLength] = strategy.transform(errorKey + errorPrefixLength + strategy.measure(nextChar));
                errorPrefixLength++;
            }
            ErrorLogger.reportSimple(logTag, throwableEnum,
                    builder.append(new String(errorPrefixChars, 0, errorPrefixLength)).append(e.getMessage()).toString());
        }
    }

    // Routes a numeric call id to the matching member.
    @Override
    public Object dispatch(int i, Object... args) {
        // After reduction by the KeyTable-derived modulus, 1 runs onEventStart and 2 runs
        // onEventEnd. Both cast args[0] to ApiResponse27.
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                return null;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                return null;
            default:
                return null;
        }
    }
}

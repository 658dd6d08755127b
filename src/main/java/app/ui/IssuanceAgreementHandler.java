/*
 * Handles the response to a card-terms agreement request made from the issuance agreement
 * activity. Both event callbacks and dispatch enter handle, and the run-time remainder of the
 * operation number picks one of two branches. One branch hides the progress dialog, shows a
 * generic error and logs the response message. The other parses the response body into an
 * ApiResult, finishes the activity as successful on a success code, and otherwise shows the
 * server's client message and logs the body. The card name given at construction goes into each
 * log message.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.issuancecreditcard.issuanceterms.agreement.IssuanceCardAgreementActivity;

import java.lang.reflect.Type;

public class IssuanceAgreementHandler extends BaseEventHandler {
    /**
     * Used to show dialogs, look up strings, and set the result and finish on success.
     */
    public final IssuanceCardAgreementActivity activity;
    /**
     * Included in each failure log message so reports can be tied to a card.
     */
    public final String cardName;

    public IssuanceAgreementHandler(IssuanceCardAgreementActivity activity, String str) {
        this.activity = activity;
        cardName = str;
    }

    // Operation codes are reduced modulo a runtime key before being dispatched.
    private Object handle(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    // The first argument must be an ApiResponse27, or the cast throws
                    // ClassCastException.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // The progress dialog is hidden before the error dialog so the two are not
                    // shown together.
                    ProgressDialogs.hideProgress();
                    IssuanceCardAgreementActivity agreementActivity = this.activity;
                    DialogHelper6.showWithCancelable(agreementActivity, agreementActivity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.ISSUANCE_CREDIT_CARD_TERMS_AGREEMENT_FAIL;
                    String name = cardName;
                    String responseMessage = response.message;
                    // The log text joins a decoded format with the card name and the response's
                    // own message.
                    String logMessage = IssuanceRequests.buildMessage(PayloadCodec.decodeString("",
                            (short) (SecureSeed.randomInt() ^ 0x2280)), name, responseMessage);
                    short tagOffset = (short) (SeedProviderT.getSeed() ^ 0xffffb39e);
                    int tagSeed = SeedProviderT.getSeed();
                    short tagStep = (short) (~-23029 & tagSeed | ~tagSeed & ~0x59f4);
                    int[] tagChars = new int[""
                            .length()];
                    CharIterator tagIterator = new CharIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharTable table = CharTable.forChar(codePoint);
                        int index = table.indexOf(codePoint);
                        int shift = tagLength * tagStep;
                        // (shift | tagOffset) & (~shift | ~tagOffset) equals shift XOR tagOffset,
                        // and the table index moves back by that amount; for example, shift 6 and
                        // offset 3 move it back by 5.
                        tagChars[tagLength] = table.charAt(index - ((shift | tagOffset) & (~shift | ~tagOffset)));
                        // This equals tagLength + 1: for 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), throwableEnum, logMessage);
                    break;
                }
            case 2:
                {
                    ApiResponse27 response2 = (ApiResponse27) args[0];
                    int firstSeed = SeedProvider3.computeIntHash();
                    int secondSeed = SeedProvider3.computeIntHash();
                    // The format is decoded before the try block so the failure log and the
                    // exception log can both use it.
                    String messageFormat = ByteDecoder.decodeStringWithKey("",
                            (short) ((firstSeed | 0x3674) & (~firstSeed | ~13940)), (short) (~17387 & secondSeed | ~secondSeed & 0x43eb));
                    int tagSeed = SeedProvider3.computeIntHash();
                    short tagKey = (short) (~26634 & tagSeed | ~tagSeed & 0x680a);
                    int[] tagChars = new int["".length()];
                    CharIterator tagIterator = new CharIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharTable table = CharTable.forChar(codePoint);
                        int index = table.indexOf(codePoint);
                        // (a | b) & (~a | ~b) is a XOR b, so each character position gets its own
                        // shift.
                        int mixed = (tagKey | tagLength) & (~tagKey | ~tagLength);
                        // (a & b) + (a | b) equals a + b; for mixed 5 and index 9 that is 1 + 13 =
                        // 14.
                        tagChars[tagLength] = table.charAt((mixed & index) + (mixed | index));
                        tagLength++;
                    }
                    // The tag is built before parsing so the catch block can also log with it.
                    String tag = new String(tagChars, 0, tagLength);
                    ProgressDialogs.hideProgress();
                    // A type token captures the generic ApiResult type that the JSON parser needs.
                    Type type = new AgreementResultTypeToken(this).getType();
                    ApiResult result = (ApiResult) JsonParser2.fromJson12(response2.body, type);
                    // A null parse result, or any exception thrown by the checks below, ends in
                    // the catch block with the generic error message.
                    try {
                        if (result.isSuccessCode()) {
                            // -1 is Activity.RESULT_OK, so the caller sees a successful result
                            // before the activity closes.
                            activity.setResult(-1);
                            activity.finish();
                        } else {
                            // On a non-success code the user sees the server's client message, and
                            // the raw body is logged.
                            DialogHelper6.showWithCancelable(activity, result.getClientMessage(), true);
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.ISSUANCE_CREDIT_CARD_TERMS_AGREEMENT_FAIL, IssuanceRequests.buildMessage(messageFormat, cardName, response2.body));
                        }
                    } catch (Exception e) {
                        IssuanceCardAgreementActivity agreementActivity = this.activity;
                        DialogHelper6.showWithCancelable(agreementActivity, agreementActivity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                        // The exception message is added so the log shows why parsing or handling
                        // failed.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.ISSUANCE_CREDIT_CARD_TERMS_AGREEMENT_FAIL, IssuanceRequests.buildMessageWithError(messageFormat, cardName, response2.body, e.getMessage()));
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The constant is reduced at run time inside handle, so this code alone does not fix the
        // branch.
        handle(48521, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(497332, response);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return handle(operation, args);
    }
}

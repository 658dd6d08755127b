/*
 * Handles the start and end of the Hanabank trade-history request for AllianceTRHHanabankActivity.
 * onEventStart, onEventEnd and the outside dispatch all pass a code to route, whose remainder
 * against a DispatchSeed-derived modulus picks a case. One case hides progress, shows a toast and
 * finishes the activity. The other hides progress, then decrypts and parses the response. It then
 * either fills the activity's balance, account name and history list, or logs the problem and
 * closes the screen.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.tradehistory.hanabank.AllianceTRHHanabankActivity;

public class HanabankTradeHistoryHandler extends BaseEventHandler {

    /**
     * The activity whose views, adapter, bankCode and hasLoaded flag both cases read or write.
     */
    public final AllianceTRHHanabankActivity activity;

    public HanabankTradeHistoryHandler(AllianceTRHHanabankActivity activityRef) {
        this.activity = activityRef;
    }

    // Runs the operation selected by the given code.
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // Progress is hidden before the toast appears, and finish then ends the screen.
                ProgressDialogs.hideProgress();
                AllianceTRHHanabankActivity activityLocal = this.activity;
                int alphaKey = AlphaSeed.value();
                CustomToast.showMessage(activityLocal,
                        ToastTextDecoder.decode("",
                        (short) (~-29498 & alphaKey | ~alphaKey & ~0x7339)));
                this.activity.finish();
                break;
            }
            case 2: {
                ApiResponse27 httpResponse = (ApiResponse27) args[0];
                String balanceResultMsg;
                String intermediateError;

                // The user-facing error text is built before the response is inspected, because
                // both the unsuccessful-response branch and the outer catch show it.
                int alphaKey = AlphaSeed.value();
                short errorKey = (short) (~-20358 & alphaKey | ~alphaKey & ~0x4f85);
                // Decodes the error message character by character.
                int[] errorChars = new int["".length()];
                CharIterator errorIterator = new CharIterator("");
                int errorIndex = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.toInt(codePoint);
                    // offset starts at errorKey, and the two loops below each add errorKey once
                    // more, so offset ends at three times the key; with a key of 5 that gives 5,
                    // then 10, then 15.
                    int offset = errorKey;
                    int addend = errorKey;
                    // Each pass keeps the carry-free sum and shifts the carries left until none
                    // remain. For example, 5 plus 3 gives 6 with carry 2, then 4 with carry 4,
                    // then 0 with carry 8, then 8 with carry 0, so the result is 8.
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    int addend2 = errorKey;
                    while (addend2 != 0) {
                        int sum = offset ^ addend2;
                        addend2 = (offset & addend2) << 1;
                        offset = sum;
                    }
                    // Each character is its input value minus three times the key and minus its
                    // index, mapped back through the same CharMapper.
                    errorChars[errorIndex] = mapper.fromInt(value - (offset + errorIndex));
                    errorIndex++;
                }
                intermediateError = new String(errorChars, 0, errorIndex);
                int zetaKey = ZetaSeed.value();
                short tagKey = (short) ((zetaKey | 0x1a0e) & (~zetaKey | ~6670));
                // Decodes the log tag character by character.
                int[] tagChars = new int["".length()];
                CharIterator tagIterator = new CharIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // (tagKey & tagKey) + (tagKey | tagKey) equals twice tagKey, so each character
                    // is its input plus twice the key plus its index; with key 4 at index 2, an
                    // input of 100 becomes 110.
                    tagChars[tagIndex] = mapper.fromInt((tagKey & tagKey) + (tagKey | tagKey) + tagIndex + mapper.toInt(codePoint));
                    tagIndex++;
                }
                balanceResultMsg = new String(tagChars, 0, tagIndex);
                // The warning prefix is prepared here but used only when the parsed response has
                // no deal history.
                short prefixKey = (short) (BetaSeed.value() ^ 0x71b1);
                int betaKey = BetaSeed.value();
                String warningPrefix = ApkCertLoader.decodeStringWithKey("",
                        prefixKey, (short) ((betaKey | 0x30f1) & (~betaKey | ~12529)));
                ProgressDialogs.hideProgress();

                try {
                    BalanceResponse balanceResponse;

                    // Only a successful response with a body is decrypted; any other response
                    // shows the error toast and skips the rest.
                    if (httpResponse.success && httpResponse.body != null) {
                        EncryptedPayload encryptRequest;

                        // The body is parsed as an EncryptedPayload. Its data field goes to
                        // CryptoHelper.encryptString with the activity's bankCode as key, and the
                        // result is parsed as a BalanceResponse.
                        encryptRequest = JsonParser2.fromJson11(httpResponse.body, EncryptedPayload.class);
                        String key = this.activity.bankCode;

                        try {
                            String decrypted;

                            decrypted = CryptoHelper.encryptString(key, encryptRequest.data);
                            balanceResponse = JsonParser2.fromJson11(decrypted, BalanceResponse.class);
                        } catch (Exception exception) {
                            NeloThrowableEnum errorEnum = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                            int deltaKey = DeltaSeed.value();
                            short causeBase = (short) (~-18994 & deltaKey | ~deltaKey & ~0x4a31);
                            int deltaKey2 = DeltaSeed.value();
                            short causeShift = (short) (~-25982 & deltaKey2 | ~deltaKey2 & ~0x657d);
                            // Decodes the message prefix character by character.
                            int[] causeChars = new int["".length()];
                            CharIterator causeIterator = new CharIterator("");
                            int causeIndex = 0;
                            while (causeIterator.hasNext()) {
                                int codePoint = causeIterator.next();
                                CharMapper mapper = CharMapper.forChar(codePoint);
                                int value = mapper.toInt(codePoint);
                                int offset = causeBase;
                                // offset is causeBase plus the index, and the character is the
                                // value minus offset minus causeShift. The loop that follows adds
                                // 1 to causeIndex by carry propagation.
                                int addend = causeIndex;
                                while (addend != 0) {
                                    int sum = offset ^ addend;
                                    addend = (offset & addend) << 1;
                                    offset = sum;
                                }
                                causeChars[causeIndex] = mapper.fromInt(value - offset - causeShift);
                                int carry = 1;
                                while (carry != 0) {
                                    int next = causeIndex ^ carry;
                                    carry = (causeIndex & carry) << 1;
                                    causeIndex = next;
                                }
                            }
                            String causePrefix = new String(causeChars, 0, causeIndex);
                            String exceptionMessage = new StringBuilder(causePrefix).append(exception.getMessage()).toString();
                            String logTag = LogTagDecoder.decode("", (short) (BetaSeed.value() ^ 0x6432));
                            ErrorLogger.reportSimple(logTag, errorEnum, exceptionMessage);
                            balanceResponse = null;
                        }
                    } else {

                        CustomToast.showMessage(this.activity, intermediateError);
                        // This break leaves the switch case, so this failure path shows a toast
                        // but, unlike the others, leaves the activity open.
                        break;
                    }

                    // A response with deal history fills the screen. A response without it is
                    // logged as a warning together with its JSON form, and the screen closes with
                    // a toast.
                    if (balanceResponse.dealHistory != null) {

                        String balanceText;

                        // The balance is boxed to Long for AmountFormatter, and hasLoaded becomes
                        // true only on this path, before updateListVisibility runs on the
                        // activity.
                        balanceText = AmountFormatter.formatObject(Long.valueOf(balanceResponse.balance));
                        this.activity.balanceView.setText(balanceText);
                        this.activity.accountNameView.setText(balanceResponse.productName);
                        this.activity.tradeHistoryAdapter.setItems(balanceResponse.dealHistory);
                        this.activity.hasLoaded = true;
                        AllianceTRHHanabankActivity.updateListVisibility(this.activity);
                    } else {
                        String jsonString;
                        String warningMessage;

                        jsonString = JsonParser2.toJsonObjectString(balanceResponse);
                        warningMessage = new StringBuilder(warningPrefix).append(jsonString).toString();
                        ErrorLogger.warnNelo(balanceResultMsg, NeloThrowableEnum.ALLIANCE_PRODUCT_TRH, warningMessage);

                        AllianceTRHHanabankActivity activityLocal = this.activity;
                        int gammaKey = GammaSeed.value();
                        String failureMsg = AlertTextDecoder.decode("",
                                (short) ((gammaKey | 0x48df) & (~gammaKey | ~18655)));
                        CustomToast.showMessage(activityLocal, failureMsg);
                        this.activity.finish();
                    }
                } catch (Exception exception) {
                    // Any other exception while parsing or updating views is reported under the
                    // tag decoded earlier. The error toast is then shown and the activity
                    // finished.
                    NeloThrowableEnum errorEnum = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                    short failKey = (short) (EpsilonSeed.value() ^ 0xffff8a0c);
                    // Decodes the message prefix character by character.
                    int[] failChars = new int["".length()];
                    CharIterator failIterator = new CharIterator("");
                    int failIndex = 0;
                    while (failIterator.hasNext()) {
                        int codePoint = failIterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toInt(codePoint);
                        // offset is twice failKey plus the index. The index step (failIndex & 1) +
                        // (failIndex | 1) equals failIndex + 1: for example, 2 gives 0 + 3 = 3,
                        // and 3 gives 1 + 3 = 4.
                        int offset = (failKey & failKey) + (failKey | failKey);
                        int addend = failIndex;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        failChars[failIndex] = mapper.fromInt(value - offset);
                        failIndex = (failIndex & 1) + (failIndex | 1);
                    }
                    String failurePrefix = new String(failChars, 0, failIndex);
                    ErrorLogger.reportSimple(balanceResultMsg, errorEnum, new StringBuilder(failurePrefix).append(exception.getMessage()).toString());

                    CustomToast.showMessage(this.activity, intermediateError);
                    this.activity.finish();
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
        route(1067441, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 httpResponse) {
        route(206212, httpResponse);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}

/*
 * Handles the start and end of an API exchange for the loan terms screen. Both events go, with
 * fixed ids, through one switch keyed at runtime. One branch hides the progress dialog, logs the
 * payload under a FIT_LOAN error and finishes the activity. The other parses the payload into an
 * agreement step and checks the result code, the step and its terms list in turn. On success it
 * resets the activity's terms view, sets each term unchecked and attaches listeners held by the
 * activity. Each failure inside that branch shows the common error dialog and reports to
 * ErrorLogger.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.fitloan.FitLoanTermsActivity;

import java.lang.reflect.Type;
import java.util.List;

public class FitLoanTermsHandler extends BaseEventHandler {

    /**
     * Set once in the constructor; every dialog, view update and finish() in the switch goes
     * through this activity.
     */
    public final FitLoanTermsActivity activity;

    public FitLoanTermsHandler(FitLoanTermsActivity loanTermsActivity) {
        FitLoanTermsActivity fitLoanTermsActivity = loanTermsActivity;
        this.activity = fitLoanTermsActivity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        callEnhanced(412421, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        callEnhanced(885492, response);
    }

    /**
     * Forwards generic calls to the same switch, so a caller holding an id can reach a branch
     * directly; the switch returns null on every path.
     */
    @Override
    public Object dispatch(int ctx, Object... params) {
        return callEnhanced(ctx, params);
    }

    private Object callEnhanced(int ctx, Object... params) {
        // The action id is reduced against a runtime key to select the branch.
        switch (ctx % (0x586c8949 ^ DispatchKey.value())) {
            case 1: {
                // Failed request: log the response and close the screen.
                ApiResponse27 response = (ApiResponse27) params[0];
                // The progress dialog is hidden first, so it does not stay on screen after the
                // activity finishes.
                ProgressDialogs.hideProgress();
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.FIT_LOAN;
                short prefixKey = (short) (SeedProviderH.getIntValue() ^ 0x75c2);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharTable table = CharTable.of(codePoint);
                    int code = table.codeOf(codePoint);
                    // (k & k) + (k | k) equals k + k, so this is twice the key; for a key of 3 it
                    // gives 6.
                    int doubledKey = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                    // The same add identity gives doubledKey plus the index, which is subtracted
                    // from the code; with doubledKey 6 at index 2, 8 is subtracted.
                    prefixChars[prefixLength] = table.charOf(code - ((doubledKey & prefixLength) + (doubledKey | prefixLength)));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                // The log message is the decoded prefix followed by the raw response payload.
                String message = new StringBuilder(prefix).append(response.payload).toString();
                int seed = DispatchKey.value();
                short tagKey = (short) (~-9215 & seed | ~seed & ~0x23fe);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharTable table = CharTable.of(codePoint);
                    tagChars[tagLength] = table.charOf((tagKey & tagLength) + (tagKey | tagLength) + table.codeOf(codePoint));
                    // (n & 1) + (n | 1) equals n + 1; for a length of 2 it gives 0 + 3 = 3.
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                // Logging comes before finish() so the report is sent while the activity is still
                // alive.
                ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), throwableEnum, message);
                this.activity.finish();
                break;
            }
            case 2: {
                // Successful request: parse the terms and fill the terms view.
                ApiResponse27 response = (ApiResponse27) params[0];
                int tagSeed = SeedProviderH.getIntValue();
                // The tag and prefix are decoded before the try block because the catch block also
                // reports under this tag.
                String tag = StringCodec.decodeTag("", (short) (~27867 & tagSeed | ~tagSeed & 0x6cdb));
                short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x4451);
                int prefixSeed = SeedGenerator.getCachedInt();
                String prefix = StringCipher.decodeMessage("", prefixKey, (short) (~853 & prefixSeed | ~prefixSeed & 0x355));
                // Progress is hidden before parsing, so every later outcome starts with no spinner
                // left from the request.
                ProgressDialogs.hideProgress();
                try {
                    // The type token supplies the generic response type that the JSON parser needs
                    // to build an ApiResponse3.
                    Type type = new FitLoanTermsTypeToken(this).getType();
                    ApiResponse3 apiResponse = (ApiResponse3) JsonParser2.fromJson12(response.payload, type);
                    // A response whose code is not a success code shows the error dialog, logs the
                    // payload and leaves the branch.
                    if (!apiResponse.isSuccessCode()) {
                        DialogHelper6.showWithCancelable(this.activity, this.activity.getResources().getString(R.string.gift_shop_common_error_message), true);
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.FIT_LOAN, new StringBuilder(prefix).append(response.payload).toString());
                        break;
                    }
                    FitLoanTermsActivity loanTermsActivity = this.activity;
                    AgreementStep agreementStep = (AgreementStep) apiResponse.data;
                    int failureSeed = SeedProviderH.getIntValue();
                    // (s | k) & (~s | ~k) equals s ^ k, so this key is the seed XORed with the
                    // constant.
                    short failureKey = (short) ((failureSeed | 0x4486) & (~failureSeed | ~17542));
                    int stepSeed = SeedProviderH.getIntValue();
                    short stepKey = (short) (~2298 & stepSeed | ~stepSeed & 0x8fa);
                    int[] failureChars = new int["".length()];
                    CodePointReader failureReader = new CodePointReader("");
                    int failureLength = 0;
                    while (failureReader.hasNext()) {
                        int codePoint = failureReader.next();
                        CharTable table = CharTable.of(codePoint);
                        int code = table.codeOf(codePoint);
                        int step = failureLength * stepKey;
                        // ~a & b | ~b & a is a ^ b, so the starting value is failureKey XOR (index
                        // × stepKey).
                        int sum = ~failureKey & step | ~step & failureKey;
                        // Adds code into sum by XOR plus shifted carries; for sum 5 and code 3 the
                        // pairs go (6,2), (4,4), (0,8), (8,0), giving 8.
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        failureChars[failureLength] = table.charOf(sum);
                        failureLength++;
                    }
                    // The tag is built once and shared by the null-step and empty-list failures
                    // below.
                    String failureTag = new String(failureChars, 0, failureLength);
                    if (agreementStep == null) {
                        DialogHelper6.showWithCancelable(loanTermsActivity, loanTermsActivity.getResources().getString(R.string.gift_shop_common_error_message), true);
                        int messageSeed = SeedGenerator.getCachedInt();
                        short messageKey = (short) ((messageSeed | 0x54ae) & (~messageSeed | ~21678));
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharTable table = CharTable.of(codePoint);
                            // Each code has messageKey XOR its index subtracted from it.
                            messageChars[messageLength] = table.charOf(table.codeOf(codePoint) - (messageKey ^ messageLength));
                            messageLength++;
                        }
                        ErrorLogger.reportSimple(failureTag, NeloThrowableEnum.FIT_LOAN, new String(messageChars, 0, messageLength));
                        break;
                    }
                    List<TermsAgreement5> termItemList = agreementStep.termsList;
                    // A null list and an empty list are treated alike: error dialog, log, and no
                    // change to the terms view.
                    if (termItemList == null || termItemList.size() <= 0) {
                        DialogHelper6.showWithCancelable(loanTermsActivity, loanTermsActivity.getResources().getString(R.string.gift_shop_common_error_message), true);
                        int listSeed = PcgRandom.seedInt();
                        String emptyListMessage = StringCodec.decodeMessage("", (short) (~-10335 & listSeed | ~listSeed & ~0x285e), (short) (PcgRandom.seedInt() ^ 0xffffe9cc));
                        ErrorLogger.reportSimple(failureTag, NeloThrowableEnum.FIT_LOAN, emptyListMessage);
                        break;
                    }
                    // A loading indicator covers the rebuild of the terms view and is hidden at
                    // the end of this block.
                    ProgressDialogs.showLoading(loanTermsActivity, false);
                    // The view is reset before the loop, so its items reflect only this response's
                    // list.
                    loanTermsActivity.termsView.reset();
                    int index = 0;
                    while (index < termItemList.size()) {
                        TermsAgreement5 termItem = termItemList.get(index);
                        short valueKey = (short) (PcgRandom.seedInt() ^ 0xffffcb35);
                        int valueSeed = PcgRandom.seedInt();
                        // Each term's checkOptionYn is overwritten with a decoded value before the
                        // view receives the item.
                        termItem.checkOptionYn = StringCipher.decodeValue("", valueKey, (short) (~-18038 & valueSeed | ~valueSeed & ~0x4675));
                        loanTermsActivity.termsView.setItemChecked(termItemList.get(index), false);
                        int carry = 1;
                        // Adds 1 to index by carry propagation; from index 0, sum becomes 1 and
                        // carry 0, so the loop ends with index 1.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // Listeners are attached only after every item is in place, so they do not
                    // react during the rebuild.
                    loanTermsActivity.termsView.setOnAllRequiredCheckedChangeListener(loanTermsActivity.loanTermsHelper);
                    loanTermsActivity.termsView.setOnEntireAgreementClickListener(loanTermsActivity.navigator);
                    ProgressDialogs.hideProgress();
                    break;
                } catch (Exception e) {
                    // Any exception from parsing, casting or filling the view lands here. It shows
                    // the same error dialog as the checks above.
                    FitLoanTermsActivity loanTermsActivity = this.activity;
                    DialogHelper6.showWithCancelable(loanTermsActivity, loanTermsActivity.getResources().getString(R.string.gift_shop_common_error_message), true);
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.FIT_LOAN;
                    short offsetKey = (short) (PcgRandom.seedInt() ^ 0xfffffea4);
                    short addKey = (short) (PcgRandom.seedInt() ^ 0xffffa13c);
                    int[] errorChars = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int codePoint = errorReader.next();
                        CharTable table = CharTable.of(codePoint);
                        int code = table.codeOf(codePoint);
                        int offset = offsetKey + errorLength;
                        // The add identity gives code + offset, and addKey is then added; offset
                        // grows by one with each character.
                        errorChars[errorLength] = table.charOf((offset & code) + (offset | code) + addKey);
                        errorLength++;
                    }
                    // Unlike the other paths, this report also passes the caught exception as the
                    // cause.
                    ErrorLogger.reportWithCause(tag, throwableEnum, new String(errorChars, 0, errorLength), e);
                    break;
                }
            }
            default:
                return null;
        }
        // Every branch that breaks ends here, so the switch always yields null.
        return null;
    }
}

/*
 * Handles the result of a promotion-code cancellation request for
 * PromotionCodeRegistrationCancelActivity. onEventStart and onEventEnd forward an ApiResult to
 * handleCancel. Remainder 2 fully processes a result: it hides the progress dialog, checks the
 * success flag, parses the JSON body with Gson into CommonApiResponse and checks its header.
 * Remainder 1 logs the result's message as a failure. Each failure path logs a PROMOTIONCODE
 * warning and then shows the activity's load-failure message. Success sends two broadcast actions
 * and opens an alert dialog whose callback is a PromotionCancelAction built from this handler.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.coupon.promotion.PromotionCodeRegistrationCancelActivity;

public class PromotionCancelHandler extends BaseEventHandler {
    public final PromotionCodeRegistrationCancelActivity activity;
    /**
     * Promotion code being cancelled. It is appended to the warning text on each failure path of
     * the full-result case.
     */
    public final String code;

    public PromotionCancelHandler(PromotionCodeRegistrationCancelActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onEventStart(ApiResult result) {
        this.handleCancel(509461, result);
    }

    @Override
    public void onEventEnd(ApiResult result) {
        this.handleCancel(521592, result);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return this.handleCancel(opCode, args);
    }

    private Object handleCancel(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                ApiResult result = (ApiResult) args[0];
                // Log prefixes used by later branches are built up front, each from a fresh seed
                // mixed with a fixed mask, whichever branch is then taken.
                int seed = RandomGenerator.getSeedInt();
                String failPrefix = PayloadParser.transformString("", (short) (~-10140 & seed | ~seed & ~0x279b));
                int seed1 = RandomGenerator.getSeedInt();
                String noHeaderPrefix = TextCipher.decode("", (short) (~-17717 & seed1 | ~seed1 & ~0x4534));
                int seed2 = SecureSeed.randomInt();
                short base = (short) (~16514 & seed2 | ~seed2 & 0x4082);
                int seed3 = SecureSeed.randomInt();
                short step = (short) (~14275 & seed3 | ~seed3 & 0x37c3);
                // decodes an obfuscated string character by character
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int ch = prefixReader.next();
                    CharShifter shifter = CharShifter.of(ch);
                    int value = shifter.toCode(ch);
                    // Each output code is the input code minus base ^ (index * step). For example,
                    // with base 6 and step 3, index 1 subtracts 6 ^ 3 = 5 and index 2 subtracts 6
                    // ^ 6 = 0.
                    prefixCodes[prefixLength] = shifter.fromCode(value - (base ^ (prefixLength * step)));
                    prefixLength++;
                }
                String noResponsePrefix = new String(prefixCodes, 0, prefixLength);
                // The progress dialog is hidden before any branch, so every return below happens
                // with it already hidden.
                ProgressDialogHelper.hideProgress();
                // When the result's success flag is false, the body is not parsed. Only the
                // prefixed code is logged, and the failure message is shown with no header.
                if (!result.success) {
                    int seed4 = SeedProviderT.nextValue();
                    int seed5 = SeedProviderT.nextValue();
                    ErrorLogger.warnNelo(PromotionCodeRegistrationCancelActivity.getDefaultText(), NeloThrowableEnum.PROMOTIONCODE, new StringBuilder(RegisterCard.transformText("", (short) (~-26068 & seed4 | ~seed4 & ~0x65d3), (short) ((seed5 | 0xffff953d) & (~seed5 | ~-27331)))).append(code).toString());
                    PromotionCodeRegistrationCancelActivity.showLoadFailMessage(activity, null);
                    return null;
                }
                try {
                    // A null or empty body makes Gson return null, which is handled next.
                    // Malformed JSON throws and falls to the catch below.
                    CommonApiResponse response = new GsonBuilder().create().fromJson(result.body, CommonApiResponse.class);
                    if (response == null) {
                        ErrorLogger.warnNelo(PromotionCodeRegistrationCancelActivity.getDefaultText(), NeloThrowableEnum.PROMOTIONCODE, new StringBuilder(noResponsePrefix).append(code).toString());
                        PromotionCodeRegistrationCancelActivity.showLoadFailMessage(activity, null);
                        return null;
                    }
                    ApiResponseHeader header = response.header;
                    // The raw body is appended after the code here, and this is the only branch
                    // that logs it.
                    if (header == null) {
                        int seed6 = KeyTable.getIntValue();
                        short offset = (short) (~22272 & seed6 | ~seed6 & 0x5700);
                        // decodes an obfuscated string character by character
                        int[] bodyCodes = new int["".length()];
                        CodePointReader bodyReader = new CodePointReader("");
                        int bodyLength = 0;
                        while (bodyReader.hasNext()) {
                            int ch = bodyReader.next();
                            CharShifter shifter = CharShifter.of(ch);
                            int value = shifter.toCode(ch);
                            // Each output code is the input code plus offset ^ index. For example,
                            // offset 8 at index 3 adds 11.
                            int mask = offset ^ bodyLength;
                            bodyCodes[bodyLength] = shifter.fromCode(mask + value);
                            bodyLength++;
                        }
                        String bodySeparator = new String(bodyCodes, 0, bodyLength);
                        ErrorLogger.warnNelo(PromotionCodeRegistrationCancelActivity.getDefaultText(), NeloThrowableEnum.PROMOTIONCODE, new StringBuilder(noHeaderPrefix).append(code).append(bodySeparator).append(result.body).toString());
                        PromotionCodeRegistrationCancelActivity.showLoadFailMessage(activity, null);
                        return null;
                    }
                    // Only a header reporting success counts as a completed cancellation. Any
                    // other header falls through to the failure log below.
                    if (header.getSuccessful()) {
                        int seed7 = SeedSource.value();
                        short shift = (short) ((seed7 | 0x1038) & (~seed7 | ~4152));
                        // decodes an obfuscated string character by character
                        int[] actionCodes = new int["".length()];
                        CodePointReader actionReader = new CodePointReader("");
                        int actionLength = 0;
                        while (actionReader.hasNext()) {
                            int ch = actionReader.next();
                            CharShifter shifter = CharShifter.of(ch);
                            int value = shifter.toCode(ch);
                            // Keys cycle through KeyShifts.TABLE by index, so with a four-entry
                            // table, index 5 reuses entry 1. The amount added is that key XOR (2 *
                            // shift + index).
                            short key = KeyShifts.TABLE[actionLength % KeyShifts.TABLE.length];
                            int mask = shift + shift + actionLength;
                            actionCodes[actionLength] = shifter.fromCode((key ^ mask) + value);
                            actionLength++;
                        }
                        String firstAction = new String(actionCodes, 0, actionLength);
                        // Both actions are broadcast before the success dialog appears. The
                        // dialog's only callback is a PromotionCancelAction holding this handler.
                        BroadcastHelper.sendAction(activity, firstAction);
                        int seed8 = RegisterBank.computeIntHash();
                        BroadcastHelper.sendAction(activity, LabelCipher.decode("", (short) (~1850 & seed8 | ~seed8 & 0x73a)));
                        PaycoAlertDialog.createWithCallbacks(activity, activity.getString(ResourceIds6.string.promotion_code_cancel_registration_success_message), null, false, null, null, new PromotionCancelAction(this));
                        return null;
                    }
                    // An unsuccessful header has its result code and the activity's error text for
                    // that header logged. This is the only branch that passes the header to
                    // showLoadFailMessage; the others pass null.
                    int seed9 = SecureSeed.randomInt();
                    ErrorLogger.warnNelo(PromotionCodeRegistrationCancelActivity.getDefaultText(), NeloThrowableEnum.PROMOTIONCODE, new StringBuilder(failPrefix).append(code).append(SystemUtils.transformText("", (short) (~25389 & seed9 | ~seed9 & 0x632d))).append(header.resultCode).append(MessageCipher.decode("", (short) (SeedProviderT.nextValue() ^ 0xffffe750))).append(PromotionCodeRegistrationCancelActivity.getErrorMessage(activity, header)).toString());
                    PromotionCodeRegistrationCancelActivity.showLoadFailMessage(activity, header);
                    return null;
                } catch (Exception e) {
                    int seed10 = KeyTable.getIntValue();
                    StringBuilder builder = new StringBuilder(AppUtils2.decodeWithOffset("", (short) (~29991 & seed10 | ~seed10 & 0x7527), (short) (KeyTable.getIntValue() ^ 0x6765))).append(e.getMessage());
                    short key = (short) (KeyTable.getIntValue() ^ 0x11a5);
                    int seed11 = KeyTable.getIntValue();
                    ErrorLogger.warnNelo(PromotionCodeRegistrationCancelActivity.defaultText, NeloThrowableEnum.PROMOTIONCODE, builder.append(StringDecoder2.decodeWithKeyA("", key, (short) ((seed11 | 0x6eb8) & (~seed11 | ~28344)))).append(code).toString());
                    PromotionCodeRegistrationCancelActivity.showLoadFailMessage(activity, null);
                    return null;
                }
            }
            // This case needs only the result's message. It hides the progress dialog, logs the
            // message after a derived prefix, and shows the failure message without a header.
            case 1: {
                ApiResult result = (ApiResult) args[0];
                ProgressDialogHelper.hideProgress();
                int seed = RegisterBank.computeIntHash();
                ErrorLogger.warnNelo(PromotionCodeRegistrationCancelActivity.getDefaultText(), NeloThrowableEnum.PROMOTIONCODE, new StringBuilder(OnlyWifiUtil.transformString("", (short) ((seed | 0x739a) & (~seed | ~29594)))).append(result.message).toString());
                PromotionCodeRegistrationCancelActivity.showLoadFailMessage(activity, null);
                return null;
            }
            // Unmatched remainders do nothing and return null.
            default:
                return null;
        }
    }
}

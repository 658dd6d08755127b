/*
 * Handles the server reply to a request that denies a held gift, on the hold-gift detail screen.
 * Both event callbacks send the response into one private switch. In one case the reply is treated
 * as a failure: progress is hidden, a generic error dialog is shown, and a line with the gift id
 * and the response message is logged. In the other case the body is parsed as a typed API
 * response, which leads to a completion dialog, the server's message or a generic error. Every
 * failure is logged as GIFT_SHOP_DENY_GIFT_REQUEST_FAIL.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import java.lang.reflect.Type;

public class GiftDenyRequestCallback extends BaseEventHandler {
    public final GiftShopHoldGiftDetailActivity activity;
    /**
     * Included in each failure log, next to the server message or the raw body.
     */
    public final String giftId;

    public GiftDenyRequestCallback(GiftShopHoldGiftDetailActivity activity, String giftId) {
        super();
        this.activity = activity;
        this.giftId = giftId;
    }

    private Object handleDenyResult(int variant, Object... args) {
        // The case is the variant's remainder modulo 0x586c8949 XOR the DispatchKey value; other
        // remainders return null.
        switch (variant % (0x586c8949 ^ DispatchKey.get())) {
            case 1: {
                ApiResult response = (ApiResult) args[0];

                // The progress indicator is dismissed first, in each case, before any dialog is
                // shown.
                ProgressDialogs.hideProgress();
                // Generic error dialog whose callback is a HoldGiftDetailAction2 bound to this
                // handler.
                PaycoAlertDialog.createWithCallbacks(
                        this.activity,
                        this.activity.getString(ResourceIds6.string.gift_shop_common_error_message),
                        null,
                        true,
                        null,
                        null,
                        new HoldGiftDetailAction2(this));

                int hashKey = RegisterBank.computeIntHash();
                // (h | 0x3e03) & (~h | ~15875) equals h XOR 0x3e03 (15875 is 0x3e03), written
                // without the ^ operator; the cast keeps the low 16 bits as the decode key.
                short formatKey = (short) ((hashKey | 0x3e03) & (~hashKey | ~15875));
                // decode the log format one code point at a time
                int[] formatChars = new int["".length()];
                CodePointIterator formatIterator = new CodePointIterator("");
                int formatLength = 0;
                while (formatIterator.hasNext()) {
                    int codePoint = formatIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The table entry cycles with the index and wraps around once the index passes
                    // the table length.
                    short tableKey = CipherTable.values[formatLength % CipherTable.values.length];
                    int offset = formatKey;
                    int addend = formatLength;
                    // Adds formatLength to formatKey using XOR for the partial sum and AND-shift
                    // for the carry, e.g. 5 + 3: sum 6 carry 2, sum 4 carry 4, sum 0 carry 8, sum
                    // 8 carry 0, giving 8.
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    // Each value is lowered by tableKey XOR (formatKey + index), again written
                    // without ^, and then mapped back to a code point.
                    formatChars[formatLength] = mapper.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                    formatLength++;
                }
                // The decoded text, the gift id and the response message are combined into the log
                // line.
                String logMessage = GiftShopApi.formatThreeStrings(new String(formatChars, 0, formatLength), this.giftId, response.message);
                int seedKey = SeedGenerator.getCachedInt();
                int seedKey2 = SeedGenerator.getCachedInt();
                // Each cached seed is XORed with its own constant (0x32a8 is 12968 and 0x6e4f is
                // 28239), and the two 16-bit results key the decoding of the log tag.
                ErrorLogger.reportSimple(StringDecoder2.decodeWithKeyB("", (short) ((seedKey | 0x32a8) & (~seedKey | ~12968)), (short) (~28239 & seedKey2 | ~seedKey2 & 0x6e4f)), NeloThrowableEnum.GIFT_SHOP_DENY_GIFT_REQUEST_FAIL,
                        logMessage);
                break;
            }
            case 2:
                ApiResult body = (ApiResult) args[0];
                // The error text and the tag are decoded before parsing because both the
                // non-success branch and the catch block log with them.
                String error = CertificateUtil.decodeStringB("", (short) (RegisterBank.computeIntHash() ^ 0x6991));
                String tag = PayloadParser.transformString("", (short) (RegisterBank.computeIntHash() ^ 0x1170));
                ProgressDialogs.hideProgress();
                Type type = new RefundListTypeToken(this).getType();
                // Parsing runs before the try block, so an exception thrown while parsing
                // propagates to the caller rather than reaching the catch.
                ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(body.body, type);
                try {
                    // Success shows the completion message with a HoldGiftBackAction callback and
                    // logs nothing.
                    if (apiResponse.isSuccess()) {
                        PaycoAlertDialog.createWithCallbacks(
                                this.activity,
                                this.activity.getString(ResourceIds6.string.gift_shop_deny_gift_complete_dialog_message),
                                null,
                                false,
                                null,
                                null,
                                new HoldGiftBackAction(this));
                        break;
                    } else {
                        // Each non-success reply is logged with the raw body before the dialog is
                        // chosen.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_DENY_GIFT_REQUEST_FAIL, GiftShopApi.formatThreeStrings(error, this.giftId, body.body));
                        // Result code 2001 shows the server message with a HoldGiftDetailAction
                        // callback; any other code shows the message through showSimple with no
                        // callback.
                        if (apiResponse.resultCode != 2001) {
                            PaycoAlertDialog.showSimple(this.activity, apiResponse.getResultMessage());
                            break;
                        } else {
                            PaycoAlertDialog.createWithCallbacks(this.activity, apiResponse.getResultMessage(), null, false, null, null, new HoldGiftDetailAction(this));
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the checks or dialogs falls back to the generic error
                    // dialog, and the exception message is logged as an extra argument.
                    PaycoAlertDialog.createWithCallbacks(
                            this.activity,
                            this.activity.getString(ResourceIds6.string.gift_shop_common_error_message),
                            null,
                            true,
                            null,
                            null,
                            new HoldGiftDetailCallback2(this));
                    ErrorLogger.reportTagged(tag, NeloThrowableEnum.GIFT_SHOP_DENY_GIFT_REQUEST_FAIL, GiftShopApi.formatThreeStrings(error, this.giftId, body.body), new Object[]{e.getMessage()});
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResult response) {
        // Both event callbacks pass the response to the same switch; the variant alone decides
        // which case handles it.
        this.handleDenyResult(630761, response);
    }

    @Override
    public void onEventEnd(ApiResult response) {
        this.handleDenyResult(691412, response);
    }

    @Override
    public Object dispatch(int variant, Object... args) {
        return this.handleDenyResult(variant, args);
    }
}

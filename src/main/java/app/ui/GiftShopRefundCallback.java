/*
 * Handles the two outcomes of a gift-shop refund-account request for GiftShopRefundCheckActivity.
 * Both outcomes hide the progress indicator first. On the failure case it shows a generic
 * server-error alert and reports the failure with the search keyword and response message. On the
 * body case it parses the JSON into an ApiResponse. A non-success result shows the server's
 * message and is logged. A success stores the RefundAccountInfo on the activity's refund-method
 * view and refreshes that view. Log tags and format strings are decoded at runtime by
 * per-character shift loops keyed from seed sources.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.RefundAccountInfo;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundCheckActivity;
import com.milevo.payapp.widget.giftshop.GiftShopRefundMethodView;

import java.lang.reflect.Type;

public class GiftShopRefundCallback extends BaseEventHandler {
    public final GiftShopRefundCheckActivity activity;
    public final String keyword;

    public GiftShopRefundCallback(GiftShopRefundCheckActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    /**
     * Picks a case from the key reduced modulo a runtime value. Case 1 receives an ApiCallResult
     * carrying a message; case 2 receives one carrying a JSON body.
     */
    private Object handleRefundResponse(int variant, Object... args) {
        Type type;
        ApiResponse result;
        switch (variant % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiCallResult refundErrorResponse = (ApiCallResult) args[0];
                ProgressDialogs.hideProgress();
                GiftShopRefundCheckActivity giftShopRefundCheckActivity = this.activity;
                // The alert embeds the refund-account error text inside the common server-error
                // string and can be dismissed by the user.
                PaycoAlertDialog.showWithCancelable(giftShopRefundCheckActivity, giftShopRefundCheckActivity.getString(R.string.gift_shop_common_api_server_error, new Object[]{this.activity.getString(R.string.gift_shop_error_refund_account)}), true);
                NeloThrowableEnum refundRequestFail = NeloThrowableEnum.GIFT_SHOP_REFUND_ACCOUNT_REQUEST_FAIL;
                String keyword = this.keyword;
                String message = refundErrorResponse.message;
                // Format of the log details, decoded at runtime
                int keySeed = KeyTable.getIntValue();
                // Uses the identity (a | c) & (~a | ~c) == a ^ c, so s is keySeed XORed with
                // 0x4B96, truncated to 16 bits.
                short s = (short) ((keySeed | 0x4B96) & (~keySeed | ~19350));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int outIndex = 0;
                while (cursor.hasNext()) {
                    int rawChar = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                    int expectedCharCode = strategy.measure(rawChar);
                    // Works out to 3 * s. For example, s = 2 gives 2 + 2 + 2 = 6.
                    int offset = (s & s) + (s | s) + s;
                    // (offset & i) + (offset | i) equals offset + i. With offset 6 and index 1,
                    // each measured char code is raised by 7 before transform.
                    codes[outIndex] = strategy.transform((offset & outIndex) + (offset | outIndex) + expectedCharCode);
                    // This carry loop adds 1 to outIndex without using +, so outIndex ends as the
                    // count of decoded characters.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = outIndex ^ carry;
                        carry = (outIndex & carry) << 1;
                        outIndex = sum;
                    }
                }
                // The decoded format receives the keyword and the server message as its three
                // string arguments.
                String details = GiftShopApi.formatThreeStrings(new String(codes, 0, outIndex), keyword, message);
                // Log tag, decoded at runtime
                short shiftKey = (short) (SecureSeed.randomInt() ^ 0x6A48);
                int randomInt = SecureSeed.randomInt();
                // Again a ^ c, so addKey is randomInt XORed with 0x35E0.
                short addKey = (short) ((randomInt | 0x35E0) & (~randomInt | ~13792));
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int rawTagChar = tagCursor.nextChar();
                    ShiftStrategy tagStrategy = ShiftStrategy.forCode(rawTagChar);
                    int tagCharCode = tagStrategy.measure(rawTagChar);
                    // The carry loop adds tagIndex to shiftKey. Each tag character is then lowered
                    // by shiftKey + index and raised by addKey.
                    int shift = shiftKey;
                    int carry = tagIndex;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // For example, shiftKey 3, index 2 and addKey 1 turn a measured code of 100
                    // into 100 - 5 + 1 = 96 before transform.
                    int shifted = tagCharCode - shift;
                    int addCarry = addKey;
                    while (addCarry != 0) {
                        int sum = shifted ^ addCarry;
                        addCarry = (shifted & addCarry) << 1;
                        shifted = sum;
                    }
                    tagCodes[tagIndex] = tagStrategy.transform(shifted);
                    tagIndex++;
                }
                // The report carries the runtime tag, the fixed refund-account failure enum and
                // the formatted details.
                ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), refundRequestFail, details);
                return null;
            }
            case 2: {
                ApiCallResult config = (ApiCallResult) args[0];
                short seedKey = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFEACB);
                int seedInt = RandomGenerator.getSeedInt();
                // The same two-constant pattern decodes the format used in both log calls below.
                String strBodyKey = TextDecoder.decode("", seedKey, (short) (~-11835 & seedInt | ~seedInt & ~0x2E3A));
                int preKeySeed = SecureSeed.randomInt();
                int preKeySeed2 = SecureSeed.randomInt();
                // Both shorts reduce to seed XOR constant, via (a | c) & (~a | ~c) and (~c & b) |
                // (~b & c).
                String strPreKey = KeyedTextDecoder.decode("", (short) ((preKeySeed | 0x692B) & (~preKeySeed | ~26923)), (short) (~20288 & preKeySeed2 | ~preKeySeed2 & 0x4F40));
                // The indicator is hidden before parsing, so it disappears on every branch that
                // follows.
                ProgressDialogs.hideProgress();
                type = new ApiResponseTypeToken(this).getType();
                // The parse sits outside the try block. Only errors raised while reading the
                // parsed result reach the catch below.
                result = (ApiResponse) JsonUtils.fromJson(config.body, type);
                try {
                    // A null result, for example from a JSON body of null, throws here and is
                    // handled by the catch.
                    if (!result.isSuccess()) {
                        PaycoAlertDialog.showWithCancelable(this.activity, result.getResultMessage(), true);
                        ErrorLogger.reportSimple(strPreKey, NeloThrowableEnum.GIFT_SHOP_REFUND_ACCOUNT_REQUEST_FAIL, GiftShopApi.formatThreeStrings(strBodyKey, this.keyword, config.body));
                        return null;
                    } else if (this.activity.refundMethodView == null) {
                        return null;
                    } else {
                        // The unchecked cast relies on the server returning refund-account data
                        // under result; a mismatch lands in the catch.
                        RefundAccountInfo refundAccount = (RefundAccountInfo) result.result;
                        GiftShopRefundMethodView view = this.activity.refundMethodView;
                        view.refundAccount = refundAccount;
                        // The static update reads the refundAccount field just assigned, so that
                        // field must be set first.
                        GiftShopRefundMethodView.updateRefundAccount(view);
                        return null;
                    }
                } catch (Exception e) {
                    GiftShopRefundCheckActivity giftShopRefundCheckActivity2 = this.activity;
                    PaycoAlertDialog.showWithCancelable(giftShopRefundCheckActivity2, giftShopRefundCheckActivity2.getString(R.string.gift_shop_common_api_server_error, new Object[]{this.activity.getString(R.string.gift_shop_error_refund_account)}), true);
                    ErrorLogger.reportSimple(strPreKey, NeloThrowableEnum.GIFT_SHOP_REFUND_ACCOUNT_REQUEST_FAIL, GiftShopApi.formatUrlWithFour(strBodyKey, this.keyword, config.body, e.getMessage()));
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiCallResult response) {
        handleRefundResponse(254731, response);
    }

    @Override
    public void onEventEnd(ApiCallResult response) {
        handleRefundResponse(206212, response);
    }

    @Override
    public Object dispatch(int fieldId, Object... args) {
        return handleRefundResponse(fieldId, args);
    }
}

/*
 * Handles the two outcomes of a gift shop refund request for the refund activity. One path hides
 * the progress dialog, shows a fixed error message and logs the request id with the response
 * message. The other path parses the response body into a result object, then shows either a
 * success alert worded by refund method or the server's message, logging the failure in that case.
 * Both callbacks and dispatch go through route, which reduces the code modulo a runtime key, so
 * which case a callback reaches depends on that key.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRequestRefundActivity;

import java.lang.reflect.Type;

public class GiftShopRefundHandler extends BaseEventHandler {
    public final GiftShopRequestRefundActivity activity;
    /**
     * Identifier of the refund request. It is written into every failure log entry so a failure
     * can be matched to its request.
     */
    public final String requestId;

    public GiftShopRefundHandler(GiftShopRequestRefundActivity activity, String requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    // Routes each call by its code modulo a runtime key
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedSource.current())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // The progress dialog is hidden first on both paths, so no progress indicator
                    // stays up behind the alert.
                    ProgressDialogs.hideProgress();
                    PaycoAlertDialog.showSimple(activity, activity.getString(R.string.gift_shop_common_error_message));

                    // nelo
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.GIFT_SHOP_REFUND_REQUEST_FAIL;
                    int salt = SaltSource.current();
                    // The log parameters come from a pattern built at runtime, filled with the
                    // request id and the response message. The user only sees the fixed resource
                    // string.
                    String params = TextFormat.format(StringVault.decode("",
                            (short) (~-22942 & salt | ~salt & ~0x599d), (short) (SaltSource.current() ^ 0xffffd3ae)),
                            requestId, response.message);
                    int mask = MaskSource.current();
                    short key = (short) (~-11576 & mask | ~mask & ~0x2d37);
                    int mask2 = MaskSource.current();
                    short offset = (short) ((mask2 | 0xfffff056) & (~mask2 | ~-4010));
                    // decode an obfuscated string
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // (key & index) + (key | index) equals key + index, so each code point is
                        // lowered by key plus its position plus offset. For example, key 5 at
                        // index 2 gives 0 + 7 = 7.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((key & index) + (key | index)) - offset);
                        // The same identity with 1 adds one to index; for example, index 2 gives 0
                        // + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    String endpoint = new String(codes, 0, index);
                    ErrorLogger.reportError(endpoint, throwableEnum, params);
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    String endpoint;
                    String params;

                    // decode an obfuscated string
                    int mask = MaskSource.current();
                    short key = (short) (~-26588 & mask | ~mask & ~0x67db);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The starting point is key XOR position, so each position gets its own
                        // offset.
                        int sum = key ^ index;
                        // Adds value to sum without the + operator: XOR gives the bits without
                        // carries, and AND shifted left gives the carries. It repeats until no
                        // carry is left. For example, 6 + 3 gives 5 with carry 4, then 1 with
                        // carry 8, then 9.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = mapper.fromValue(sum);
                        // The same carry loop, with 1, adds one to index.
                        int carry = 1;
                        while (carry != 0) {
                            int next = index ^ carry;
                            carry = (index & carry) << 1;
                            index = next;
                        }
                    }
                    String paramsFormat = new String(codes, 0, index);

                    // decode an obfuscated string
                    int pad = PadSource.current();
                    short tableOffset = (short) (~16533 & pad | ~pad & 0x4095);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Picks the table key by position, wrapping around the table's length with
                        // the modulo.
                        short tableKey = KeyTable.values[index2 % KeyTable.values.length];
                        int doubled = tableOffset + tableOffset;
                        int shifted = (doubled & index2) + (doubled | index2);
                        // First tableOffset * 2 + index is formed through the AND/OR sum identity.
                        // That value is then combined with the table key by XOR, written as ~a & b
                        // | ~b & a.
                        int sum = ~shifted & tableKey | ~tableKey & shifted;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes2[index2] = mapper.fromValue(sum);
                        index2++;
                    }
                    endpoint = new String(codes2, 0, index2);

                    ProgressDialogs.hideProgress();
                    // The type token keeps the generic response type, so the JSON body is parsed
                    // into the typed result object.
                    Type responseType = new ResponseTypeToken77(this).getType();
                    ApiResponse3 apiResponse = (ApiResponse3) JsonParser2.fromJson12(response.body, responseType);

                    // If anything inside throws, for example when the parsed response is null, the
                    // catch shows a generic message and logs the body along with the exception
                    // text.
                    try {
                        if (apiResponse.isSuccess()) {
                            // 환불신청 성공팝업 노출
                            String successMessage = activity.refundInfo.getRefundMethod() == OrderType.REFUND_METHOD.POINT ?
                                    activity.getString(R.string.gift_shop_refund_complete_point) :
                                    activity.getString(R.string.gift_shop_refund_complete_account);

                            // The action built on this handler is passed as the alert's callback;
                            // the other optional arguments are left null.
                            PaycoAlertDialog.createWithCallbacks(activity, successMessage, null, false, null, null,
                                    new GiftShopRefundAction(this));
                        } else {
                            PaycoAlertDialog.showSimple(activity, apiResponse.getMessage());

                            // nelo
                            params = TextFormat.format(paramsFormat, requestId, response.body);
                            ErrorLogger.reportError(endpoint, NeloThrowableEnum.GIFT_SHOP_REFUND_REQUEST_FAIL, params);
                        }
                    } catch (Exception e) {
                        // 예외 발생 시 환불신청 실패 노출, 응답값 확인불가시 case
                        String label = activity.getString(R.string.gift_shop_common_error_message);
                        PaycoAlertDialog.Companion.showMessage(activity, label);

                        // nelo
                        params = TextFormat.format(paramsFormat, requestId, response.body, e.getMessage());
                        ErrorLogger.reportError(endpoint, NeloThrowableEnum.GIFT_SHOP_REFUND_REQUEST_FAIL, params);
                    }
                    break;
                }
            default:
                return null;
        }
        // Both handled cases break to here, so the handler never produces a value.
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        route(24261, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(254732, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}

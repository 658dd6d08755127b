/*
 * Handles the result of a request to cancel a gift order, for an order number. onEventStart and
 * onEventEnd both pass a fixed key to dispatchCancel, which picks a case from the key modulo a
 * value built from PcgRandom.seedInt(). Case 1 hides progress, shows the shared error message, and
 * logs the order number with the response's errorMessage. Case 2 parses the response body and,
 * depending on the code, shows a success dialog, an error dialog with a callback, or a plain
 * message with an error log. Any other case does nothing.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

import java.lang.reflect.Type;

/**
 * 선물 결제취소 처리 담당
 */
public class GiftShopCancelHandler extends BaseEventHandler {

    public final GiftShopOrderGiftDetailActivity activity;
    public final String orderNo;

    public GiftShopCancelHandler(GiftShopOrderGiftDetailActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        dispatchCancel(145561, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        dispatchCancel(97042, apiResponse);
    }

    private Object dispatchCancel(int i, Object... objArr) {
        ApiResponse27 apiResponse;
        ApiResponse27 apiResponse2;
        switch (i % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 1:
                apiResponse = (ApiResponse27) objArr[0];
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showSimple(activity, activity.getString(ResourceIds6.string.gift_shop_common_error_message));
                NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_GIFT_REQUEST_FAIL;
                // Both keys passed to AppUtils2.decode come from TokenBank.value() combined with
                // constants. The result is the format that receives orderNo and errorMessage.
                short formatBase = (short) (TokenBank.value() ^ 0xffffe077);
                int formatKey = TokenBank.value();
                String detail = SecurePasswordKeypadDialog.format(AppUtils2.decode("", formatBase,
                        (short) (~-13591 & formatKey | ~formatKey & ~0x3516)), orderNo, apiResponse.errorMessage);
                short tagBase = (short) (TokenBank.value() ^ 0xffff8779);
                int tagKey = TokenBank.value();
                // The log tag comes from StringShuffle in the same way, and is logged with the
                // payment-cancel failure type.
                ErrorLogger.reportSimple(StringShuffle.decode("", tagBase,
                        (short) (~-19859 & tagKey | ~tagKey & ~0x4d92)), errorType, detail);
                return null;
            case 2:
                apiResponse2 = (ApiResponse27) objArr[0];
                short keyBase = (short) (WordBank.value() ^ 0x3bbf);
                short keyStep = (short) (WordBank.value() ^ 0x6caa);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    short tableKey = ShortTable.values[index % ShortTable.values.length];
                    int step = index * keyStep;
                    // (s & b) + (s | b) equals s + b, so offset = index * keyStep + keyBase.
                    int offset = (step & keyBase) + (step | keyBase);
                    // Subtracts the table entry XOR the offset. The table index wraps with %.
                    codes[index] = mapper.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                    // The carry loop adds 1 to index without using +.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // The format used for both error logs in this case.
                String messageFormat = new String(codes, 0, index);
                int saltKey = SaltBank.value();
                String logTag = ByteUtils8.decodeSimple("",
                        (short) (~8033 & saltKey | ~saltKey & 0x1f61), (short) (SaltBank.value() ^ 0x471));
                // Progress is hidden before parsing, so it is gone on every path out of this case.
                ProgressDialogs.hideProgress();
                Type type = new CancelResponseTypeToken(this).getType();
                // Parsing runs before the try, so an exception thrown by fromJson12 is not caught
                // here.
                CommonResponse commonResponse = (CommonResponse) JsonParser2.fromJson12(apiResponse2.body, type);
                try {
                    // A null commonResponse would throw NullPointerException here, and that goes
                    // to the catch branch.
                    if (commonResponse.isSuccessCode()) {
                        PaycoAlertDialog.createWithCallbacks(
                                activity, activity.getString(ResourceIds6.string.gift_shop_cancel_payment_for_gift_dialog_message), null, false,
                                null, null, new CancelSuccessListener(this));
                    } else if (commonResponse.code == 2007 || commonResponse.code == 2008 || commonResponse.code == 2001) {
                        PaycoAlertDialog.createWithCallbacks(activity, commonResponse.getClientMessage(), null, true, null, null, new CancelErrorListener(this));
                    } else {
                        PaycoAlertDialog.showSimple(activity, commonResponse.getClientMessage());
                        // The log holds orderNo and the full response body.
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_GIFT_REQUEST_FAIL,
                                SecurePasswordKeypadDialog.format(messageFormat, orderNo, apiResponse2.body));
                    }
                } catch (Exception e) {
                    GiftShopOrderGiftDetailActivity giftShopOrderGiftDetailActivity = activity;
                    String string = giftShopOrderGiftDetailActivity.getString(ResourceIds6.string.gift_shop_common_error_message);
                    PaycoAlertDialog.Companion.showSimple(giftShopOrderGiftDetailActivity, string);
                    // Same log as the failure branch, with the exception message added.
                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_GIFT_REQUEST_FAIL,
                            SecurePasswordKeypadDialog.formatWithCause(messageFormat, orderNo, apiResponse2.body, e.getMessage()));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCancel(i, objArr);
    }

}

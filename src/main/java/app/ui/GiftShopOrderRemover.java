/*
 * Handles the two callbacks of a gift order removal request. onEventStart hides progress, shows a
 * generic error dialog and reports a failure built from orderId and the response message.
 * onEventEnd parses the body into ApiResponse3. On success it shows a completion dialog whose
 * callback is GiftShopOrderBackAction; otherwise it shows the server's message and reports the raw
 * body. dispatch reduces a code modulo a MersenneRandom-mixed value and calls one of the two
 * callbacks.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

public class GiftShopOrderRemover extends BaseEventHandler {

    public final GiftShopOrderGiftDetailActivity activity;
    public final String orderId;

    public GiftShopOrderRemover(GiftShopOrderGiftDetailActivity act, String orderId) {
        this.activity = act;
        this.orderId = orderId;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        ProgressDialogs.hideProgress();
        ProgressDialogs.hideProgress();
        GiftShopOrderGiftDetailActivity giftShopOrderGiftDetailActivity = this.activity;
        PaycoAlertDialog.showSimple(giftShopOrderGiftDetailActivity, giftShopOrderGiftDetailActivity.getString(ResourceIds6.string.gift_shop_common_error_message));
        NeloThrowableEnum failure = NeloThrowableEnum.GIFT_SHOP_REMOVE_GIFT_ORDER_REQUEST_FAIL;
        String message = GiftShopApi.formatThreeStrings(ShortKeyDecoder.decode("",
                (short) (KeySeed.get() ^ 0xfffffdf7)), this.orderId, result.message);
        int seed = KeySeed.get();
        int seed2 = KeySeed.get();
        // Each short has the form (s | c) & (~s | ~c), which keeps bits set in exactly one operand
        // and so equals s ^ c; here 0xfffffb47 is -1209 and 0xffff888b is -30581.
        ErrorLogger.reportSimple(ApkCertLoader.decodeStringWithKey("",
                (short) ((seed | 0xfffffb47) & (~seed | ~-1209)),
                (short) ((seed2 | 0xffff888b) & (~seed2 | ~-30581))), failure, message);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        int seed = RandomGenerator.getSeedInt();
        // Same form as above with 0xffffb5da, which is -18982, so offset is seed ^ 0xffffb5da
        // truncated to 16 bits.
        short offset = (short) ((seed | 0xffffb5da) & (~seed | ~-18982));
        short step = (short) (RandomGenerator.getSeedInt() ^ 0xffffbdea);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int decoded = mapper.decode(codePoint);
            // adds offset and index without the + operator
            int sum = offset;
            int carry = index;
            // Ripple-carry addition: for offset 5 and index 3, the passes give sum 6 carry 2, sum
            // 4 carry 4, sum 0 carry 8, and then sum 8 carry 0, so the result is 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is shifted down by offset + index and then by step before being
            // re-encoded.
            codes[index] = mapper.encode(decoded - sum - step);
            index = (index & 1) + (index | 1);
        }
        String messageFormat = new String(codes, 0, index);
        int maskSeed = MaskSeed.get();
        String tag = MaskedStringDecoder.decode("",
                (short) ((maskSeed | 0xfffff6ec) & (~maskSeed | ~-2324)));
        ProgressDialogs.hideProgress();
        ResultTypeToken11 token = new ResultTypeToken11(this);
        // The token supplies the generic Type for parsing; this line sits outside the try below,
        // so an exception here leaves onEventEnd with no dialog or report.
        ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(apiResponse.body, token.getType());

        try {
            if (response.isSuccessCode()) {
                GiftShopOrderGiftDetailActivity giftShopOrderGiftDetailActivity = this.activity;
                PaycoAlertDialog.createWithCallbacks(giftShopOrderGiftDetailActivity, giftShopOrderGiftDetailActivity.getString(ResourceIds6.string.gift_shop_delete_order_history_complete_dialog_message), null, false, null, null, new GiftShopOrderBackAction(this));
                // Returning here keeps a successful removal out of the failure report.
                return;
            }
            PaycoAlertDialog.showSimple(this.activity, response.getClientMessage());
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_REMOVE_PURCHASE_ORDER_REQUEST_FAIL, GiftShopApi.formatThreeStrings(messageFormat, this.orderId, apiResponse.body));
        } catch (Exception e) {
            GiftShopOrderGiftDetailActivity giftShopOrderGiftDetailActivity2 = this.activity;
            String string = giftShopOrderGiftDetailActivity2.getString(ResourceIds6.string.gift_shop_common_error_message);
            PaycoAlertDialog.Companion.showSimple(giftShopOrderGiftDetailActivity2, string);
            // The catch path adds the exception message as a fourth value through
            // formatUrlWithFour.
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_REMOVE_PURCHASE_ORDER_REQUEST_FAIL, GiftShopApi.formatUrlWithFour(messageFormat, this.orderId, apiResponse.body, e.getMessage()));
        }
    }

    // routes operation codes to the callbacks above
    @Override
    public Object dispatch(int op, Object... args) {
        // Remainders 1 and 2 each call one callback; every path returns null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

}

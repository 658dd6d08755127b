/*
 * Handles the gift shop order-detail request for one order number and drives the purchase detail
 * screen. route takes the command modulo a value mixed from MersenneRandom.nextInt() to pick a
 * branch. The failure branch hides progress, shows a common error alert and logs the order number
 * with the transport message. The result branch parses the body and either binds the order detail
 * into the activity or shows the server's client message and logs it. Both branches hide the
 * progress dialog before showing anything.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;
import com.milevo.payapp.model.giftshop.GiftShopOrderDetail;

public class GiftShopPurchaseDetailCallback extends BaseEventHandler {
    public final String orderNo;
    /**
     * Target of every UI effect here: alerts, the stored orderDetail and the binding call.
     */
    public final GiftShopOrderPurchaseDetailActivity activity;

    public GiftShopPurchaseDetailCallback(GiftShopOrderPurchaseDetailActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    private Object route(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // The alert is cancelable, so the user can dismiss it without a button.
                PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(R.string.gift_shop_common_error_message), true);
                short formatKey = (short) (ClassSeed.get() ^ -13083);
                // Decodes the log message format
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each character is shifted up by formatKey + index.
                    codes[index] = mapper.fromCode(formatKey + index + mapper.toCode(ch));
                    index++;
                }
                // The decoded text serves as a format that receives the order number and the
                // transport message.
                String logMessage = GiftShopApi.formatThreeStrings(new String(codes, 0, index), this.orderNo, response.message);
                short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffffb55c);
                // Decodes the log tag
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // The tag shift is 3 * tagKey + index.
                    tagCodes[tagIndex] = mapper.fromCode(3 * tagKey + tagIndex + mapper.toCode(ch));
                    tagIndex++;
                }
                ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), NeloThrowableEnum.GIFT_SHOP_ORDER_PURCHASE_DETAIL_REQUEST_FAIL, logMessage);
                return null;
            }
            case 2: {
                ApiResponse27 response2 = (ApiResponse27) args[0];
                int formatSeed = NameSeed.get();
                // The format and tag are decoded before parsing so that the not-successful path
                // and the exception path share them.
                String format = PairedKeyTextDecoder.decode("", (short) (formatSeed ^ 0x2e80), (short) (NameSeed.get() ^ 0x42cc));
                short tagKey = (short) (NameSeed.get() ^ 0x4749);
                int tagSeed = NameSeed.get();
                String tag = DualKeyTextDecoder.decodeAlternate("", tagKey, (short) (tagSeed ^ 0x4dea));
                ProgressDialogs.hideProgress();
                GiftShopOrderDetailTypeToken2 typeToken = new GiftShopOrderDetailTypeToken2(this);
                // Parsing runs outside the try below, so an exception thrown while parsing is not
                // caught in this method.
                ApiResponse3 response3 = (ApiResponse3) JsonUtils3.fromJson12(response2.body, typeToken.getType());
                try {
                    if (response3.isSuccessCode()) {
                        // The parsed detail is stored on the activity before binding, so the
                        // activity keeps it for later use.
                        this.activity.orderDetail = (GiftShopOrderDetail) response3.result;
                        GiftShopOrderPurchaseDetailActivity.bindOrderDetail(this.activity, this.activity.orderDetail);
                    } else {
                        ProgressDialogs.hideProgress();
                        // Shows the server-supplied client message rather than the common error
                        // text.
                        PaycoAlertDialog.showWithCancelable(this.activity, response3.getClientMessage(), true);
                        // Logs the raw response body together with the order number.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_ORDER_PURCHASE_DETAIL_REQUEST_FAIL, GiftShopApi.formatThreeStrings(format, this.orderNo, response2.body));
                    }
                } catch (Exception ex) {
                    PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(R.string.gift_shop_common_error_message), true);
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_ORDER_PURCHASE_DETAIL_REQUEST_FAIL, GiftShopApi.formatUrlWithFour(format, this.orderNo, response2.body, ex.getMessage()));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        route(1115961, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(1140222, response);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return route(command, args);
    }
}

/*
 * Handles the outcome of the gift-shop refund amount request for a refund-info activity, and both
 * outcome callbacks forward the response to one private handler by fixed code. One case treats the
 * request as failed: it hides the progress dialog, shows a common error dialog and logs the
 * entered amount with the response message. The other parses the response body. On success it
 * stores the refund account info in the activity and refreshes it; otherwise it shows the server's
 * message or the common error and logs the amount and body.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundInfoActivity;
import com.milevo.payapp.model.giftshop.RefundAccountInfo;

import java.lang.reflect.Type;

public class RefundAmountCallback extends BaseEventHandler {

    public final GiftShopRefundInfoActivity activity;
    public final String inputAmount;

    public RefundAmountCallback(GiftShopRefundInfoActivity listener, String amount) {
        this.activity = listener;
        this.inputAmount = amount;
    }

    private Object handleRefund(int operation, Object... arguments) {
        switch (operation % (0x586c8949 ^ SeedProviderT.getSeedValue())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) arguments[0];
                // Both cases hide the progress dialog before showing anything, so it goes away on
                // every outcome.
                ProgressDialogs.hideProgress();
                GiftShopRefundInfoActivity owner = this.activity;
                DialogHelper6.showWithCancelable(owner, owner.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_REFUND_EXPECT_AMOUNT_REQUEST_FAIL;
                String amount = this.inputAmount;
                String message = response.message;
                int seed = SecureSeed.randomInt();
                short base = (short) (~29883 & seed | ~seed & 0x74bb);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // doubled is twice base. The next line subtracts doubled + index from each
                    // measured character, so base 2 at index 3 subtracts 7.
                    int doubled = (base & base) + (base | base);
                    codes[index] = strategy.transform(measured - ((doubled & index) + (doubled | index)));
                    index++;
                }

                // The decoded format is filled with the entered amount and the response message.
                String logMessage = GiftShopApi.formatThreeStrings(new String(codes, 0, index), amount, message);
                int seed2 = SeedValue.current();
                short tagBase = (short) (~-27690 & seed2 | ~seed2 & ~0x6c29);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int code = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // Each tag code is tagBase + tagIndex + measured. The carry loop then adds one
                    // to tagIndex.
                    tagCodes[tagIndex] = strategy.transform((tagBase & tagIndex) + (tagBase | tagIndex) + strategy.measure(code));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = tagIndex ^ carry;
                        carry = (tagIndex & carry) << 1;
                        tagIndex = sum;
                    }
                }

                ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), errorType, logMessage);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) arguments[0];
                // The format and tag are decoded before parsing, so every branch below, the catch
                // included, can log with them.
                String format = ShiftDecoder.decodeWithShift("", (short) (SeedHolder.value() ^ 0xffff8b7b));
                int seed = SeedGenerator.getCachedInt();
                int seed2 = SeedGenerator.getCachedInt();
                String tag = AppUtils2.decodeWithOffset("", (short) (~29400 & seed | ~seed & 0x72d8), (short) ((seed2 | 0x61d0) & (~seed2 | ~25040)));
                ProgressDialogs.hideProgress();
                Type type = new JsonTypeToken(this).getType();
                // Parsing sits outside the try, so an exception thrown while parsing is not
                // handled by the catch below.
                ApiResponse3 parsed = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);

                try {
                    // Inside the try, a null parse result, a result that is not a
                    // RefundAccountInfo, or a failure while refreshing all end in the catch.
                    if (parsed.isSuccessCode()) {
                        this.activity.refundAccountInfo = (RefundAccountInfo) parsed.result;
                        GiftShopRefundInfoActivity.refreshRefundInfo(this.activity);
                        break;
                    }
                    // On a non-success code, the server's client message is shown and the raw body
                    // is logged together with the amount.
                    DialogHelper6.showWithCancelable(this.activity, parsed.getClientMessage(), true);
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_REFUND_EXPECT_AMOUNT_REQUEST_FAIL, GiftShopApi.formatThreeStrings(format, this.inputAmount, response.body));
                    break;
                } catch (Exception e) {
                    GiftShopRefundInfoActivity owner = this.activity;
                    DialogHelper6.showWithCancelable(owner, owner.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_REFUND_EXPECT_AMOUNT_REQUEST_FAIL, GiftShopApi.formatUrlWithFour(format, this.inputAmount, response.body, e.getMessage()));
                    break;
                }
            }
            default: {
                return null;
            }
        }

        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleRefund(448811, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleRefund(1115962, response);
    }

    @Override
    public Object dispatch(int operation, Object... arguments) {
        return handleRefund(operation, arguments);
    }
}

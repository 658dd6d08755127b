/*
 * Handles the result of a request to cancel a gift shop order shown in a
 * GiftShopOrderPurchaseDetailActivity. The three public entry points all forward their id and
 * arguments to one private dispatcher, which picks a branch from the id and always returns null.
 * One branch hides the progress indicator, shows the generic gift shop error and logs the order id
 * with the response message. The other parses the response body and chooses a dialog, with a
 * follow-up callback, from the response code, logging where the request failed. The activity and
 * order id are set once in the constructor and read by both branches.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

import java.lang.reflect.Type;

/**
 * Both fields are final and assigned only in the constructor, so every branch reports against the
 * same activity and order id.
 */
public class GiftShopCancelOrderCallback extends BaseEventHandler {
    public final GiftShopOrderPurchaseDetailActivity activity;
    public final String orderId;

    public GiftShopCancelOrderCallback(GiftShopOrderPurchaseDetailActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    /**
     * Returns null on every path; its effects are the dialogs and log calls. Both branches cast
     * args[0] to ApiResponse27, so a missing or differently typed first argument throws before any
     * dialog appears.
     */
    private Object injectedDispatch(int id, Object... args) {
        // Java's remainder takes the sign of id, so a negative id gives a remainder of zero or
        // below and reaches default; a divisor of zero would throw ArithmeticException.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 result = (ApiResponse27) args[0];
                    // The progress indicator is dismissed before the generic error dialog is shown
                    // through showWithCancelable.
                    ProgressDialogs.hideProgress();
                    GiftShopOrderPurchaseDetailActivity host = this.activity;
                    PaycoAlertDialog.showWithCancelable(host, host.getString(R.string.gift_shop_common_error_message), true);
                    NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_PURCHASE_REQUEST_FAIL;
                    String orderId = this.orderId;
                    String message = result.message;
                    int seed1 = PcgRandom.nextLong();
                    // The expression (a & s) | (~a & ~s) equals ~(a ^ s), so key1 is the seed XNOR
                    // 0x2e9d, cut to 16 bits.
                    short key1 = (short) (~-11934 & seed1 | ~seed1 & ~0x2e9d);
                    int seed2 = PcgRandom.nextLong();
                    short key2 = (short) (~-7111 & seed2 | ~seed2 & ~0x1bc6);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each code is the measured character minus ((index * key2) XOR key1),
                        // mapped back by the same ShiftStrategy, so the result depends on the
                        // character's position.
                        codes[index] = strategy.transform(strategy.measure(ch) - (index * key2 ^ key1));
                        index++;
                    }
                    // The log entry joins the assembled text, the order id and the response's
                    // message field.
                    String logMessage = GiftShopApi.formatThreeStrings(new String(codes, 0, index), orderId, message);
                    ErrorLogger.reportSimple(Sha256Util.decodeString("", (short) (SecureSeed.randomInt() ^ 0x5e6b),
                            (short) (SecureSeed.randomInt() ^ 0xe80)), errorType, logMessage);
                    break;
                }
            case 2:
                {
                    ApiResponse27 result = (ApiResponse27) args[0];
                    int seed1 = KeyTable.getIntValue();
                    // (s | K) & (~s | ~K) equals s XOR K, so key1 is seed1 XOR 0x3790 in 16 bits.
                    short key1 = (short) ((seed1 | 0x3790) & (~seed1 | ~14224));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int shift = key1 ^ index;
                        // (a & b) + (a | b) equals a + b; for 6 and 3 it is 2 + 7 = 9.
                        codes[index] = strategy.transform((shift & measured) + (shift | measured));
                        index++;
                    }
                    String template = new String(codes, 0, index);
                    int seed2 = MersenneRandom.nextInt();
                    short key2 = (short) (~-16301 & seed2 | ~seed2 & ~0x3fac);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short mask = ShortTable.values[tagIndex % ShortTable.values.length];
                        int sum = key2 + key2;
                        int carry = tagIndex;
                        // Adds tagIndex to 2 * key2 by XOR and shifted carries; for 5 + 3 the
                        // pairs (sum, carry) run (6, 2), (4, 4), (0, 8), (8, 0), ending at 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (~sum & mask) | (~mask & sum) is sum XOR mask, with the mask cycling
                        // through ShortTable.values by position.
                        tagCodes[tagIndex] = strategy.transform((~sum & mask | ~mask & sum) + measured);
                        int step = 1;
                        // Increments tagIndex by one through carry propagation: from 3 it passes
                        // through 2 and 0 before ending at 4.
                        while (step != 0) {
                            int next = tagIndex ^ step;
                            step = (tagIndex & step) << 1;
                            tagIndex = next;
                        }
                    }
                    String logTag = new String(tagCodes, 0, tagIndex);
                    ProgressDialogs.hideProgress();
                    Type type = new DataTypeToken3(this).getType();
                    // The Type from DataTypeToken3 tells fromJson12 how to build the ApiResponse3;
                    // this parse sits outside the try below.
                    ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(result.body, type);
                    try {
                        // On success, the cancel confirmation dialog is shown with
                        // PurchaseDetailInit as its callback; break leaves the switch and the
                        // method returns null.
                        if (response.isSuccessCode()) {
                            GiftShopOrderPurchaseDetailActivity host = this.activity;
                            PaycoAlertDialog.createWithCallbacks(host, host.getString(R.string.gift_shop_cancel_payment_for_order_dialog_message),
                                    null, false, null, null, new PurchaseDetailInit(this));
                            break;
                        }
                        // Codes 2007, 2008 and 2001 skip this block; any other failing code shows
                        // the server's client message and logs the raw body.
                        if (response.code != 2007 && response.code != 2008 && response.code != 2001) {
                            PaycoAlertDialog.showMessage(this.activity, response.getClientMessage());
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_PURCHASE_REQUEST_FAIL,
                                    GiftShopApi.formatThreeStrings(template, orderId, result.body));
                            break;
                        }
                        // The three listed codes show the client message with
                        // GiftShopDetailRefresher as the callback and log nothing.
                        PaycoAlertDialog.createWithCallbacks(this.activity, response.getClientMessage(), null, false, null, null, new GiftShopDetailRefresher(this));
                        break;
                    } catch (Exception e) {
                        GiftShopOrderPurchaseDetailActivity host = this.activity;
                        String errorMessage = host.getString(R.string.gift_shop_common_error_message);
                        PaycoAlertDialog.showSimple(host, errorMessage);
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_PURCHASE_REQUEST_FAIL,
                                GiftShopApi.formatUrlWithFour(template, orderId, result.body, e.getMessage()));
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        // Passes 934011 and the result into the dispatcher.
        injectedDispatch(934011, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        // Passes 533722 and the result into the dispatcher.
        injectedDispatch(533722, result);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Forwards any id and the argument array unchanged.
        return injectedDispatch(i, args);
    }
}

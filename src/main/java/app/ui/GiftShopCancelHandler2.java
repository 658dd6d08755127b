/*
 * Handles the two outcomes of a gift-shop order-cancel request for
 * GiftShopOrderPurchaseDetailActivity, tagging logs with orderId. onEventStart, onEventEnd and
 * dispatch all go through handleCancel, whose switch takes methodId modulo a value mixed with
 * MersenneRandom. One case treats the request as failed: it hides progress, shows the generic
 * gift-shop error dialog and logs orderId with the response message. The other parses the body
 * into ApiResponse3 and shows a confirmation dialog on success, a refresh dialog for codes 2007,
 * 2008 and 2001, or the server message plus a log entry otherwise. A parse failure falls back to
 * the generic error path.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

import java.lang.reflect.Type;

public class GiftShopCancelHandler2 extends BaseEventHandler {
    /**
     * Used as the Context for every dialog and string lookup.
     */
    public final GiftShopOrderPurchaseDetailActivity activity;
    /**
     * Inserted into every log message to identify the order.
     */
    public final String orderId;

    public GiftShopCancelHandler2(GiftShopOrderPurchaseDetailActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    // Dispatches to the handler selected by the method id
    private Object handleCancel(int methodId, Object... args) {
        // An id matching no case returns null without touching the UI.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 ar = (ApiResponse27) args[0];
                    // Hides progress before the error dialog is shown.
                    ProgressDialogs.hideProgress();
                    GiftShopOrderPurchaseDetailActivity activity = this.activity;
                    // Shows the generic gift-shop error as a cancelable dialog.
                    DialogHelper6.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
                    NeloThrowableEnum throwableType = NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_PURCHASE_REQUEST_FAIL;
                    String orderId = this.orderId;
                    String message = ar.message;
                    int formatSeed = MaskSeed.value();
                    // (s | c) & (~s | ~c) is s XOR c, so formatKey is the MaskSeed value XOR a
                    // constant.
                    short formatKey = (short) ((formatSeed | 0xffff85d4) & (~formatSeed | ~-31276));
                    int formatStepSeed = MaskSeed.value();
                    short formatStep = (short) ((formatStepSeed | 0xfffffb6c) & (~formatStepSeed | ~-1172));
                    int[] formatCodePoints = new int[""
                            .length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatIndex = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // Multiplication binds tighter than XOR, so the offset is (index × step)
                        // XOR formatKey, and it is then added to the ordinal.
                        int offset = formatIndex * formatStep ^ formatKey;
                        formatCodePoints[formatIndex] = mapper.fromOrdinal((offset & ordinal) + (offset | ordinal));
                        formatIndex++;
                    }
                    // Fills the built format with orderId and the response message.
                    String logMessage = GiftShopApi.formatThreeStrings(new String(formatCodePoints, 0, formatIndex), orderId, message);
                    short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffff8660);
                    int tagStepSeed = MersenneRandom.nextInt();
                    short tagStep = (short) ((tagStepSeed | 0xffff9bea) & (~tagStepSeed | ~-25622));
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        short tableKey = KeyTable.keys[tagIndex % KeyTable.keys.length];
                        int step = tagIndex * tagStep;
                        // The offset is the index-scaled step plus tagKey.
                        int offset = (step & tagKey) + (step | tagKey);
                        // Subtracts the cycled KeyTable entry XOR that offset from the ordinal.
                        tagCodePoints[tagIndex] = mapper.fromOrdinal(ordinal - (~offset & tableKey | ~tableKey & offset));
                        tagIndex++;
                    }
                    // The built string is used as the log tag.
                    ErrorLogger.reportSimple(new String(tagCodePoints, 0, tagIndex), throwableType, logMessage);
                    break;
                }
            case 2:
                {
                    ApiResponse27 ar2 = (ApiResponse27) args[0];
                    int firstSeed = CipherSeed.value();
                    int secondSeed = CipherSeed.value();
                    // Built once, then used by both failure logs below.
                    String logFormat = MessageDecoder.decode("",
                            (short) ((firstSeed | 0xa68) & (~firstSeed | ~2664)), (short) (~15629 & secondSeed | ~secondSeed & 0x3d0d));
                    short tagKey = (short) (CipherSeed.value() ^ 0x372e);
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Subtracts the index XOR tagKey, so the shift changes with each position.
                        tagCodePoints[tagIndex] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (~tagIndex & tagKey | ~tagKey & tagIndex));
                        tagIndex++;
                    }
                    String logTag = new String(tagCodePoints, 0, tagIndex);
                    // Progress is hidden before parsing; the catch hides it again in case an
                    // exception occurs.
                    ProgressDialogs.hideProgress();
                    try {
                        // ModelTypeToken2 gives the target type for parsing the body into
                        // ApiResponse3.
                        Type type = new ModelTypeToken2(this).getType();
                        ApiResponse3 r = (ApiResponse3) JsonUtils3.fromJson12(ar2.body, type);
                        // On a success code, shows a non-cancelable message dialog whose callback
                        // is a PurchaseDetailTask bound to this handler.
                        if (r.isSuccessCode()) {
                            GiftShopOrderPurchaseDetailActivity activity = this.activity;
                            DialogHelper6.createWithCallbacks(activity, activity.getString(R.string.gift_shop_cancel_payment_for_order_dialog_message),
                                    null, false, null, null, new PurchaseDetailTask(this));
                            break;
                        }
                        // Any code other than 2007, 2008 or 2001 shows the client message and logs
                        // the raw body.
                        if (r.code != 2007 && r.code != 2008 && r.code != 2001) {
                            DialogHelper6.showSimple(this.activity, r.getClientMessage());
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_PURCHASE_REQUEST_FAIL,
                                    GiftShopApi.formatThreeStrings(logFormat, orderId, ar2.body));
                            break;
                        }
                        // Those three codes show the client message with a GiftShopRefreshAction
                        // callback instead of logging.
                        DialogHelper6.createWithCallbacks(this.activity, r.getClientMessage(), null, false, null, null, new GiftShopRefreshAction(this));
                        break;
                    } catch (Exception e) {
                        ProgressDialogs.hideProgress();
                        GiftShopOrderPurchaseDetailActivity activity = this.activity;
                        DialogHelper6.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_PURCHASE_REQUEST_FAIL,
                                GiftShopApi.formatThreeStrings(logFormat, orderId, ar2.message));
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 ar) {
        // Forwards with a fixed id; the modulo in handleCancel decides which case runs.
        handleCancel(424551, ar);
    }

    @Override
    public void onEventEnd(ApiResponse27 ar) {
        handleCancel(363902, ar);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Lets outside code choose the id and arguments directly.
        return handleCancel(methodId, args);
    }
}

/*
 * Handles the response of a network request made for the hold-gift detail screen, keeping the
 * activity and a gift id for its branches. onEventStart and onEventEnd both hand the ApiResponse27
 * to route with fixed codes, and the DispatchKey-derived remainder picks the branch. One branch
 * hides progress, shows the common error text and logs the gift id with the response message. The
 * other parses the body as ApiResponse3, reports a non-success code to the user and the log, and
 * otherwise refreshes the activity and sends two broadcast actions.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import java.lang.reflect.Type;

public class HoldGiftDetailRequestCallback extends BaseEventHandler {
    /**
     * Screen that receives the dialogs, the broadcasts and the ticket-updated refresh.
     */
    public final GiftShopHoldGiftDetailActivity activity;
    /**
     * Gift identifier written into every failure log entry of both branches, so each report names
     * one gift.
     */
    public final String giftId;

    public HoldGiftDetailRequestCallback(GiftShopHoldGiftDetailActivity giftShopHoldGiftDetailActivity, String giftId) {
        this.activity = giftShopHoldGiftDetailActivity;
        this.giftId = giftId;
    }

    private Object route(int code, Object... args) {
        // The divisor is 0x586c8949 XOR the DispatchKey value, so which case a given code lands on
        // depends on that key at runtime, not on the literal case labels.
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    GiftShopHoldGiftDetailActivity host = this.activity;
                    // The dialog text comes from resources; no field of the response decides what
                    // the user sees here.
                    DialogHelper6.showSimple(host, host.getString(ResourceIds6.string.gift_shop_common_error_message));
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.GIFT_SHOP_EXTENSION_VALIDITY_GIFT_REQUEST_FAIL;
                    String giftId = this.giftId;
                    String message = response.message;
                    // the log message pattern is decoded at runtime
                    int cipherSeed = CipherKey.get();
                    // (s | c) & (~s | ~c) equals s XOR c, and -12571 is the same constant as
                    // 0xffffcee5, so baseKey is the low 16 bits of CipherKey XOR 0xffffcee5.
                    short baseKey = (short) ((cipherSeed | 0xffffcee5) & (~cipherSeed | ~-12571));
                    short stepKey = (short) (CipherKey.get() ^ 0xffff8fdd);
                    int[] chars = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int charCode = codec.toCode(codePoint);
                        short tableKey = KeyTable.VALUES[length % KeyTable.VALUES.length];
                        // (k & k) + (k | k) equals k + k, so doubled is twice baseKey; the next
                        // line uses the same and/or identity to form doubled + product before
                        // XORing with the table entry.
                        int doubled = (baseKey & baseKey) + (baseKey | baseKey);
                        int product = length * stepKey;
                        int sum = tableKey ^ (doubled & product) + (doubled | product);
                        // Addition without the + operator: XOR adds the bits and the shifted AND
                        // carries them until no carry is left, so sum ends as sum + charCode; for
                        // 5 + 3 the partial sums run 6, 4, 0, 8.
                        while (charCode != 0) {
                            int next = sum ^ charCode;
                            charCode = (sum & charCode) << 1;
                            sum = next;
                        }
                        chars[length] = codec.fromCode(sum);
                        // The same carry loop adding 1, so length is both the next write index
                        // and, after the loop, the number of characters to keep.
                        int carry = 1;
                        while (carry != 0) {
                            int next = length ^ carry;
                            carry = (length & carry) << 1;
                            length = next;
                        }
                    }
                    // The rebuilt pattern is filled with the gift id and the response message
                    // before it is reported.
                    String logMessage = LogMessageFormatter.format(new String(chars, 0, length), giftId, message);
                    ErrorLogger.reportSimple(OffsetDecoder.decode("", (short) (SaltKey.get() ^ 0x6a20)), neloThrowableEnum, logMessage);
                    return null;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Pattern and tag are built before parsing so the same values serve both the
                    // non-success path and the exception handler below.
                    String formatPattern = MixedDecoder.decode("",
                            (short) (DispatchKey.get() ^ 0xffffcbed), (short) (DispatchKey.get() ^ 0xfffff1a3));
                    int dispatchSeed = DispatchKey.get();
                    String logTag = SingleKeyDecoder.decode("",
                            (short) ((dispatchSeed | 0xffff8619) & (~dispatchSeed | ~-31207)));
                    ProgressDialogs.hideProgress();
                    // HoldGiftResponseTypeToken supplies the generic Type that JsonUtils3 needs to
                    // build an ApiResponse3 from the raw body.
                    Type type = new HoldGiftResponseTypeToken(this).getType();
                    ApiResponse3 apiResponse3 = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                    // The try covers the success check onward, so an exception from isSuccessCode,
                    // the refresh or either broadcast ends in the common error dialog and a log
                    // entry carrying the exception message.
                    try {
                        // On a non-success code the server's client message is shown and the raw
                        // body is logged; no refresh or broadcast follows.
                        if (!apiResponse3.isSuccessCode()) {
                            DialogHelper6.showSimple(this.activity, apiResponse3.getClientMessage());
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_EXTENSION_VALIDITY_GIFT_REQUEST_FAIL,
                                    LogMessageFormatter.format(formatPattern, this.giftId, response.body));
                            return null;
                        }
                        // On success the activity is refreshed through its static hook before the
                        // two broadcast actions go out.
                        GiftShopHoldGiftDetailActivity.onTicketUpdated(this.activity);
                        String firstAction = DualKeyDecoder.decode("",
                                (short) (MixKey.get() ^ 0xffffb019), (short) (MixKey.get() ^ 0xffffcddb));
                        BroadcastHelper.sendAction(this.activity, firstAction);
                        int shiftSeed = ShiftKey.get();
                        // 0x7444 is 29764, so key is ShiftKey XOR 0x7444; each character is then
                        // lowered by key + index, written with the and/or sum identity.
                        short key = (short) ((shiftSeed | 0x7444) & (~shiftSeed | ~29764));
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[length] = codec.fromCode(codec.toCode(codePoint) - ((key & length) + (key | length)));
                            // (length & 1) + (length | 1) equals length + 1.
                            length = (length & 1) + (length | 1);
                        }
                        String secondAction = new String(chars, 0, length);
                        BroadcastHelper.sendAction(this.activity, secondAction);
                        return null;
                    } catch (Exception e) {
                        GiftShopHoldGiftDetailActivity host = this.activity;
                        String errorMessage = host.getString(ResourceIds6.string.gift_shop_common_error_message);
                        // Uses the shared DialogHelper6 instance, whereas the other two error
                        // paths call the static showSimple.
                        DialogHelper6.shared.showMessage(host, errorMessage);
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_EXTENSION_VALIDITY_GIFT_REQUEST_FAIL,
                                LogMessageFormatter.formatWithError(formatPattern, this.giftId, response.body, e.getMessage()));
                        return null;
                    }
                }
            default:
                return null;
        }
    }

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 apiResponse27) {
        route(460941, apiResponse27);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 apiResponse27) {
        route(133432, apiResponse27);
    }

    /**
     * Lets callers that already hold a code reach route directly, with the varargs array passed
     * straight through.
     */
    @Override // app.ui.BaseEventHandler
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}

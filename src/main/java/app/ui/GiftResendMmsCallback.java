/*
 * Handles the two outcomes of a request to resend a gift MMS for one order shown in
 * GiftShopOrderGiftDetailActivity. onEventStart and onEventEnd each pass an ApiResponse27 to
 * handleCall. One case treats the response as a failure: it hides progress, shows the common error
 * dialog and reports the response message. The other case parses response.body into an
 * ApiResponse3 and shows either a completion dialog or the server's client message. Every failure
 * path reports GIFT_SHOP_RESEND_MMS_REQUEST_FAIL with a detail string built from a decoded format,
 * the orderId given at construction and response text.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

import java.lang.reflect.Type;

public class GiftResendMmsCallback extends BaseEventHandler {

    public final GiftShopOrderGiftDetailActivity activity;
    public final String orderId;

    public GiftResendMmsCallback(GiftShopOrderGiftDetailActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    // Routes a call id to the matching case.
    private Object handleCall(int id, Object... args) {
        // The case is picked by the id modulo a value XORed with MersenneRandom.nextInt(), so the
        // link from id to case is only as fixed as that call's result.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    GiftShopOrderGiftDetailActivity activity = this.activity;
                    // The user sees the common error text, not the server message; the server
                    // message goes only into the report below.
                    PaycoAlertDialog.showSimple(activity, activity.getString(ResourceIds6.string.gift_shop_common_error_message));
                    NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_RESEND_MMS_REQUEST_FAIL;
                    String orderId = this.orderId;
                    String message = response.message;
                    int formatSeed = SeedProviderT.getSeed();
                    // The decoded format is combined with the orderId and response.message; the
                    // message is passed as it is, even if null.
                    String detail = GiftShopApi.formatThreeStrings(StringDecoder5.decode("",
                            (short) ((formatSeed | 0xffffe3d5) & (~formatSeed | ~-7211))), orderId, message);
                    int tagSeed = SecureSeed.randomInt();
                    int tagSeed2 = SecureSeed.randomInt();
                    ErrorLogger.reportSimple(StringDecoder6.decode("", (short) (~12416 & tagSeed | ~tagSeed & 0x3080),
                            (short) ((tagSeed2 | 0x435b) & (~tagSeed2 | ~17243))), errorType, detail);
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int seed = SecureSeed.randomInt();
                    // (seed | 0x46aa) & (~seed | ~18090) is seed XOR 0x46aa, because 18090 is
                    // 0x46aa. The key is the low 16 bits of that.
                    short key = (short) ((seed | 0x46aa) & (~seed | ~18090));
                    // decode the obfuscated detail format
                    int[] codes = new int["".length()];
                    StringIterator iterator = new StringIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.decode(ch);
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        int mixed = key;
                        // The carry loop adds index to key without +, so key 5 and index 2 give 7.
                        int carry = index;
                        while (carry != 0) {
                            int sum = mixed ^ carry;
                            carry = (mixed & carry) << 1;
                            mixed = sum;
                        }
                        // (tableKey | mixed) & (~tableKey | ~mixed) is tableKey XOR mixed, so each
                        // code is value - (KEYS[index mod length] ^ (key + index)).
                        codes[index] = mapper.encode(value - ((tableKey | mixed) & (~tableKey | ~mixed)));
                        // (index & 1) + (index | 1) equals index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    String detailFormat = new String(codes, 0, index);
                    short tagKey = (short) (SeedGenerator.getCachedInt() ^ 0x484);
                    int tagSeed = SeedGenerator.getCachedInt();
                    // The tag is decoded once, before parsing, so both failure branches below
                    // report under the same tag.
                    String errorTag = StringDecoder2.decodeWithKeyB("", tagKey, (short) ((tagSeed | 0x1cf8) & (~tagSeed | ~7416)));
                    // Progress is hidden before parsing. The parse runs outside the try, so only
                    // exceptions from the success check and the dialog calls reach the catch
                    // below.
                    ProgressDialogs.hideProgress();
                    // GiftResendMmsResponseType(this).getType() supplies the reflected generic
                    // Type that fromJson12 uses to build the ApiResponse3.
                    Type type = new GiftResendMmsResponseType(this).getType();
                    ApiResponse3 body = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                    try {
                        // On a success code the completion dialog gets a GiftShopDetailAction
                        // built from this callback. The break skips the failure report.
                        if (body.isSuccessCode()) {
                            GiftShopOrderGiftDetailActivity host = this.activity;
                            PaycoAlertDialog.createWithCallbacks(host, host.getString(ResourceIds6.string.gift_shop_resend_mms_complete_dialog_message), null,
                                    false, null, null, new GiftShopDetailAction(this));
                            break;
                        }
                        // For a non-success code the server's client message is shown. The report
                        // includes the raw response body rather than the parsed message.
                        PaycoAlertDialog.showSimple(this.activity, body.getClientMessage());
                        ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.GIFT_SHOP_RESEND_MMS_REQUEST_FAIL, GiftShopApi.formatThreeStrings(detailFormat, orderId, response.body));
                        break;
                    } catch (Exception e) {
                        GiftShopOrderGiftDetailActivity host = this.activity;
                        String errorText = host.getString(ResourceIds6.string.gift_shop_common_error_message);
                        PaycoAlertDialog.Companion.showSimple(host, errorText);
                        ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.GIFT_SHOP_RESEND_MMS_REQUEST_FAIL,
                                GiftShopApi.formatUrlWithFour(detailFormat, orderId, response.body, e.getMessage()));
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleCall(921881, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleCall(824842, response);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}

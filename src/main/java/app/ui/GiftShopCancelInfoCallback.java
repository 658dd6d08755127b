/*
 * Handles the reply to a gift shop cancel-info request for the payment cancel detail screen, and
 * both handlers hide the progress dialog first. onEventEnd parses the body into a CancelInfo
 * result, stores it on the activity and has the activity show it. A non-success code, or any
 * exception in that step, shows an error dialog and logs a request-fail report with the cancel key
 * and the raw body. onEventStart unconditionally shows the common error and logs the same failure
 * with the response message.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopPaymentCancelDetailActivity;
import com.milevo.payapp.model.giftshop.CancelInfo;

import java.lang.reflect.Type;

public class GiftShopCancelInfoCallback extends BaseEventHandler {
    public final GiftShopPaymentCancelDetailActivity activity;
    /**
     * Key of the requested cancel info; it is used only inside failure log messages.
     */
    public final String cancelInfoKey;

    public GiftShopCancelInfoCallback(GiftShopPaymentCancelDetailActivity activity, String cancelInfoKey) {
        this.activity = activity;
        this.cancelInfoKey = cancelInfoKey;
    }

    @Override
    public void onEventEnd(ApiResponse27 info) {
        ProgressDialogs.hideProgress();

        // A Type value, not a class literal, goes to the parser, so it can learn the CancelInfo
        // element type that erasure would otherwise lose.
        Type token = new CancelInfoResultToken(this).getType();
        ApiResponse3<CancelInfo> body = JsonParser2.fromJson12(info.body, token);

        // Only the steps below are guarded. A null body, a failed cast or a failure in
        // showCancelInfo ends in the catch and is reported with the exception message.
        try {
            if (body.isSuccessCode()) {
                // This explicit cast is checked at run time, so a result of another type throws
                // here and goes to the catch.
                activity.cancelInfo = (CancelInfo) body.result;
                GiftShopPaymentCancelDetailActivity.showCancelInfo(activity);
            } else {
                DialogHelper6.showWithCancelable(activity, body.getClientMessage(), true);
                ErrorLogger.reportSimple(decodeStageTwo(""), NeloThrowableEnum.GIFT_SHOP_CANCEL_INFO_REQUEST_FAIL,
                        GiftShopApi.formatThreeStrings(decodeStageOne(""), this.cancelInfoKey, info.body));
            }
        } catch (Exception e) {
            DialogHelper6.showWithCancelable(activity, activity.getString(AppResources5.string.gift_shop_common_error_message), true);
            // This report adds e.getMessage() as a fourth value, and that value can be null for
            // some exceptions.
            ErrorLogger.reportSimple(decodeStageTwo(""), NeloThrowableEnum.GIFT_SHOP_CANCEL_INFO_REQUEST_FAIL,
                    GiftShopApi.formatUrlWithFour(decodeStageOne(""), this.cancelInfoKey, info.body, e.getMessage()));
        }

    }

    @Override
    public void onEventStart(ApiResponse27 info) {
        ProgressDialogs.hideProgress();
        DialogHelper6.showWithCancelable(activity, activity.getString(AppResources5.string.gift_shop_common_error_message), true);
        ErrorLogger.reportSimple(decodeErrorTag(""), NeloThrowableEnum.GIFT_SHOP_CANCEL_INFO_REQUEST_FAIL,
                GiftShopApi.formatThreeStrings(decodeErrorFormat(""), this.cancelInfoKey, info.message));

    }

    // Decodes an encrypted string literal.
    private static String decodeStageOne(String encoded) {
        // The key is a run-time mask XOR a constant. Each code point has the key XOR its index
        // subtracted, so equal characters at different positions decode differently.
        short key = (short) (RuntimeMask.value() ^ 0xffffc5c2);
        int[] chars = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.forChar(c);
            chars[index] = codec.fromCode(codec.toCode(c) - (key ^ index));
            index++;
        }
        return new String(chars, 0, index);
    }

    // Decodes an encrypted string literal.
    private static String decodeStageTwo(String encoded) {
        int seed = DispatchKey.value();
        // The OR/AND form equals seed XOR the constant. Each character then gets offset, its index
        // and shift added to its code.
        short offset = (short) ((seed | 0xffffaf1f) & (~seed | ~-20705));
        short shift = (short) (DispatchKey.value() ^ 0xffff924f);
        int[] chars = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.forChar(c);
            int sum = offset + index + codec.toCode(c);
            chars[index] = codec.fromCode(sum + shift);
            index++;
        }
        return new String(chars, 0, index);
    }

    // Decodes an encrypted string literal.
    private static String decodeErrorFormat(String encoded) {
        int seed = RuntimeSeed.value();
        // This is seed XOR 0xbf, written in OR/AND form. Each character subtracts a KeyTable entry
        // picked by the index modulo the table length, so longer inputs reuse the table.
        short mask = (short) ((seed | 0xbf) & (~seed | ~191));
        short step = (short) (RuntimeSeed.value() ^ 0x6330);
        int[] chars = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            short keyByte = KeyTable.values[index % KeyTable.values.length];
            int scaled = index * step;
            // + binds tighter than ^, so the key byte is XORed with the whole sum. (scaled & mask)
            // + (scaled | mask) equals scaled + mask.
            chars[index] = codec.fromCode(code - (keyByte ^ (scaled & mask) + (scaled | mask)));
            index++;
        }
        return new String(chars, 0, index);
    }

    // Decodes an encrypted string literal.
    private static String decodeErrorTag(String encoded) {
        short key = (short) (RuntimeMask.value() ^ 0xffff9739);
        int mask = RuntimeMask.value();
        // The second argument works out to the bitwise complement of mask XOR 0x6493. Both values
        // come from RuntimeMask.
        return StringDecoder.decode(encoded, key, (short) (~-25748 & mask | ~mask & ~0x6493));
    }

    // Routes a numeric call code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}

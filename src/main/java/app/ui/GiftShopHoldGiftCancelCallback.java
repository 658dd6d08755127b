/*
 * Handles the two callbacks of a hold-gift order-cancel request for
 * GiftShopHoldGiftDetailActivity, keeping the activity and gift code for dialogs and logs.
 * onEventStart hides progress, shows the shared gift-shop error alert and reports the gift code
 * with the response's errorMessage. onEventEnd hides progress, parses the body as ApiResponse3
 * with no data, and picks a dialog by result code. It logs the body for any code it does not
 * handle and for any exception raised while handling.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import java.lang.reflect.Type;

public class GiftShopHoldGiftCancelCallback extends BaseEventHandler {

    public final GiftShopHoldGiftDetailActivity activity;
    public final String giftCode;

    public GiftShopHoldGiftCancelCallback(GiftShopHoldGiftDetailActivity activity, String giftCode) {
        this.activity = activity;
        this.giftCode = giftCode;
    }

    /**
     * Progress is hidden before the alert opens, so the two are never shown together.
     */
    @Override public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showAlert(activity, activity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
        NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_PURCHASE_REQUEST_FAIL;

        // Decode the obfuscated detail format
        short detailKey = (short) (StringKeyShift.value() ^ 0x410a);
        int[] detailChars = new int["".length()];
        CodePointReader detailReader = new CodePointReader("");
        int detailLength = 0;
        while (detailReader.hasNext()) {
            int codePoint = detailReader.next();
            GlyphMap glyphs = GlyphMap.of(codePoint);
            // Each code point is shifted up by twice detailKey plus its position in GlyphMap index
            // space.
            detailChars[detailLength] = glyphs.fromIndex(detailKey + detailKey + detailLength + glyphs.toIndex(codePoint));
            detailLength++;
        }
        // The format text is filled with the gift code first and the response's errorMessage
        // second.
        String detail = GiftShopApi.formatThreeStrings(new String(detailChars, 0, detailLength), giftCode, response.errorMessage);

        // Decode the obfuscated log title
        short titleKey = (short) (StringKeyMask.value() ^ 0xffffa7a7);
        short titleStep = (short) (StringKeyMask.value() ^ 0xffffe087);
        int[] titleChars = new int["".length()];
        CodePointReader titleReader = new CodePointReader("");
        int titleLength = 0;
        while (titleReader.hasNext()) {
            int codePoint = titleReader.next();
            GlyphMap glyphs = GlyphMap.of(codePoint);
            // Here the shift is subtracted and varies by position as (position × titleStep) XOR
            // titleKey.
            titleChars[titleLength] = glyphs.fromIndex(glyphs.toIndex(codePoint) - ((titleLength * titleStep) ^ titleKey));
            titleLength++;
        }
        // Reported under the same error type that onEventEnd uses, so both callbacks share one log
        // category.
        ErrorLogger.reportSimple(new String(titleChars, 0, titleLength), errorType, detail);
    }

    /**
     * Both strings are built first because the else branch and the catch block below each need
     * them.
     */
    @Override public void onEventEnd(ApiResponse27 response) {
        // Decode the obfuscated detail format
        short detailKey = (short) (StringKeyOffset.value() ^ 0xffffaa2e);
        int offsetSeed = StringKeyOffset.value();
        short detailShift = (short) (offsetSeed ^ ~0x46e);
        int[] detailChars = new int["".length()];
        CodePointReader detailReader = new CodePointReader("");
        int detailLength = 0;
        while (detailReader.hasNext()) {
            int codePoint = detailReader.next();
            GlyphMap glyphs = GlyphMap.of(codePoint);
            // Subtracts detailKey plus the position, and then detailShift, from each GlyphMap
            // index.
            detailChars[detailLength] = glyphs.fromIndex(glyphs.toIndex(codePoint) - (detailKey + detailLength) - detailShift);
            detailLength++;
        }
        String detailFormat = new String(detailChars, 0, detailLength);

        // Decode the obfuscated log title
        short titleKey = (short) (StringKeyMask.value() ^ 0xffff98ee);
        int[] titleChars = new int["".length()];
        CodePointReader titleReader = new CodePointReader("");
        int titleLength = 0;
        while (titleReader.hasNext()) {
            int codePoint = titleReader.next();
            GlyphMap glyphs = GlyphMap.of(codePoint);
            // Adds titleKey XOR position to each index.
            titleChars[titleLength] = glyphs.fromIndex((titleKey ^ titleLength) + glyphs.toIndex(codePoint));
            titleLength++;
        }
        String title = new String(titleChars, 0, titleLength);

        ProgressDialogs.hideProgress();
        // The anonymous TypeToken subclass captures the full generic type ApiResponse3<Void> for
        // the JSON parse.
        Type type = new com.google.gson.reflect.TypeToken<ApiResponse3<Void>>() {}.getType();
        ApiResponse3<Void> r = JsonUtils3.fromJson12(response.body, type);
        try {
            // If r is null, isSuccessCode throws here, and the catch turns that into the common
            // error alert and a log entry.
            if (r.isSuccessCode()) {
                // On success it shows the gift_shop_cancel_payment_for_order_dialog_message text,
                // with a CancelSuccessListener that holds this callback and so can reach activity
                // and giftCode.
                PaycoAlertDialog.createWithCallbacks(
                        activity,
                        activity.getString(ResourceIds6.string.gift_shop_cancel_payment_for_order_dialog_message),
                        null,
                        false,
                        null,
                        null,
                        new CancelSuccessListener(this));
            } else if (r.resultCode == 2007 || r.resultCode == 2008 || r.resultCode == 2001) {
                // Result codes 2007, 2008 and 2001 show the server's own message with
                // CancelResultCodeListener attached and, unlike other codes, are not logged.
                PaycoAlertDialog.createWithCallbacks(
                        activity,
                        r.getResultMessage(),
                        null,
                        true,
                        null,
                        null,
                        new CancelResultCodeListener(this));
            } else {
                // Any other code shows the server message and logs the raw body alongside the gift
                // code.
                PaycoAlertDialog.showSimple(activity, r.getResultMessage());
                ErrorLogger.reportSimple(
                        title,
                        NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_PURCHASE_REQUEST_FAIL,
                        GiftShopApi.formatThreeStrings(detailFormat, giftCode, response.body));
            }
        } catch (Exception e) {
            // The catch path uses AlertDialogs rather than PaycoAlertDialog and adds the exception
            // message as a fourth value in the log detail.
            String errorMsg = activity.getString(ResourceIds6.string.gift_shop_common_error_message);
            AlertDialogs.Companion.showMessage(activity, errorMsg);
            ErrorLogger.reportSimple(
                    title,
                    NeloThrowableEnum.GIFT_SHOP_PAYMENT_CANCEL_ORDER_PURCHASE_REQUEST_FAIL,
                    GiftShopApi.formatUrlWithFour(
                            detailFormat,
                            giftCode,
                            response.body,
                            e.getMessage()));
        }
    }
}

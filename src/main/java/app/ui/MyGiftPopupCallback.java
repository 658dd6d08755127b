/*
 * Handles the response to a gift ticket list request from the gift popup by parsing the body into
 * an ApiResponse3 of TicketListResponse. A success code with a result shows the ticket list for
 * giftId. A missing result, an error code, an exception in the try, or a transport failure shows
 * an error dialog. Error codes, exceptions and failures also report a detail built from a computed
 * format text, the tag and the response body under GIFT_SHOP_MY_POPUP_REQUEST_FAIL.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.renewal.my.hold.popup.MyGiftPopupActivity;

import java.lang.reflect.Type;

public class MyGiftPopupCallback extends AbstractSafeCallback {

    public final MyGiftPopupActivity activity;
    public final String giftId;
    /**
     * Tag that goes into every error detail as the second field.
     */
    public final String tag;

    public MyGiftPopupCallback(MyGiftPopupActivity activity, String giftId, String tag) {
        this.activity = activity;
        this.giftId = giftId;
        this.tag = tag;
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Format and report texts are computed before parsing so the error-code and exception
        // branches can share them.
        int formatSeed = KeySeed.value();
        // ~-22239 is 22238, which is 0x56de, so the key is the complement of seed XOR 0x56de, cut
        // to a short.
        String formatText = TextDecoder.decode("", (short) (~-22239 & formatSeed | ~formatSeed & ~0x56de));

        int reportSeed = KeySeed.value();
        // -19124 equals 0xffffb54c, so (s | c) & (~s | ~c) is seed XOR that constant, cut to a
        // short.
        String reportText = LabelDecoder.decode("", (short) ((reportSeed | 0xffffb54c) & (~reportSeed | ~-19124)));

        Type commonResponseType = new ResultTypeToken13(this).getType();
        // If parsing yields null, the first call in the try throws and the catch shows and reports
        // the error.
        ApiResponse3<TicketListResponse> ticketListResult = (ApiResponse3<TicketListResponse>) JsonUtils3.fromJson12(response.body, commonResponseType);

        try {
            // 성공 여부를 판단합니다.
            if (ticketListResult.isSuccessCode()) {

                TicketListResponse retObject = ticketListResult.result;

                // A success code without a result shows the generic message and is not reported.
                if (retObject == null) {
                    AlertDialogHelper.showWithCancelable(activity, activity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                    return;
                }
                MyGiftPopupActivity.showTicketList(activity, retObject, giftId);
            } else {
                // 교환권 조회 실패시 오류 메시지 노출.
                AlertDialogHelper.showWithCancelable(activity, ticketListResult.getClientMessage(), true);

                // Three-field detail: format text, tag and body.
                String detail = GiftShopApi.formatThreeStrings(formatText, tag, response.body);
                ErrorLogger.reportSimple(reportText, NeloThrowableEnum.GIFT_SHOP_MY_POPUP_REQUEST_FAIL, detail);
            }
        } catch (Exception e) {
            AlertDialogHelper.showWithCancelable(activity, activity.getString(ResourceIds6.string.gift_shop_common_error_message), true);

            // Same fields as the error-code detail, plus the exception message as a fourth.
            String detail = GiftShopApi.formatUrlWithFour(formatText, tag, response.body, e.getMessage());

            ErrorLogger.reportSimple(reportText, NeloThrowableEnum.GIFT_SHOP_MY_POPUP_REQUEST_FAIL, detail);
        }
    }

    @Override
    public void onEventFail(ApiResponse27 response) {
        // Transport failure: shows the generic message, then reports the same three-field detail
        // as an error code.
        AlertDialogHelper.showWithCancelable(activity, activity.getString(ResourceIds6.string.gift_shop_common_error_message), true);

        NeloThrowableEnum throwableEnum = NeloThrowableEnum.GIFT_SHOP_MY_POPUP_REQUEST_FAIL;
        short firstKey = (short) (SeedGenerator.getCachedInt() ^ 0x4bad);
        int secondSeed = SeedGenerator.getCachedInt();
        // 18714 is 0x491a, so the second key is seed XOR 0x491a, cut to a short.
        String detail = GiftShopApi.formatThreeStrings(StringDecoder2.decodeWithKeyB("", firstKey, (short) ((secondSeed | 0x491a) & (~secondSeed | ~18714))), tag, response.body);

        int reportSeed = SeedProviderT.getSeed();
        // ~-30305 is 30304, which is 0x7660, so the key is the complement of seed XOR 0x7660, cut
        // to a short.
        ErrorLogger.reportSimple(CertificateUtil.decodeStringB("", (short) (~-30305 & reportSeed | ~reportSeed & ~0x7660)), throwableEnum, detail);
    }
}

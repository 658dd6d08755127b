package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;
import com.milevo.payapp.model.giftshop.ValidTicketCount;

import java.lang.reflect.Type;

/**
 * Handles both outcomes of the valid-ticket-count request for one product code by setting the main
 * activity's counter badge. onEventStart sets the badge to zero, shows a cancelable error dialog
 * and reports the product code with the response message. onEventEnd parses the response body into
 * an ApiResponse of ValidTicketCount and shows its total count. On a non-success code or any
 * exception after parsing, it falls back to the same zero-badge, dialog and report path, logging
 * the raw body.
 */
public class ValidTicketCountPresenter extends BaseEventHandler {

    public final GiftShopMainActivity activity;
    public final String productCode;

    public ValidTicketCountPresenter(GiftShopMainActivity activity, String productCode) {
        this.activity = activity;
        this.productCode = productCode;
    }

    @Override
    public void onEventStart(final ApiResponse27 response) {
        // The badge is reset before the dialog appears, so no stale count stays visible behind the
        // error.
        GiftShopMainActivity.updateCounterBadge(activity, 0);
        PaycoAlertDialog.showWithCancelable(activity, activity.getString(ResourceIds.string.gift_shop_common_error_message), false);
        String logMessage = GiftShopApi.formatThreeStrings(ApkCertLoader.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffff9fba)), productCode, response.message);
        ErrorLogger.reportSimple(StringDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xffffc52d)), NeloThrowableEnum.GIFT_SHOP_VALID_COUNT_REQUEST_FAIL, logMessage);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        String logFormat = TextDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xfffffa22));
        String logTag = PairKeyDecoder.decode("", (short) (KeySeed.seedInt() ^ 0x7862), (short) (KeySeed.seedInt() ^ 0x735f));
        // The type token keeps the generic ApiResponse of ValidTicketCount type, so the parser can
        // build result as a ValidTicketCount; the unchecked cast on the next line relies on this.
        Type resultType = new ValidTicketCountTypeToken(this).getType();
        // Parsing runs outside the try, so an exception thrown here leaves onEventEnd without
        // reaching the catch's fallback handling.
        final ApiResponse<ValidTicketCount> apiResponse = (ApiResponse<ValidTicketCount>) JsonUtils3.fromJson12(response.body, resultType);
        try {
            if (apiResponse.isSuccessCode()) {
                // For example, a success response whose result has mTotalCount 3 sets the badge to
                // 3.
                final int validCount = apiResponse.result.mTotalCount;
                GiftShopMainActivity.updateCounterBadge(activity, validCount);
            } else {
                GiftShopMainActivity.updateCounterBadge(activity, 0);
                PaycoAlertDialog.showWithCancelable(activity, apiResponse.getClientMessage(), false);
                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_VALID_COUNT_REQUEST_FAIL, GiftShopApi.formatThreeStrings(logFormat, productCode, response.body));
            }
        } catch (Exception e) {
            // This repeats the non-success branch, for example when result is null and reading
            // mTotalCount throws.
            GiftShopMainActivity.updateCounterBadge(activity, 0);
            PaycoAlertDialog.showWithCancelable(activity, apiResponse.getClientMessage(), false);
            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_VALID_COUNT_REQUEST_FAIL, GiftShopApi.formatThreeStrings(logFormat, productCode, response.body));
        }
    }

    // Routes selector-based calls to the matching handler.
    @Override
    public Object dispatch(int selector, Object... args) {
        // Case 1 routes to onEventStart and case 2 to onEventEnd, and args[0] must be an
        // ApiResponse27. Both cases and the default return null.
        switch (selector % (0x586c8949 ^ DispatchSeed.seedInt())) {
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

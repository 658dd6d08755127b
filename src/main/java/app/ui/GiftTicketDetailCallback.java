/*
 * Handles the outcome of a past-gift ticket detail request for GiftShopPastGiftDetailActivity.
 * onEventStart and onEventEnd each forward the response with a fixed id to handleEvent, whose
 * branch picks the failure path or the parse path. Both paths hide the progress indicator first.
 * Failures show a cancelable dialog and are logged under one error code with the request tag; a
 * parsed success stores the ticket on the activity and refreshes its views.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopPastGiftDetailActivity;
import com.milevo.payapp.model.giftshop.GiftTicketDetail;

import java.lang.reflect.Type;

public class GiftTicketDetailCallback extends BaseEventHandler {

    public final GiftShopPastGiftDetailActivity activity;
    /**
     * Copied into each error detail this callback logs.
     */
    public final String requestTag;

    public GiftTicketDetailCallback(GiftShopPastGiftDetailActivity activity, String requestTag) {
        this.activity = activity;
        this.requestTag = requestTag;
    }

    private Object handleEvent(final int eid, Object... args) {
        // Event ids are reduced by a runtime key before dispatch.
        switch (eid % (0x586c8949 ^ PcgRandom.nextInt())) {
            // Failure branch: the body is not parsed; a generic gift-shop error message is shown,
            // and the response's own message goes into the log detail.
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                DialogHelper6.showWithCancelable(this.activity,
                        this.activity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                int firstKey = KeySource.getIntValue();
                int secondKey = KeySource.getIntValue();
                // The logged detail joins a decoded format string with the request tag and the
                // response message.
                String errorDetail = GiftShopApi.formatThreeStrings(StringCodec.decode("",
                        (short) (~-976 & firstKey | ~firstKey & ~0x3cf),
                        (short) (~-1061 & secondKey | ~secondKey & ~0x424)), requestTag, response.message);
                ErrorLogger.reportSimple(
                        TagCodec.decode("",
                                (short) (KeyMask.getIntValue() ^ 0xfffffd98),
                                (short) (KeyMask.getIntValue() ^ 0xffff8ad8)),
                        NeloThrowableEnum.GIFT_SHOP_PAST_TICKET_DETAIL_REQUEST_FAIL,
                        errorDetail);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // The type token carries the full generic type, so the JSON body is read as
                // ApiResponse3 with a GiftTicketDetail result.
                Type type = new GiftTicketDetailTypeToken(this).getType();
                ApiResponse3 parsedResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                // A null parse result or a result of another type throws inside this block and
                // falls to the catch, which shows the generic message.
                try {
                    // Only a success code updates the activity; otherwise the server's client
                    // message is shown and the raw body is logged.
                    if (parsedResponse.isSuccessCode()) {
                        activity.ticketDetail = (GiftTicketDetail) parsedResponse.result;
                        GiftShopPastGiftDetailActivity.updateStateViews(activity);
                    } else {
                        DialogHelper6.showWithCancelable(this.activity, parsedResponse.getClientMessage(), true);
                        ErrorLogger.reportSimple(
                                "",
                                NeloThrowableEnum.GIFT_SHOP_PAST_TICKET_DETAIL_REQUEST_FAIL,
                                GiftShopApi.formatThreeStrings("", requestTag, response.body));
                    }
                } catch (Exception e) {
                    // The exception message is logged together with the tag and the body.
                    DialogHelper6.showWithCancelable(this.activity,
                            this.activity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                    ErrorLogger.reportSimple(
                            "",
                            NeloThrowableEnum.GIFT_SHOP_PAST_TICKET_DETAIL_REQUEST_FAIL,
                            GiftShopApi.formatUrlWithFour("", requestTag, response.body, e.getMessage()));
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleEvent(266861, new Object[]{response});
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(436682, new Object[]{response});
    }

    @Override
    public Object dispatch(int eid, Object... args) {
        return handleEvent(eid, args);
    }
}

/*
 * Handles the outcome of the gift ticket detail request for one ticket number on behalf of
 * GiftShopHoldGiftDetailActivity, and both handlers first hide the progress dialog. onEventStart
 * always shows the common error alert and reports GIFT_SHOP_HOLD_TICKET_DETAIL_REQUEST_FAIL with
 * the ticket number and response message. onEventEnd parses the body into an ApiResponse3 and
 * stores the GiftTicketDetail on the activity. It then alerts for a used or rejected ticket, or
 * binds the detail to the screen. Unsuccessful results and exceptions are reported with the ticket
 * number and body.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;
import com.milevo.payapp.model.giftshop.GiftTicketDetail;

import java.lang.reflect.Type;

/**
 * Callback for gift ticket detail API request.
 * 선물 티켓 상세 API 요청 콜백
 */
public class GiftTicketDetailRequest extends BaseEventHandler {

    public final String ticketNo;
    public final GiftShopHoldGiftDetailActivity activity;

    public GiftTicketDetailRequest(GiftShopHoldGiftDetailActivity activity, String ticketNo) {
        super();
        this.activity = activity;
        this.ticketNo = ticketNo;
    }

    @Override
    public void onEventStart(final ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showWithCancelable(activity, activity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
        NeloThrowableEnum failure = NeloThrowableEnum.GIFT_SHOP_HOLD_TICKET_DETAIL_REQUEST_FAIL;
        int key = KeySource.get();
        // The log message is formatted from a decoded format text with the ticket number and the
        // response message.
        String message = GiftShopApi.format(ByteUtils4.decodeText("", (short) (~19218 & key | ~key & 0x4b12)), ticketNo, response.message);
        short shift = (short) (MaskSource.get() ^ 0xffff813c);
        // A log tag is built code point by code point: each one is moved into its mapper's offset
        // space, shifted by three times shift plus its position, and mapped back. The array length
        // is the source char count, an upper bound on the number of code points.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            codePoints[index] = mapper.fromOffset(3 * shift + index + offset);
            index++;
        }
        ErrorLogger.reportSimple(new String(codePoints, 0, index), failure, message);
    }

    @Override
    public void onEventEnd(final ApiResponse27 response) {
        int key = KeySource.get();
        String messageFormat = TextDecoder.decode("", (short) ((key | 0x10c9) & (~key | ~4297)), (short) (KeySource.get() ^ 0x54ef));
        int salt = SaltSource.get();
        short base = (short) (~-12772 & salt | ~salt & ~0x31e3);
        short step = (short) (SaltSource.get() ^ 0xffffe67e);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            int product = index * step;
            // Each position's shift is index times step, XORed with base, then added to the code
            // point's offset.
            codePoints[index] = mapper.fromOffset((product ^ base) + offset);
            index++;
        }
        String TAG = new String(codePoints, 0, index);
        ProgressDialogs.hideProgress();
        // TicketDetailTypeToken supplies the full generic type, so the JSON result can be read as
        // a GiftTicketDetail inside ApiResponse3.
        Type resultModelType = new TicketDetailTypeToken(this).getType();
        ApiResponse3 resultModel = (ApiResponse3) JsonUtils3.fromJson12(response.body, resultModelType);
        // The try covers isSuccess, the cast and the status reads. A null model, or a result that
        // is missing or of another type, falls to the catch, which shows the common error and logs
        // the exception message.
        try {
            if (resultModel.isSuccess()) {
                activity.giftTicketDetail = (GiftTicketDetail) resultModel.result;

                if (activity.giftTicketDetail.getTicketStatus() == OrderType.TICKET_STATE.USED) {
                    PaycoAlertDialog.showWithCancelable(activity, activity.getString(ResourceIds6.string.gift_shop_used_ticket), true);
                } else if (activity.giftTicketDetail.getTicketStatus() == OrderType.TICKET_STATE.REJECT) {
                    // A rejected ticket gets an alert built with a GiftHoldFinishAction as one of
                    // its callbacks.
                    PaycoAlertDialog.createWithCallbacks(activity, activity.getString(ResourceIds6.string.gift_shop_reject), null, false, null, null, new GiftHoldFinishAction(this));
                } else {
                    GiftShopHoldGiftDetailActivity.bindTicketDetail(activity);
                }
            } else {
                PaycoAlertDialog.showWithCancelable(this.activity, resultModel.getResultMessage(), true);
                ErrorLogger.reportSimple(TAG, NeloThrowableEnum.GIFT_SHOP_HOLD_TICKET_DETAIL_REQUEST_FAIL, GiftShopApi.format(messageFormat, ticketNo, response.body));
            }
        } catch (Exception e) {
            PaycoAlertDialog.showWithCancelable(activity, activity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
            ErrorLogger.reportSimple(TAG, NeloThrowableEnum.GIFT_SHOP_HOLD_TICKET_DETAIL_REQUEST_FAIL, GiftShopApi.formatWithError(messageFormat, ticketNo, response.body, e.getMessage()));
        }
    }

    @Override
    public Object dispatchCall(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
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

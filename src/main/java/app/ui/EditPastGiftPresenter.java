/*
 * Handles the outcome of a request from the past-gift edit screen, logged under a past-ticket
 * remove failure code. onEventStart treats the call as failed: it hides the progress dialog, shows
 * the common error message and logs the result's message. onEventEnd hides progress and parses the
 * body as JSON. On a success code it reloads the activity's gift list; otherwise it shows the
 * server's client message and logs the raw body.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.renewal.my.past.edit.EditPastGiftActivity;

import java.lang.reflect.Type;

public class EditPastGiftPresenter extends BaseEventHandler {

    public final EditPastGiftActivity activity;

    public EditPastGiftPresenter(EditPastGiftActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onEventStart(ApiResponse27 result) {
        ProgressDialogs.hideProgress();

        DialogHelper6.showSimple(activity, activity.getString(R.string.gift_shop_common_error_message));

        String message = result.message;
        // Decode the log detail prefix
        short key = (short) (PcgRandom.nextLong() ^ 0xffff8655);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            codes[length] = codec.fromCode(key + key + length + code);
            length++;
        }
        // The details join a prefix with the result's message through the shared three-part
        // formatter.
        String details = GiftShopApi.formatThreeStrings(new String(codes, 0, length), "", message);
        ErrorLogger.reportSimple(TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x4f9f), (short) (SeedGenerator.getCachedInt() ^ 0x3324)), NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_EDIT_PAST_TICKET_REMOVE_REQUEST_FAIL, details);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        // The step text and the tag below are used only in the failure and exception branches.
        String STEP = CallbackRegistry.stringFromFixed("", (short) (KeyTable.getIntValue() ^ 0x209a), (short) (KeyTable.getIntValue() ^ 0xd82));

        // Decode the report tag
        short key = (short) (SecureSeed.randomInt() ^ 0x2a7b);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes[length] = codec.fromCode((key ^ length) + codec.toCode(codePoint));
            length++;
        }
        String reportTag = new String(codes, 0, length);
        ProgressDialogs.hideProgress();

        // The type token supplies the generic response type that the JSON converter needs to build
        // an ApiResponse3.
        Type type = new FeYTypeToken2(this).getType();
        ApiResponse3 response = (ApiResponse3) JsonConverter.fromJson(result.body, type);
        try {
            // If the converter returns null, the resulting NullPointerException is caught by the
            // handler below.
            if (response.isSuccessCode()) {
                // Success triggers a reload of the activity's gift list.
                activity.loadGifts();
            } else {
                DialogHelper6.showSimple(activity, response.getClientMessage());
                ErrorLogger.reportSimple(reportTag, NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_EDIT_PAST_TICKET_REMOVE_REQUEST_FAIL, GiftShopApi.formatThreeStrings(STEP, "", result.body));
            }
        } catch (Exception e) {
            ProgressDialogs.hideProgress();
            String errorMessage = activity.getString(R.string.gift_shop_common_error_message);
            DialogHelper6.Companion.show(activity, errorMessage);
            ErrorLogger.reportSimple(reportTag, NeloThrowableEnum.GIFT_SHOP_MY_RENEWAL_EDIT_PAST_TICKET_REMOVE_REQUEST_FAIL, GiftShopApi.formatUrlWithFour(STEP, "", result.body, e.getMessage()));
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Ids are reduced modulo a runtime key and then matched; unmatched results do nothing, and
        // the method always returns null.
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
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

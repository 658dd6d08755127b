/*
 * Handles the server reply to removing one past gift ticket from the edit list, and runAction
 * holds two paths for it. One path hides the progress dialog, shows the common error message and
 * logs the response message under a remove-failure code. The other parses the response body into
 * an ApiResponse3. On success it removes the item at the stored position and decrements the
 * activity's pendingCount; on an unsuccessful result it shows the server's message and logs the
 * body. onFailure and onSuccess forward the response under different action codes.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopEditPastGiftListActivity;

import java.lang.reflect.Type;

public class PastTicketRemoveListener extends BaseEventHandler {
    public final GiftShopEditPastGiftListActivity activity;
    /**
     * Adapter index of the ticket to remove. It is fixed at construction, so it must still point
     * at the same item when the reply arrives.
     */
    public final int position;

    public PastTicketRemoveListener(GiftShopEditPastGiftListActivity activity, int arg) {
        this.activity = activity;
        position = arg;
    }

    private Object runAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 response = (ApiResponse27)args[0];
                ProgressDialogs.hideProgress();
                GiftShopEditPastGiftListActivity act = this.activity;
                PaycoAlertDialog.showSimple(act,act.getString(ResourceIds6.string.gift_shop_common_error_message));
                NeloThrowableEnum failure = NeloThrowableEnum.GIFT_SHOP_EDIT_PAST_TICKET_REMOVE_REQUEST_FAIL;
                String message = response.message;
                short key = (short) (ObfuscationSeed.get() ^ 0x71b);
                // decode an obfuscated string
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int raw = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(raw);
                    int value = codec.measure(raw);
                    // Each output character is the input value minus three times the key, minus
                    // its index.
                    decoded[count] = codec.transform(value - (key * 3 + count));
                    count++;
                }
                // The details string joins the built string, an empty string and the server
                // message.
                String details = GiftShopApi.formatThreeStrings(new String(decoded, 0, count), "", message);
                int logSeed = CipherSeed.get();
                ErrorLogger.reportSimple(ShortKeyDecoder.decode("", (short) (logSeed ^ -29081)), failure, details);
                return null;
            case 2:
                ApiResponse27 response2 = (ApiResponse27)args[0];
                int formatSeed = MaskSeed.get();
                String format = DualKeyDecoder.decode("", (short) (formatSeed ^ 0x48a3), (short) (MaskSeed.get() ^ 0x27b7));
                int tagSeed = ShiftSeed.get();
                String tag = OffsetDecoder.decode("", (short) (tagSeed ^ 0xffffcc2a), (short) (ShiftSeed.get() ^ 0xffffa032));
                ProgressDialogs.hideProgress();
                // The type token keeps ApiResponse3's generic argument past erasure so the JSON
                // parser can build the typed response.
                Type type = new CamelCaseToken59(this).getType();
                // Parsing happens outside the try block, so an exception thrown here escapes this
                // handler instead of reaching the catch below.
                ApiResponse3 apiResponse = (ApiResponse3)JsonUtils3.fromJson12(response2.body, type);
                try {
                    if (apiResponse.isSuccess()) {
                        // With no adapter this returns early, leaving pendingCount unchanged.
                        if (this.activity.adapter == null) {
                            return null;
                        }
                        this.activity.adapter.removeItem(this.position);
                        // Decremented only after a removal, so pendingCount follows the removals
                        // actually applied.
                        this.activity.pendingCount--;
                    } else {
                        ProgressDialogs.hideProgress();
                        PaycoAlertDialog.showSimple(this.activity, apiResponse.getResultMessage());
                        ErrorLogger.reportSimple(tag,
                            NeloThrowableEnum.GIFT_SHOP_EDIT_PAST_TICKET_REMOVE_REQUEST_FAIL,
                            GiftShopApi.formatThreeStrings(format,
                            "", response2.body));
                    }
                    break;
                } catch (Exception e) {
                    ProgressDialogs.hideProgress();
                    GiftShopEditPastGiftListActivity pastGiftListActivity = this.activity;
                    String commonErrorMsg = pastGiftListActivity.getString(ResourceIds6.string.gift_shop_common_error_message);
                    PaycoAlertDialog.Companion.show(pastGiftListActivity, commonErrorMsg);
                    ErrorLogger.reportSimple(tag,
                        NeloThrowableEnum.GIFT_SHOP_EDIT_PAST_TICKET_REMOVE_REQUEST_FAIL,
                        GiftShopApi.formatUrlWithFour(format, "", response2.body, e.getMessage()));
                    break;
                }
            default:
                return null;
        }

        return null;
    }

    @Override
    public void onFailure(ApiResponse27 apiResponse) {
        this.runAction(958271, apiResponse);
    }

    @Override
    public void onSuccess(ApiResponse27 apiResponse) {
        this.runAction(339642, apiResponse);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.runAction(n, objectArray);
    }
}

/*
 * Handles the outcome of a gift self-use confirmation request for MyGiftPopupActivity. Both event
 * callbacks go through route, and each handled branch first hides the progress dialog. One branch
 * treats the response as a failure: it shows the common error message and reports
 * GIFT_SHOP_CONFIRM_SELF_USE_FAIL. The other parses the response body into a ServiceResponse and,
 * on a success code, opens the self-use completion screen and closes the popup. Every failure
 * report carries requestKey, so a log entry can be tied to its request.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.complete.GiftShopSelfUseCompleteActivity;
import com.milevo.payapp.menu.giftshop.renewal.my.hold.popup.MyGiftPopupActivity;

import java.lang.reflect.Type;

public class GiftConfirmPresenter extends BaseEventHandler {
    public final MyGiftPopupActivity activity;
    public final String giftId;
    public final String requestKey;

    private Object route(int key, Object... args) {
        // Which case runs depends on the key modulo a runtime value from RegisterBank; the event
        // callbacks pass fixed keys.
        switch (key % (0x586c8949 ^ RegisterBank.mixShortWithShortToInt())) {
            case 1: {
                // This branch never reads the body; only response.message goes into the log
                // detail.
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.gift_shop_common_error_message), false);
                NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_CONFIRM_SELF_USE_FAIL;
                short formatKey = (short) (RegisterBank.mixShortWithShortToInt() ^ 0xffffe97b);
                short formatStep = (short) (RegisterBank.mixShortWithShortToInt() ^ 0xffffb679);
                // The detail joins a format string produced by AppUtils2.decodeWithOffset, the
                // requestKey and the server message; the keys for format and tag are derived at
                // runtime.
                String detail = ErrorLogger.formatTagged(AppUtils2.decodeWithOffset("", formatKey, formatStep), this.requestKey, response.message);
                short tagKey = (short) (HashProvider.getValue() ^ 0x75aa);
                short tagStep = (short) (HashProvider.getValue() ^ 0x30cc);
                ErrorLogger.reportSimple(StringDecoder2.decodeWithKeyA("", tagKey, tagStep), errorType, detail);
                return null;
            }
            case 2: {
                ApiResponse27 response2 = (ApiResponse27) args[0];
                short formatBase = (short) (SaltProvider.getValue() ^ 0x28bf);
                short formatStep = (short) (SaltProvider.getValue() ^ 0x7b4);
                // Each code point is shifted back by a ShortKeyTable entry, picked by index modulo
                // the table length, XORed with index * formatStep + formatBase; the result is the
                // format used for the log detail.
                int[] formatCodePoints = new int["".length()];
                CodePointIterator formatIterator = new CodePointIterator("");
                int formatIndex = 0;
                while (formatIterator.hasNext()) {
                    int codePoint = formatIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    short tableKey = ShortKeyTable.KEYS[formatIndex % ShortKeyTable.KEYS.length];
                    int shift = formatIndex * formatStep + formatBase;
                    formatCodePoints[formatIndex] = mapper.fromOffset(offset - (tableKey ^ shift));
                    formatIndex++;
                }
                String appDebugValue = new String(formatCodePoints, 0, formatIndex);
                short tagBase = (short) (RandomGenerator.getSeedInt() ^ 0xffffa405);
                short tagStep = (short) (RandomGenerator.getSeedInt() ^ 0xffff8959);
                // Builds the log tag the same way, except the shift is the table entry XORed with
                // tagBase doubled plus index * tagStep, and it is added rather than subtracted.
                int[] tagCodePoints = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    int shift = ShortKeyTable.KEYS[tagIndex % ShortKeyTable.KEYS.length] ^ (tagBase + tagBase + tagIndex * tagStep);
                    tagCodePoints[tagIndex] = mapper.fromOffset(shift + offset);
                    tagIndex++;
                }
                String tag = new String(tagCodePoints, 0, tagIndex);
                // The progress dialog is hidden before parsing, so it is closed whichever outcome
                // follows.
                ProgressDialogs.hideProgress();
                Type tTypeToken = new PayloadTypeToken4(this).getType();
                // The type comes from PayloadTypeToken4 so the JSON library can read the generic
                // ServiceResponse; this call sits outside the try, so an exception thrown here
                // goes to the caller.
                ServiceResponse response3 = (ServiceResponse) JsonUtils3.fromJson12(response2.body, tTypeToken);
                try {
                    // A null response3, or any exception from isSuccessCode, lands in the catch
                    // below and is handled like a generic failure.
                    if (response3.isSuccessCode()) {
                        Intent intent = GiftShopSelfUseCompleteActivity.newIntent(this.activity, this.giftId, this.activity.giftInfo);
                        this.activity.startActivity(intent);
                        // The completion screen is started first, then ActivityLauncher7 closes
                        // the popup.
                        ActivityLauncher7.closeAndGoBack(this.activity);
                        return null;
                    }
                    // A parsed but unsuccessful response shows the server's client message and
                    // logs the raw body with requestKey.
                    PaycoAlertDialog.showWithCancelable(this.activity, response3.getClientMessage(), false);
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_CONFIRM_SELF_USE_FAIL, ErrorLogger.formatTagged(appDebugValue, this.requestKey, response2.body));
                    return null;
                } catch (Exception e) {
                    PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.gift_shop_common_error_message), false);
                    // formatFields adds the exception message to the fields logged for a parse or
                    // access failure.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_CONFIRM_SELF_USE_FAIL, ErrorLogger.formatFields(appDebugValue, this.requestKey, response2.body, e.getMessage()));
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Both callbacks wrap the response in the varargs array, and route reads it back as
        // args[0].
        route(1176611, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(982532, response);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Passes args on unchanged, so args[0] must be an ApiResponse27 for either handled case.
        return route(key, args);
    }

    /**
     * str is the gift id passed to the completion screen, and str2 is the request key written into
     * every failure log.
     */
    public GiftConfirmPresenter(MyGiftPopupActivity myGiftPopupActivity, String str, String str2) {
        this.activity = myGiftPopupActivity;
        this.giftId = str;
        this.requestKey = str2;
    }
}

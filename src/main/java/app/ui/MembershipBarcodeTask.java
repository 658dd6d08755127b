/*
 * Handles the network result of a membership barcode request made from
 * MembershipBarcodePopupActivity. onEventStart hides the progress dialog, resets and closes the
 * popup, and reports messageToTalk.message to ErrorLogger. onEventEnd parses the body as
 * ApiResponse3. On success it stores the returned MembershipCardInfo on the activity and through
 * PaymentDialogs, calls updateCardState with true and closes the popup. It then opens the privacy
 * terms popup for custom cards whose agreement flag differs from the expected value. Parse, cast
 * or null errors go to onBarcodeFailed, which resets the popup the same way and reports the
 * failure.
 */
package app.ui;

import app.MembershipCardInfo;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

import java.lang.reflect.Type;

public class MembershipBarcodeTask extends BaseEventHandler {
    public final MembershipBarcodePopupActivity activity;
    public final Context context;
    public final String cardNo;

    public MembershipBarcodeTask(MembershipBarcodePopupActivity activity, String cardNo, Context context) {
        this.activity = activity;
        this.cardNo = cardNo;
        this.context = context;
    }

    @Override
    public void onEventStart(ApiResult messageToTalk) {
        ProgressDialogs.hideProgress();
        // shouldShowTerms is cleared before updateCardState and closePopup, the same order used on
        // every path in this class.
        activity.shouldShowTerms = false;
        MembershipBarcodePopupActivity.updateCardState(activity, false);
        MembershipBarcodePopupActivity.closePopup(activity);
        int seed = KeyTable.getIntValue();
        // The detail combines the formatted text with the server message, so the report carries
        // what the request returned.
        String detail = CreditInfoApi.formatWithValues(StringDecoder2.decodeWithKeyB("", (short) (~21967 & seed | ~seed & 0x55cf), (short) (KeyTable.getIntValue() ^ 0x3674)), "", messageToTalk.message);
        short tagKey = (short) (PcgRandom.seedInt() ^ 0x24fe);
        int[] tagChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            // Each character of the source text is shifted by tagKey mixed with its index;
            // tagChars is sized to the source length, so length never exceeds it.
            tagChars[length] = codec.fromCode(codec.toCode(c) - (~length & tagKey | ~tagKey & length));
            length++;
        }
        ErrorLogger.reportSimple(new String(tagChars, 0, length), NeloThrowableEnum.MEMBERSHIP_BARCODE, detail);
    }

    @Override
    public void onEventEnd(ApiResult messageToTalk) {
        ProgressDialogs.hideProgress();
        try {
            // The type from ResponseTypeToken35 tells JsonUtils3.fromJson12 the full response
            // type, including the type of result.
            Type type = new ResponseTypeToken35(this).getType();
            ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(messageToTalk.body, type);
            if (!response.isSuccess()) {
                // When shouldShowDialog returns true, the popup state is left unchanged; otherwise
                // the popup is reset and closed. Either way, nothing more runs for an unsuccessful
                // response.
                if (!PaymentDialogs.shouldShowDialog(context, response.getClientMessage(), response.clientSubMessage, response.code, cardNo)) {
                    activity.shouldShowTerms = false;
                    MembershipBarcodePopupActivity.updateCardState(activity, false);
                    MembershipBarcodePopupActivity.closePopup(activity);
                }
                return;
            }
            // The cast throws ClassCastException if result is not a MembershipCardInfo, and that
            // sends control to onBarcodeFailed.
            activity.cardInfo = (MembershipCardInfo) response.result;
            // The card info is saved under cardNo before the card state is updated.
            PaymentDialogs.saveConfig(cardNo, (MembershipCardInfo) response.result);
            activity.shouldShowTerms = false;
            MembershipBarcodePopupActivity.updateCardState(activity, true);
            MembershipBarcodePopupActivity.closePopup(activity);
        } catch (Exception e) {
            onBarcodeFailed(messageToTalk);
            return;
        }
        // The terms popup opens only when realVal differs from privacyTermsAgreeYn and
        // isCustomCard is set. A null cardInfo makes the field read throw, and the catch reports
        // that as a failure.
        String realVal = TextDecoder.decode("\r", (short) (KeyTable.getIntValue() ^ 0x1463), (short) (KeyTable.getIntValue() ^ 0x7247));
        try {
            if (!realVal.equals(activity.cardInfo.privacyTermsAgreeYn) && activity.isCustomCard) {
                MembershipBarcodePopupActivity.showTermsPopup(activity, activity.cardInfo.privacyTermsAgreeUrl);
            }
        } catch (Exception connV) {
            onBarcodeFailed(messageToTalk);
        }
    }

    // Resets the popup state and reports the failed barcode request.
    private void onBarcodeFailed(ApiResult messageToTalk) {
        activity.shouldShowTerms = false;
        MembershipBarcodePopupActivity.updateCardState(activity, false);
        MembershipBarcodePopupActivity.closePopup(activity);
        short prefixKey = (short) (CipherSeed.get() ^ 0x198c);
        int[] prefixChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            short tableKey = DecodeTable.keys[length % DecodeTable.keys.length];
            // Each character is shifted by a DecodeTable key chosen by index modulo the table
            // length, mixed with prefixKey plus the index.
            prefixChars[length] = codec.fromCode(code - (tableKey ^ (prefixKey + length)));
            length++;
        }
        String detail = CreditInfoApi.formatWithValues(new String(prefixChars, 0, length), "", messageToTalk.message);
        int seed = PcgRandom.seedInt();
        ErrorLogger.reportSimple(LabelDecoder.decode("", (short) ((seed | 0x73f4) & (~seed | ~29684)), (short) (PcgRandom.seedInt() ^ 0x1b59)), NeloThrowableEnum.MEMBERSHIP_BARCODE, detail);
    }

    // Routes an operation code to the matching callback.
    @Override
    public Object dispatch(int i, Object... os) {
        // After the seed-derived modulus, 1 reaches onEventStart and 2 reaches onEventEnd; os[0]
        // must be an ApiResult.
        switch (i % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                onEventStart((ApiResult) os[0]);
                break;
            case 2:
                onEventEnd((ApiResult) os[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}

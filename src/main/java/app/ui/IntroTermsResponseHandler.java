/*
 * Handles the response to agreeing to the intro terms. onEventStart and onEventEnd forward the
 * ApiResponse27 to dispatch under fixed codes. One branch parses the body and, on success, closes
 * IntroTermsActivity without exiting the app. The other branches show a server or network error
 * alert.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.terms.IntroTermsActivity;

/**
 * 약관동의 Response Handler
 *
 **/
public class IntroTermsResponseHandler extends BaseEventHandler {

    public final IntroTermsActivity activity;

    /**
     * Constructor
     *
    **/
    public IntroTermsResponseHandler(IntroTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 payload) {
        dispatch(24261, payload);
    }

    @Override
    public void onEventEnd(ApiResponse27 payload) {
        dispatch(303252, payload);
    }

    @Override
    public Object dispatchCall(int code, Object... arguments) {
        return dispatch(code, arguments);
    }

    public Object dispatch(int code, Object... arguments) {
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 2: {
            
                ApiResponse27 response = (ApiResponse27) arguments[0];
            
                short tagKey = (short) (RegisterBank.computeIntHash() ^ 5958);
                int[] tagCodes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int tagLength = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    short mask = ShiftTable.VALUES[tagLength % ShiftTable.VALUES.length];
                    // Each code point is shifted down by tagKey plus its index, XORed with a
                    // repeating mask from ShiftTable.VALUES.
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - ((tagKey + tagLength) ^ mask));
                    tagLength++;
                }
                String logTag = new String(tagCodes, 0, tagLength);
            
                // The spinner is hidden before parsing, so it goes away on success, failure and
                // exception alike.
                ProgressDialogs.hideProgress();
                try {
                    Gson gson = new GsonBuilder().create();
                    // A null body makes fromJson return null, and the field read that follows then
                    // lands in the catch block.
                    ApiResponse18 serverResponse = gson.fromJson(response.body, ApiResponse18.class);
                    if (serverResponse.resultCode == 0) {
                        // The flag is cleared before finish(), so anything that reads it while the
                        // activity finishes sees false.
                        activity.exitAppOnFinish = false;
                        activity.finish();
                    } else {
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.TERMS_AGREE_ERROR, response.body);
                        // The server-error title comes from resources, and the message comes from
                        // the server's resultMessage.
                        PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(R.string.payco_tmoney_error_server), serverResponse.resultMessage, true, false);
                    }
                } catch (Exception e) {
                    // The whole response is logged with the exception so the failing body can be
                    // inspected.
                    ErrorReporter4.logRequest(logTag, e, response);
                    PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(R.string.payco_tmoney_error_server), null, true, false);
                }
            
                break;
            }
        
            case 1: {
            
                ApiResponse27 response = (ApiResponse27) arguments[0];
            
                ProgressDialogs.hideProgress();
                // Only a network error alert is shown here; the response object is cast but not
                // read.
                PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(R.string.network_not_connect_error), null, true, false);
            
                break;
            }
        
            default:
                return null;
        }
        return null;
    }


}

/*
 * Handles the result of a send-cancel request for an Activity. Start and end callbacks pass fixed
 * keys to one private switch. Remainder 1 hides progress and shows a network error alert.
 * Remainder 2 hides progress, parses the body into an OperationResult with Gson, and shows a
 * success or failure dialog with its own listener while logging the outcome. The stored
 * ActionHandler is not read here.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class SendCancelHandler extends BaseEventHandler {
    public final ActionHandler model;
    public final Activity activity;

    public SendCancelHandler(ActionHandler actionHandler, Activity activity) {
        super();
        this.model = actionHandler;
        this.activity = activity;
    }

    /**
     * The key is reduced modulo a MersenneRandom-derived value, and any other remainder returns
     * null.
     */
    private Object handleEvent(int eventId, Object... args) {
        // The key passed by each public method selects its case.
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showSimple(this.activity, this.activity.getString(R.string.network_not_connect_error));
                return null;
            case 2:
                apiResponse = (ApiResponse27) args[0];
                // tag is computed before parsing so that the catch block can report with it too.
                String tag = TagManager.decode("", (short) (HashSeed.value() ^ 0x26bd));
                ProgressDialogs.hideProgress();
                try {
                    OperationResult operationResult = new GsonBuilder().create().fromJson(apiResponse.body, OperationResult.class);
                    // Code 0 means success. Any other code shows the failure title with the server
                    // message as the body.
                    if (operationResult.code == 0) {
                        Activity activity = this.activity;
                        PaycoAlertDialog.createWithCallbacks(activity, activity.getString(R.string.send_cancel_diaglog_success), null, false, null, null, new SendCancelSuccessListener(operationResult));
                        // The success and failure branches log under different event types, each
                        // with the parsed result attached.
                        ErrorReporter4.logDetail(tag, NeloThrowableEnum.SENDMONEY_SEND_CANCEL_SUCCESS, "", operationResult);
                    } else {
                        Activity activity = this.activity;
                        PaycoAlertDialog.createWithCallbacks(activity, activity.getString(R.string.send_cancel_diaglog_fail), operationResult.message, false, null, null, new PostEventFunction(operationResult));
                        ErrorReporter4.logFormatted(tag, NeloThrowableEnum.SENDMONEY_SEND_CANCEL_FAIL, "", operationResult);
                    }
                } catch (Exception e) {
                    // Any exception while parsing or building the dialogs, such as a null parse
                    // result read at code, is reported with the response before the protocol error
                    // alert.
                    ErrorReporter4.reportWithContext(tag, e, apiResponse);
                    PaycoAlertDialog.showSimple(this.activity, this.activity.getString(R.string.network_protocol_error));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handleEvent(84911, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleEvent(715672, apiResponse);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return handleEvent(eventId, args);
    }
}

/*
 * Reacts to the two outcomes of a passcode-related request made from EasyPasscodeActivity. One
 * branch handles failure: it hides the progress dialog, resets the passcode entry and shows a
 * network error. The other branch parses the response body with Gson into AliasResponse, then
 * either finishes the activity or resets the passcode. Both event callbacks and dispatch pass
 * through handle, which picks a branch from an integer selector.
 */
package app.ui;

import app.AppResources5;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public class EasyPasscodeCallback extends BaseEventHandler {
    /**
     * The activity is used for every visible reaction: resetting its passcode entry, anchoring
     * alert dialogs, reading string resources and finishing it.
     */
    public final EasyPasscodeActivity activity;

    public EasyPasscodeCallback(EasyPasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse3) {
        handle(897621, apiResponse3);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse3) {
        handle(48522, apiResponse3);
    }

    @Override
    public Object dispatch(int wallClockTimeMs, Object... args) {
        return handle(wallClockTimeMs, args);
    }

    private Object handle(int wallClockTimeMs, Object... args) {
        // The branch is the remainder of the selector divided by 0x586c8949 XOR
        // MersenneRandom.nextInt(). Any remainder other than 1 or 2 does nothing and returns null.
        switch (wallClockTimeMs % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 eventType2 = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                EasyPasscodeActivity.resetPasscode(activity);
                EasyPasscodeActivity easyPasscodeActivity = activity;
                PaycoAlertDialog.showSimple(easyPasscodeActivity,
                        easyPasscodeActivity.getResources().getString(AppResources5.string.network_not_connect_error));
                break;
            }
            case 2: {
                ApiResponse27 eventType22 = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // When the success flag is false, the body is not parsed at all: the passcode is
                // reset and the failure dialog shown.
                if (eventType22.success) {
                    try {
                        Gson gson = new GsonBuilder().create();
                        AliasResponse aliasResponse = gson.fromJson(eventType22.body, AliasResponse.class);
                        // A null parse result or a non-success AliasResponse both reset the
                        // passcode without a dialog. Only a successful one closes the activity.
                        if (aliasResponse != null && aliasResponse.isSuccess()) {
                            activity.finish();
                            break;
                        }
                        EasyPasscodeActivity.resetPasscode(activity);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        EasyPasscodeActivity easyPasscodeActivity = activity;
                        PaycoAlertDialog.showSimple(easyPasscodeActivity,
                                easyPasscodeActivity.getResources().getString(AppResources5.string.easy_passcode_fail));
                    }
                } else {
                    EasyPasscodeActivity.resetPasscode(activity);
                    EasyPasscodeActivity easyPasscodeActivity = activity;
                    PaycoAlertDialog.showSimple(easyPasscodeActivity,
                            easyPasscodeActivity.getResources().getString(AppResources5.string.easy_passcode_fail));
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}

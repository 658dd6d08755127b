/*
 * Handles the result of transmitting an ID card for AllianceProductIdCardReadyActivity. Both
 * callbacks first dismiss LoadingIndicator. onEventStart always shows the transmission-failure
 * dialog with an ActionInvokeAction callback. onEventEnd parses the response body; on error it
 * shows a dialog, and on code 0 it shows a toast and then opens either the share screen or login,
 * depending on activity.useEncryption.
 */
package app.ui;

import com.milevo.payapp.R;
import android.widget.Toast;

import com.milevo.payapp.menu.allianceproduct.identification.AllianceProductIdCardReadyActivity;

public class IdCardTransmitCallback extends BaseEventHandler {
    public final AllianceProductIdCardReadyActivity activity;

    public IdCardTransmitCallback(AllianceProductIdCardReadyActivity allianceProductIdCardReadyActivity) {
        this.activity = allianceProductIdCardReadyActivity;
    }

    @Override
    public void onEventStart(ApiResponse27 payCommonPaycoAwgPConnector) {
        LoadingIndicator.dismiss();
        AllianceProductIdCardReadyActivity allianceProductIdCardReadyActivity = this.activity;
        // The failure text and the ActionInvokeAction callback go into DialogHelper6; the null and
        // true arguments are passed as they are.
        DialogHelper6.createWithCallbacks(allianceProductIdCardReadyActivity, allianceProductIdCardReadyActivity.getString(R.string.id_transmission_fail_please_call), null, true, null, null, new ActionInvokeAction(this));
    }

    @Override
    public void onEventEnd(ApiResponse27 payCommonPaycoAwgPConnector) {
        LoadingIndicator.dismiss();
        if (payCommonPaycoAwgPConnector.success) {
            // The body is parsed with the type from ResponseTypeToken78. A null result or any
            // nonzero code counts as failure.
            PaycoAuthResponse2 res = (PaycoAuthResponse2) JsonParser2.fromJson12(payCommonPaycoAwgPConnector.body, new ResponseTypeToken78(this).getType());
            if (res == null || res.code != 0) {
                // A null parse result gets the generic failure text; otherwise the server's own
                // message is shown.
                if (res == null) {
                    AllianceProductIdCardReadyActivity allianceProductIdCardReadyActivity = this.activity;
                    DialogHelper6.showSimple(allianceProductIdCardReadyActivity, allianceProductIdCardReadyActivity.getString(R.string.id_transmission_fail_please_call));
                } else {
                    DialogHelper6.showSimple(this.activity, res.message);
                }
            } else if (this.activity.useEncryption) {
                AllianceProductIdCardReadyActivity allianceProductIdCardReadyActivity2 = this.activity;
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(allianceProductIdCardReadyActivity2, allianceProductIdCardReadyActivity2.getString(R.string.id_transmission_complete), 0).show();
                AllianceProductIdCardReadyActivity allianceProductIdCardReadyActivity3 = this.activity;
                // Passes the activity's requestData on to the share screen.
                ActivityLauncher7.openShare(allianceProductIdCardReadyActivity3, allianceProductIdCardReadyActivity3.requestData, null, null, null);
            } else {
                AllianceProductIdCardReadyActivity allianceProductIdCardReadyActivity4 = this.activity;
                Toast.makeText(allianceProductIdCardReadyActivity4, allianceProductIdCardReadyActivity4.getString(R.string.id_transmission_complete), 0).show();
                ActivityLauncher7.openLogin(this.activity);
            }
        } else {
            // When success is false the body is not parsed and the generic failure text is shown.
            AllianceProductIdCardReadyActivity allianceProductIdCardReadyActivity5 = this.activity;
            DialogHelper6.showSimple(allianceProductIdCardReadyActivity5, allianceProductIdCardReadyActivity5.getString(R.string.id_transmission_fail_please_call));
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Remainder 1 routes args[0] to onEventStart and remainder 2 routes it to onEventEnd. Both
        // cast to ApiResponse27.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 payCommonPaycoAwgPConnector = (ApiResponse27) objArr[0];
                onEventStart(payCommonPaycoAwgPConnector);
                return null;
            case 2:
                ApiResponse27 payCommonPaycoAwgPConnector2 = (ApiResponse27) objArr[0];
                onEventEnd(payCommonPaycoAwgPConnector2);
                return null;
            default:
                return null;
        }
    }
}

/*
 * Handles the result of a welfare point card password call for
 * WelfarePointCardCommonPasswordActivity. Both paths hide the progress dialog first. An error
 * shows an alert. A success either opens WelfareMyCardConfigureActivity or hands the stored
 * CertData back to the activity, depending on the flag given at construction.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class WelfarePointCardPasswordCallback implements ResultCallback33<Object> {
    /**
     * When true, a success opens the card configuration screen instead of calling
     * onPasswordEntered.
     */
    public final boolean useMyCardConfig;

    public final NumberKeypadInfo.CertData certData;

    public final WelfarePointCardCommonPasswordActivity activity;

    public WelfarePointCardPasswordCallback(WelfarePointCardCommonPasswordActivity activity, boolean useMyCardConfig, NumberKeypadInfo.CertData certData) {
        this.activity = activity;
        this.useMyCardConfig = useMyCardConfig;
        this.certData = certData;
    }

    private Object cardEventHandler(int id, Object... args) {
        // id modulo a value from MersenneRandom.nextInt() picks the case, and unlisted remainders
        // return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                // The code arrives boxed through varargs, so a null value would throw when it is
                // unboxed.
                int code = (Integer) args[0];
                String message = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                ProgressDialogs.hideProgress();
                // Code 1001 shows a plain alert with the message. Every other code shows an alert
                // whose callback is a ClearInputAction built on this object.
                if (code == 1001) {
                    ProgressDialogs.hideProgress();
                    PaycoAlertDialog.showWithCancelFlags(this.activity, message, null, true, false);
                    break;
                }
                PaycoAlertDialog.createWithCallbacks(this.activity, message, null, false, null, null, new ClearInputAction(this));
                break;
            }
            case 8493: {
                Object result = args[0];
                ProgressDialogs.hideProgress();
                // Both branches end the flow here, so onPasswordEntered is reached only when the
                // flag is false.
                if (this.useMyCardConfig) {
                    Intent intent = new Intent(this.activity, WelfareMyCardConfigureActivity.class);
                    intent.addFlags(335544320);
                    this.activity.startActivity(intent);
                    break;
                }
                this.activity.onPasswordEntered(this.certData);
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onError(int code, String message, Bundle bundle) {
        this.cardEventHandler(697559, code, message, bundle);
    }

    @Override
    public void onSuccess(Object result) {
        this.cardEventHandler(978893, result);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.cardEventHandler(id, args);
    }
}

/*
 * Reacts to callbacks from the welfare point card password configuration on behalf of
 * WelfarePointCardConfigurePasswordActivity. Each of the four listener methods forwards its
 * arguments to one private switch keyed on the remainder of a code. Every handled branch hides the
 * progress dialog first. Card info opens WelfareCheckMyCardInfoActivity and finishes this screen.
 * Plain messages are shown before progress is dismissed. A config result shows its client message
 * and, for result 14002, offers a confirm-or-reconfigure alert.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfarePointCardConfigurePasswordActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareCheckMyCardInfoActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardConfigMyCardInfo;

public class WelfareCardPasswordCallback2 implements WelfarePointCardConfigListener {
    public final WelfarePointCardConfigurePasswordActivity activity;

    public WelfareCardPasswordCallback2(WelfarePointCardConfigurePasswordActivity activity) {
        this.activity = activity;
    }

    private Object dispatchCardCallback(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 605: {
                WelfarePointCardConfigMyCardInfo info = (WelfarePointCardConfigMyCardInfo) args[0];
                ProgressDialogs.hideProgress();
                WelfareCheckMyCardInfoActivity.start(this.activity, info);
                // Finishing right after the start removes the password screen, so going back from
                // the card info screen does not return to it.
                this.activity.finish();
                break;
            }
            // Branches 1069 and 2345 run the same steps: hide the dialog, show the message, then
            // dismiss the activity's progress.
            case 1069: {
                String message = (String) args[0];
                ProgressDialogs.hideProgress();
                this.activity.showMessage(message);
                this.activity.dismissProgress();
                break;
            }
            case 1089: {
                int result = (Integer) args[0];
                String clientMessage = (String) args[1];
                String errorKey = (String) args[2];
                ProgressDialogs.hideProgress();
                // A null or empty client message is skipped, but the result check below still
                // runs.
                if (!StringUtils2.isNullOrEmpty(clientMessage)) {
                    this.activity.showMessage(clientMessage);
                }

                // Result 14002 shows the alert and skips dismissProgress. Any other result only
                // dismisses progress.
                if (result == 14002) {
                    WelfarePointCardConfigurePasswordActivity activity = this.activity;
                    String title = activity.getString(ResourceIds6.string.reconfigure_card_password_title);
                    String message = this.activity.getString(ResourceIds6.string.reconfigure_card_password_message);
                    String confirmText = this.activity.getString(ResourceIds6.string.confirm);
                    String reconfigureText = this.activity.getString(ResourceIds6.string.reconfigure);
                    // Both action functions receive this callback, and the second also receives
                    // the errorKey, so the alert's handlers can reach the activity and that key.
                    PaycoAlertDialog.createFull(activity, title, message, false, confirmText, reconfigureText, null, new ConfirmActionFunction(this), new StringActionFunction(this, errorKey));
                    break;
                }

                this.activity.dismissProgress();
                break;
            }
            case 2345: {
                String message = (String) args[0];
                ProgressDialogs.hideProgress();
                this.activity.showMessage(message);
                this.activity.dismissProgress();
                break;
            }
            default:
                return null;
        }

        return null;
    }

    @Override
    public void setMyCardInfo(WelfarePointCardConfigMyCardInfo info) {
        this.dispatchCardCallback(1043785, info);
    }

    @Override
    public void onSuccess(String message) {
        this.dispatchCardCallback(389229, message);
    }

    @Override
    public void onCardConfigResult(int result, String clientMessage, String errorKey) {
        // The int result is boxed into the varargs array and unboxed again in its branch,
        // alongside the two strings in the same order.
        this.dispatchCardCallback(280079, result, clientMessage, errorKey);
    }

    @Override
    public void onFailure(String message) {
        this.dispatchCardCallback(257075, message);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchCardCallback(code, args);
    }
}

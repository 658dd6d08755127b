/*
 * Handles the server reply to a payment-password change and moves PasswordFragment between its
 * entry and completion views. onFailure and onResponse each pass a fixed code to handleEvent,
 * which takes it modulo a DispatchKey-derived value to pick the failure or response case. Both
 * cases hide the progress dialog first. On success the returned token is stored on the fragment
 * and the COMPLETE view is shown. Errors clear the entered password, and most of them also return
 * to the NEW_PWD1 step.
 */
package app.ui;

import com.milevo.payapp.R;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class PasswordResultHandler extends BaseEventHandler {

    /**
     * The fragment whose token, error text, password input and view type the handler changes. It
     * is set once in the constructor.
     */
    public final PasswordFragment owner;

    public PasswordResultHandler(PasswordFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public void onFailure(ApiResult result) {
        this.handleEvent(958271, result);
    }

    @Override
    public void onResponse(ApiResult result) {
        this.handleEvent(752062, result);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return this.handleEvent(i, args);
    }

    private Object handleEvent(int code, Object... params) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                {
                    ApiResult result = (ApiResult) params[0];
                    // A failed call shows a fixed error message and clears the input, but keeps
                    // the current view type.
                    ProgressDialogs.hideProgress();
                    PasswordFragment.showMessage(this.owner, R.string.tmoney_charge_payco_point_error6);
                    PasswordFragment.clearPassword(this.owner);
                    break;
                }
            case 2:
                {
                    ApiResult result = (ApiResult) params[0];
                    int tagSeed = KeySeed.get();
                    // Log tag decoded at run time. It is used only for the error logs below.
                    String tag = TextCipher.unmask("",
                            (short) (~28950 & tagSeed | ~tagSeed & 0x7116));
                    ProgressDialogs.hideProgress();
                    try {
                        // The body is parsed once as ResponseStatus to read the status, and again
                        // as PasswordChangeResponse only on success to reach the token.
                        ResponseStatus response = new GsonBuilder().create().fromJson(result.body, ResponseStatus.class);
                        if (response.isSuccess()) {
                            PasswordChangeResponse r = new GsonBuilder().create().fromJson(result.body, PasswordChangeResponse.class);
                            // A missing result object leaves the fragment's previous token in
                            // place, and the view still switches to COMPLETE.
                            if (r != null && r.result != null) {
                                this.owner.token = r.result.token;
                            }
                            PasswordFragment.setViewType(this.owner, PasswordFragment.ViewType.COMPLETE);
                            // This break leaves the outer switch, so on success the password is
                            // not cleared and the view is not reset to NEW_PWD1.
                            break;
                        }
                        switch (response.code) {
                            case 4702:
                                {
                                    int maxTryCount = response.maxTryCount;
                                    int tryCount = response.tryCount;
                                    String msg = this.owner.getString(R.string.payment_pw_mismatch_message_count, new Object[]{tryCount, maxTryCount});
                                    this.owner.errorText.setText(msg);
                                    // While tries remain the input is cleared and the fragment
                                    // stays on its current step. For example, 2 of 5 tries clears
                                    // and returns. At 5 of 5 the break leads to the reset to
                                    // NEW_PWD1 below.
                                    if (tryCount < maxTryCount) {
                                        PasswordFragment.clearPassword(this.owner);
                                        return null;
                                    }
                                    break;
                                }
                            case 4703:
                                ErrorLogger.log(tag, NeloThrowableEnum.SENDMONEY_PASSWORD_NO_EXIST_STEP3_FAIL, response.code, response.message, result.body);
                                ToastUtil.makeToast(this.owner.getActivity(), R.string.offline_payment_lock_user_msg, 0).show();
                                break;
                            case 4707:
                                ErrorLogger.log(tag, NeloThrowableEnum.SENDMONEY_PASSWORD_NO_EXIST_STEP3_FAIL, response.code, response.message, result.body);
                                ToastUtil.makeToast(this.owner.getActivity(), R.string.offline_payment_invalid_keypad_msg, 0).show();
                                break;
                            default:
                                ErrorLogger.log(tag, NeloThrowableEnum.SENDMONEY_PASSWORD_NO_EXIST_STEP3_FAIL, response.code, response.message, result.body);
                                // The default case shows the server's own message. Duration 0 is
                                // Toast.LENGTH_SHORT.
                                Toast.makeText(this.owner.getActivity(), response.message, 0).show();
                                break;
                        }
                    } catch (Exception e) {
                        // A body that fails to parse, or a null status from fromJson, lands here
                        // and is logged together with the whole result. The code then falls
                        // through to the same reset as the error codes.
                        ErrorLogger.logException(tag, e, result);
                    }
                    // Reached after every error path except a mismatch with tries left. The input
                    // is cleared and the flow returns to the first new-password step.
                    PasswordFragment.clearPassword(this.owner);
                    PasswordFragment.setViewType(this.owner, PasswordFragment.ViewType.NEW_PWD1);
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}

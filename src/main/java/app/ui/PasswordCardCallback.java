/*
 * Listens to payment state on the welfare point card password screen. onCancel and onRetry each
 * forward a fixed ordinal to dispatchCallback. Its case 9640 does nothing, and case 11483 resets
 * the activity's input and then shows an error message. Which method reaches which case depends on
 * the remainder against the generated divisor.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

public class PasswordCardCallback implements PaymentStateListener {
    public final WelfarePointCardCommonPasswordActivity activity;

    public PasswordCardCallback(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    private Object dispatchCallback(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9640:
                break;
            case 11483:
                activity.resetInput();
                activity.showErrorMessage("");
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onCancel() {
        dispatchCallback(82420);
    }

    @Override
    public Object dispatch(int __op_ordinal, Object... __op_args) {
        return dispatchCallback(__op_ordinal, __op_args);
    }

    @Override
    public void onRetry() {
        dispatchCallback(836323);
    }
}

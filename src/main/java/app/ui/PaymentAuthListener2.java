/*
 * PayActionCallback for the payment authentication screen. Its four callbacks route through handle
 * to the activity. One case shows the forgot-password confirm dialog, one hides the auth progress,
 * one reports cancellation, and one retries authentication with a parsed id.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

public class PaymentAuthListener2 implements PayActionCallback {
    public final SubGnbPaymentAuthActivity activity;

    public PaymentAuthListener2(SubGnbPaymentAuthActivity subGnbPaymentAuthActivity) {
        this.activity = subGnbPaymentAuthActivity;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 859:
                SubGnbPaymentAuthActivity activity = this.activity;
                // Title and message come from string resources. CleanupAction gets this listener
                // for the dialog's action.
                PaycoAlertDialog.createFull(activity, activity.getString(ResourceIds6.string.payment_pw_forgot_confirm_title), this.activity.getString(ResourceIds6.string.payment_pw_forgot_confirm_msg), true, null, null, null, new CleanupAction(this), null);
                break;
            case 2334:
                this.activity.hideAuthProgress();
                break;
            case 3055:
                this.activity.onAuthCancelled();
                break;
            case 11479:
                String str = (String) objArr[0];
                // The second argument must be a decimal long string; otherwise Long.valueOf throws
                // NumberFormatException. For example, "1024" gives 1024L.
                long longValue = Long.valueOf((String) objArr[1]).longValue();
                SubGnbPaymentAuthActivity subGnbPaymentAuthActivity = this.activity;
                subGnbPaymentAuthActivity.onAuthRetry(subGnbPaymentAuthActivity, longValue, str);
                break;
        }
        return null;
    }

    @Override
    public void onCancel() {
        handle(706595, new Object[0]);
    }

    @Override
    public void onSelected(String str, String str2) {
        handle(448159, str, str2);
    }

    @Override
    public void onConfirm() {
        handle(716529, new Object[0]);
    }

    @Override
    public void onDismiss() {
        handle(899954, new Object[0]);
    }

    @Override
    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}

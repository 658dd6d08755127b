/*
 * Result callback for the welfare point card configuration screen, reached through a
 * WelfareUpgradeCancelListener holder. Each callback dismisses the activity's progress dialog and
 * then either shows an alert or, for an amount result, opens the next screen.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfarePointCardConfigurePaymentPasswordActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareAccountReceivableActivity;

public class PointCardResultCallback implements ResultActionCallback {
    public final WelfareUpgradeCancelListener holder;

    public PointCardResultCallback(WelfareUpgradeCancelListener configureWelfarePointCardActivity) {
        this.holder = configureWelfarePointCardActivity;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // The branch is picked by i modulo 0x586c8949 XOR DispatchKey.value(); every handled
        // branch dismisses the progress dialog before anything else.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 8054:
            holder.activity.dismissProgressDialog();
            // No message comes with this branch, so the generic unknown-error text is shown.
            PaycoAlertDialog.showSimple(holder.activity, holder.activity.getString(R.string.common_error_unknown));
            break;
        case 1007:
            ((Integer) objArr[0]).intValue();
            String str = (String) objArr[1];
            holder.activity.dismissProgressDialog();
            PaycoAlertDialog.showSimple(holder.activity, str);
            return null;
        case 474:
            double doubleValue = ((Double) objArr[0]).doubleValue();
            String str2 = (String) objArr[1];
            WelfarePointCardConfigureActivity welfarePointCardConfigureActivity;
            holder.activity.dismissProgressDialog();
            // A positive amount, e.g. 1500.0, opens the receivable screen with the amount and
            // text; zero or a negative amount, such as 0.0, goes to payment-password setup
            // instead.
            if (doubleValue > 0.0) {
                welfarePointCardConfigureActivity = holder.activity;
                WelfareAccountReceivableActivity.launch(welfarePointCardConfigureActivity, doubleValue, str2);
                break;
            } else {
                welfarePointCardConfigureActivity = holder.activity;
                WelfarePointCardConfigurePaymentPasswordActivity.launch(welfarePointCardConfigureActivity);
                break;
            }
        // This branch and the next show the passed message the same way.
        case 1069:
            String str3 = (String) objArr[0];
            holder.activity.dismissProgressDialog();
            PaycoAlertDialog.showSimple(holder.activity, str3);
            break;
        case 2345:
            String str4 = (String) objArr[0];
            holder.activity.dismissProgressDialog();
            PaycoAlertDialog.showSimple(holder.activity, str4);
            return null;
        default:
            return null;
        }
        return null;
    }

    @Override
    public void onAmountResult(double d, String str) {
        dispatchInternal(279464, Double.valueOf(d), str);
    }

    @Override
    public void onActionWithCode(int i, String str) {
        dispatchInternal(947147, Integer.valueOf(i), str);
    }

    @Override
    public void onActionOne(String str) {
        dispatchInternal(910819, str);
    }

    @Override
    public void onActionTwo(String str) {
        dispatchInternal(354115, str);
    }

    @Override
    public void onFail() {
        dispatchInternal(80834, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}

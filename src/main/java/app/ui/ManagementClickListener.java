/*
 * Stateless click listener whose onClick and dispatch share one switch. Case 7872 passes the
 * clicked view to PaycoCertificateManagementActivity.refreshView, and other cases return null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.main.manage.PaycoCertificateManagementActivity;

public final class ManagementClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        handleClick(917622, view);
    }

    public Object dispatch(int callSite, Object... args) {
        return handleClick(callSite, args);
    }

    private Object handleClick(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                PaycoCertificateManagementActivity.refreshView((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}

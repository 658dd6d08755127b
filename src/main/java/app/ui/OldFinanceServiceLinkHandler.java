/*
 * Starts OldFinanceServiceActivity from the given activity for every link and ignores the url and
 * bundle. It always returns true.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.oldfinance.OldFinanceServiceActivity;

public class OldFinanceServiceLinkHandler implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        openOldFinanceService(activity, url, bundle);
        return true;
    }

    private void openOldFinanceService(Activity activity, String url, Bundle bundle) {
        OldFinanceServiceActivity.start(activity);
    }
}

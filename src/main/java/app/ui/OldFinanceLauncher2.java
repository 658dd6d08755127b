/*
 * Route interceptor that answers any route by opening the old finance service screen from the
 * given activity. It reports the route as handled. The route string and bundle are read but play
 * no part in the result.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.oldfinance.OldFinanceServiceActivity;

public class OldFinanceLauncher2 implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return (Boolean) openOldFinance(277745, activity, str, bundle);
    }

    private Object openOldFinance(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String str = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                OldFinanceServiceActivity.start(activity);
                // Returning true tells the caller that the request was consumed.
                return true;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return openOldFinance(opCode, args);
    }
}

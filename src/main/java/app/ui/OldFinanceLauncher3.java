/*
 * ActivityInterceptor that handles the link itself by starting OldFinanceServiceActivity from the
 * given activity. It reports the link as handled; nextScheme and params are unpacked but not used.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.oldfinance.OldFinanceServiceActivity;

/**
 * 로컬 인터셉터
 */
public class OldFinanceLauncher3 implements ActivityInterceptor {

    private Object handleLaunch(int ai, Object... args) {
        switch (ai % (0x586c8949 ^ MagicSources.getMagicSource())) {
            case 10885:
                final Activity activity = (Activity) args[0];
                final String applink = (String) args[1];
                final Bundle params = (Bundle) args[2];

                OldFinanceServiceActivity.start(activity);
                // true tells the caller of intercept that the link was handled here.
                return true;
        }
        return null;
    }

    @Override
    public boolean intercept(Activity activity, String nextScheme, Bundle params) {
        // The result is unboxed to boolean, so the code must reach the case returning true. A null
        // return would throw NullPointerException here.
        return (boolean) handleLaunch(1211755, activity, nextScheme, params);
    }

    @Override
    public Object dispatch(int ei, Object... args) {
        return handleLaunch(ei, args);
    }
}

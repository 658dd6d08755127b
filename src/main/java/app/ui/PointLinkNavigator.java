/*
 * Handles an intercepted navigation by launching the point link account setting activity from the
 * given activity and returning true. The string and bundle arguments are ignored. The work runs
 * through one code-keyed handler that dispatch also exposes.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.linkaccount.setting.PaycoPointLinkAccountSettingActivity;

public class PointLinkNavigator
        implements ActivityInterceptor {

    @Override
    public boolean intercept(Activity paramActivity, String paramString, Bundle paramBundle) {
        // A remainder with no matching case returns null, and unboxing it here throws
        // NullPointerException.
        return ((Boolean) handleNavigation(483955, new Object[]{paramActivity, paramString, paramBundle})).booleanValue();
    }

    // Dispatches on the operation code modulo a runtime key.
    private Object handleNavigation(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 10885:
                Activity localActivity = (Activity) paramVarArgs[0];
                String str = (String) paramVarArgs[1];
                Bundle localBundle = (Bundle) paramVarArgs[2];
                PaycoPointLinkAccountSettingActivity.launch(localActivity);
                // This case returns true whenever it runs, whatever string or bundle was passed.
                return Boolean.valueOf(true);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int paramInt, Object... paramVarArgs)
    {
        return handleNavigation(paramInt, paramVarArgs);
    }
}

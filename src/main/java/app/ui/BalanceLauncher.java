/*
 * Starts the point-link balance activity when an activity is intercepted, through one private
 * dispatcher that both intercept and the public dispatch entry share.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.linkaccount.balance.PaycoPointLinkAccountBalanceActivity;

public class BalanceLauncher implements ActivityInterceptor {
    private Object launchDispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The case taken is i modulo a value mixed from MersenneRandom.nextInt(); any other
        // remainder returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                PaycoPointLinkAccountBalanceActivity.start((Activity) objArr[0]);
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Only objArr[0], the activity, is read; a null result would fail when unboxed to boolean.
        return (Boolean) launchDispatch(83665, activity, str, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return launchDispatch(i, objArr);
    }
}

package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.setting.termsnpolicy.supply3rdparty.PrivateInfoSupplyActivity;

public class PrivateInfoSupplyLauncher implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String action, Bundle bundle) {
        return (boolean) dispatchInternal(338395, activity, action, bundle);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                PrivateInfoSupplyActivity.start((Activity) objArr[0]);
                return true;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int dispatcherIndex, Object... args) {
        return dispatchInternal(dispatcherIndex, args);
    }
}

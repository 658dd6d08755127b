/*
 * ActivityInterceptor that, when its dispatch case runs, opens
 * WelfarePointCardSignedUserInputAddressActivity from the given activity and reports the request
 * as handled by returning true.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.address.WelfarePointCardSignedUserInputAddressActivity;

public class WelfarePointAddressLauncher implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return Boolean.valueOf((boolean) dispatch(811465, activity, str, bundle)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) objArr[0];
                String str = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                // The third argument is built at run time by CertificateUtil.decodeStringB, using
                // SeedProviderT.getValue() XOR 0xffffa2fe cut down to a short.
                WelfarePointCardSignedUserInputAddressActivity.launch(activity, null, CertificateUtil.decodeStringB("", (short) (SeedProviderT.getValue() ^ 0xffffa2fe)), false);
                return true;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}

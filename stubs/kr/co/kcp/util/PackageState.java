// Stand-in for the payment-gateway (KCP) SDK class kr.co.kcp.util.PackageState: tells whether an app package is installed.
package kr.co.kcp.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageState {
    private final Context context;

    public PackageState(Context context) {
        this.context = context;
    }

    public boolean getPackageDownloadInstallState(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityUrlHandler implements ActivityInterceptor {
    // Routes a call to its handler by operation code.
    private Object handleCall(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ SeedProvider3.computeShortHash())) {
            case 10885:
                return OtpLinkLauncher.openOtpFromUri((Activity) args[0], (String) args[1], (Bundle) args[2]);
            default:
                return null;
        }
    }

    @Override
    public final boolean intercept(Activity activity, String urlStr, Bundle extras){
        return (Boolean) handleCall(338395, activity, urlStr, extras);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return handleCall(operation, args);
    }
}

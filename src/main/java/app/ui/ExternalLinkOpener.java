/*
 * Activity interceptor that passes each external URL and its extras to OtpLinkLauncher and returns
 * that call's result as the intercept decision.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class ExternalLinkOpener implements ActivityInterceptor {
    @Override
    public final boolean intercept(Activity hostActivity, String externalUrl, Bundle extras) {
        return OtpLinkLauncher.openOtpFromLink(hostActivity, externalUrl, extras);
    }
}

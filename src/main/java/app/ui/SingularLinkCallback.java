/*
 * Receives resolved link parameters through the link handler interface. It writes their deep link
 * value to the debug log under the referrer class's tag.
 */
package app.ui;

import com.milevo.payapp.log.PaycoSingularLinkReferrer;
import com.singular.sdk.SingularLinkHandler;
import com.singular.sdk.SingularLinkParams;

public class SingularLinkCallback implements SingularLinkHandler {

    private final PaycoSingularLinkReferrer referrer;

    public SingularLinkCallback(PaycoSingularLinkReferrer referrer) {
        this.referrer = referrer;
    }

    @Override
    public void onResolved(SingularLinkParams params) {
        Logger2.debug(PaycoSingularLinkReferrer.tag, params.getDeeplink());
    }
}

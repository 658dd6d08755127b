/*
 * Failure callback for a dynamic link task, built with exactly one of two targets. With a resolver
 * it hides the resolver's callback; with a referrer it reports a null result to the referrer's
 * listener. The exception itself is not inspected.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.milevo.payapp.log.PaycoDynamicLinkReferrer;

public class DynamicLinkFailureListener implements OnFailureListener {

    private final PaycoDynamicLinkReferrer referrer;
    private final DynamicLinkResolver resolver;

    public DynamicLinkFailureListener(PaycoDynamicLinkReferrer referrer) {
        this.referrer = referrer;
        this.resolver = null;
    }

    public DynamicLinkFailureListener(DynamicLinkResolver resolver) {
        this.referrer = null;
        this.resolver = resolver;
    }

    @Override
    public void onFailure(Exception e) {
        // The resolver branch takes priority and returns early. The referrer constructor leaves
        // resolver null, so control reaches the listener call, which needs referrer and its
        // listener to be non-null.
        if (resolver != null) {
            if (resolver.callback != null) {
                resolver.callback.hide();
            }
            return;
        }
        referrer.listener.onReferrerResolved(null);
    }
}

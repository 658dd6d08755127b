/*
 * Chains two calls. When the first call succeeds, a token fetch for the stored url starts through
 * ReplenishClient, with a ProvisionCallback that holds this object. A failure of the first call
 * goes straight to the wrapped callback.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

public class ActionCallback2 implements ResponseCallback<Object> {
    public final ResponseCallback callback;
    public final Context context;
    public final String title;
    public final String url;

    public ActionCallback2(Context context, String url, String title, ResponseCallback callback) {
        this.context = context;
        this.url = url;
        this.title = title;
        this.callback = callback;
    }

    @Override
    public void onError(int status, String url2, Bundle data) {
        this.callback.onError(status, url2, data);
    }

    @Override
    public void onSuccess(Object response) {
        // The success payload is never read; only the stored url feeds the follow-up fetch.
        new ReplenishClient(this.context).fetchRepersoToken(this.url, new ProvisionCallback(this));
    }
}

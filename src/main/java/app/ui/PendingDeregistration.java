/*
 * Success callback for a deregistration request. On success it fetches the CacheManager record
 * stored under the request's auth token. Only if the cache reports that record complete does it
 * remove it by its first part and start deregistration through AuthenticatorRpHelper, with both
 * parts and the held activity. onFail does nothing.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;

public class PendingDeregistration implements ResultCallback5 {
    public final AuthHandler2 handler;
    public final AutoChargeRequestParams request;
    public final Activity activity;
    public final ListenerBase listener;

    public PendingDeregistration(AuthHandler2 handler, AutoChargeRequestParams request, Activity activity, ListenerBase listener) {
        this.handler = handler;
        this.request = request;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        TextHolder record = CacheManager.getInstance().get(request.authToken);
        if (CacheManager.getInstance().isComplete(record)) {
            CacheManager.getInstance().remove(record.first);
            AuthenticatorRpHelper.deregisterByInternal(activity, record.first, record.second);
        }
        // This runs whether or not a record was found or deregistered.
        listener.setListener(new StringCache());
    }

    @Override
    public void onFail() {
    }
}

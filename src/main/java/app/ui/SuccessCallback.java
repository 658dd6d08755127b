/*
 * Finishes a sign-history load on the presenter's view. Both outcomes turn off loading and then
 * call showSignHistory. Its second argument is StringUtils2.isEmpty of the key captured at
 * construction.
 */
package app.ui;

import android.os.Bundle;

public class SuccessCallback implements ResultCallback35 {
    public final String key;
    public final SessionPresenter owner;

    public SuccessCallback(SessionPresenter sessionPresenter, String key) {
        this.owner = sessionPresenter;
        this.key = key;
    }

    @Override
    public void onError(int total, String msg, String retryUrl, Bundle extras) {
        owner.view.setLoading(false);
        // The error code, message, retry URL and extras are ignored, and a null response is shown.
        owner.view.showSignHistory(null, StringUtils2.isEmpty(key));
    }

    @Override
    public void onSuccess(Object result) {
        owner.view.setLoading(false);
        // The result must be a SignHistoryResponse; any other type throws ClassCastException
        // before the view is updated.
        owner.view.showSignHistory((SignHistoryResponse) (Object) result, StringUtils2.isEmpty(key));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Keys 1260 and 8493, after the modulo, select onError and onSuccess. Every path returns
        // null.
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1260:
                onError((Integer) args[0], (String) args[1], (String) args[2], (Bundle) args[3]);
                break;
            case 8493:
                onSuccess(args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}

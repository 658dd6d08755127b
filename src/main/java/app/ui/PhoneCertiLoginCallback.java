/*
 * Routes each of the three StringEventCallback events to NeedToPhoneCertiInfoActivity.openWebView
 * for the held activity, using only the url argument. The other string argument is ignored, and
 * dispatch returns null for any id.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.history.NeedToPhoneCertiInfoActivity;

public class PhoneCertiLoginCallback implements StringEventCallback {
    public final NeedToPhoneCertiInfoActivity activity;

    public PhoneCertiLoginCallback(NeedToPhoneCertiInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String url) {
        NeedToPhoneCertiInfoActivity.openWebView(activity, url);
    }

    @Override
    public void onPairUpdated(String first, String url) {
        NeedToPhoneCertiInfoActivity.openWebView(activity, url);
    }

    @Override
    public void onPairChanged(String postData, String url) {
        NeedToPhoneCertiInfoActivity.openWebView(activity, url);
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }
}

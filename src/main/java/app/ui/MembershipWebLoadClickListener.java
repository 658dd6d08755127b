/*
 * On click, reloads the membership activity's page URL in the WebView of its WebViewFragment,
 * sending headers that ActivityStateChecker builds from the fragment's context.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.asp.MembershipAspActivity;

public class MembershipWebLoadClickListener implements View.OnClickListener
{
    public final MembershipAspActivity activity;

    public MembershipWebLoadClickListener(MembershipAspActivity activity)
    {
        this.activity = activity;
    }

    private Object handleCall(int serialNumber, Object... params) {
        switch (serialNumber % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Only remainder 7872 loads the page; any other remainder returns null.
            case 7872: {
                final View v = (View) params[0];
                final WebViewFragment webViewFragment = this.activity.webFragment;
                final String pageUrl = this.activity.pageUrl;
                // Both values are read from the activity at click time, so the latest pageUrl is
                // used; a null webFragment throws NullPointerException.
                webViewFragment.webView.loadUrl(pageUrl, ActivityStateChecker.buildHeaders(webViewFragment.getContext()));
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(final View v) {
        handleCall(529462, v);
    }

    public Object dispatch(int serialNumber, Object... params) {
        return this.handleCall(serialNumber, params);
    }
}

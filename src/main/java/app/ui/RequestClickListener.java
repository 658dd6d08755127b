/*
 * When a view is clicked, opens the stored url from the stored activity by routing onClick through
 * a code-selected dispatcher to UrlHandler.handleUrlWithCode.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class RequestClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String url;

    public RequestClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    private Object callStaticMethod(int a, Object... args) {
        // A code whose remainder is not 7872 does nothing and returns null. The matching case
        // passes request code 777 along with the activity and url.
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    UrlHandler.handleUrlWithCode(activity, url, 777);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        callStaticMethod(1087442, view);
    }

    public Object dispatch(int a, Object... args) {
        return callStaticMethod(a, args);
    }
}

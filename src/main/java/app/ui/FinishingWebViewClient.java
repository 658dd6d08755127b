/*
 * Closes the hosting activity when the web view is asked to load a URL that begins with a built
 * prefix, and reports whether it did so.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

public class FinishingWebViewClient extends WebViewClientBase {

    public FinishingWebViewClient(Context activityContext) {
        super(activityContext);
    }

    private Object handleUrl(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ AppUtils.getIntegerLiteral())) {
            case 1:
                WebView view = (WebView) args[0];
                String url = (String) args[1];

                // 지정된 URL로 시작하고 Activity에서 열린 경우 Activity를 종료한다
                boolean finished = false;
                // A null URL skips the check and yields false.
                if (url != null) {
                    short key = (short) (UrlSeed.value() ^ 0x718);
                    int seed = UrlSeed.value();
                    short keyPart = (short) (seed ^ 0x2b63);
                    boolean startsWith = url.startsWith(TwoKeyStringDecoder.decode("", key, keyPart));

                    // Only an Activity context can be finished; any other context returns false
                    // even when the prefix matches.
                    if (startsWith && this.context instanceof Activity) {
                        ((Activity) this.context).finish();
                        finished = true;
                    }
                }
                return finished;
        }
        return null;
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        // Unboxes the dispatch result, so it relies on the fixed opcode selecting the URL branch,
        // which returns a non-null Boolean.
        Boolean result = (Boolean) this.handleUrl(24261, new Object[]{view, url});
        return result;
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return this.handleUrl(opCode, args);
    }
}

/*
 * Payment result listener that opens a link after either a result or a failure. With both URL and
 * title present it opens a titled web page, and with only the URL it shows a paired toast. The
 * constructor values are captured once and reused by both paths.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;

public class ShareLinkListener implements PaymentResultListener {
    public final DeepLinkHandler31 sheet;
    public final String linkUrl;
    public final String linkTitle;
    public final Activity activity;
    public final String message;
    public final String extra;

    public ShareLinkListener(DeepLinkHandler31 sheet, String linkUrl, String linkTitle, Activity activity, String message, String extra) {
        this.sheet = sheet;
        this.linkUrl = linkUrl;
        this.linkTitle = linkTitle;
        this.activity = activity;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public void onResult(String result) {
        dispatch(485877, result);
    }

    @Override
    public void onFail() {
        dispatch(1099754);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 677: {
                // The result string does not affect which action runs.
                String result = (String) args[0];
                // A URL plus title opens the web page; a URL alone shows the paired toast; with no
                // URL nothing happens, whatever the title.
                if (!TextUtils.isEmpty(linkUrl) && !TextUtils.isEmpty(linkTitle)) {
                    ActivityLauncher7.openWebPage(activity, linkUrl, linkTitle, message, extra);
                } else if (!TextUtils.isEmpty(linkUrl)) {
                    ActivityLauncher7.showPairedToast(activity, linkUrl, extra);
                }
                return null;
            }
            case 8054: {
                // Failure takes the same route as a result, so the link is still opened.
                if (!TextUtils.isEmpty(linkUrl) && !TextUtils.isEmpty(linkTitle)) {
                    ActivityLauncher7.openWebPage(activity, linkUrl, linkTitle, message, extra);
                } else if (!TextUtils.isEmpty(linkUrl)) {
                    ActivityLauncher7.showPairedToast(activity, linkUrl, extra);
                }
                return null;
            }
            default: return null;
        }
    }
}

/*
 * Loads URLs into a content web view fragment in response to string events. The three callbacks
 * pass one or two strings into a key-based dispatcher. Each matched case stores a URL in the
 * fragment's currentUrl and then loads it with the fragment's request headers. The one-string
 * event uses that string as the URL; the two-string events use their second string.
 */
package app.ui;

import com.milevo.payapp.webview.content.PaycoContentWebViewFragment;

public class WebViewUrlLoader3 implements StringEventCallback {
    /**
     * Fragment whose currentUrl and webView every matched case updates.
     */
    public final PaycoContentWebViewFragment holder;

    public WebViewUrlLoader3(PaycoContentWebViewFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(String url) {
        handleLoad(467082, url);
    }

    @Override
    public void onPairUpdated(String key, String value) {
        handleLoad(1126985, key, value);
    }

    @Override
    public void onPairChanged(String key, String data) {
        handleLoad(217685, key, data);
    }

    public Object dispatch(int key, Object... args) {
        return handleLoad(key, args);
    }

    private Object handleLoad(int key, Object... args) {
        // the case is picked by the key modulo a runtime value
        int realKey = key % (0x586c8949 ^ MersenneRandom.nextInt());
        String currentUrl;
        String url;
        switch(realKey) {
            case 0x2b11:
                url = (String) args[0];
                currentUrl = (String) args[1];
                // currentUrl is stored first because loadUrl reads it back from the fragment, so
                // the stored URL and the loaded URL always match.
                holder.currentUrl = currentUrl;
                holder.webView.loadUrl(holder.currentUrl, holder.getRequestHeaders());
                break;
            case 0x2cd3:
                url = (String) args[0];
                currentUrl = (String) args[1];
                holder.currentUrl = currentUrl;
                holder.webView.loadUrl(holder.currentUrl, holder.getRequestHeaders());
                break;
            case 0x17fe:
                url = (String) args[0];
                // The one-argument event stores its only string as the URL.
                holder.currentUrl = url;
                holder.webView.loadUrl(holder.currentUrl, holder.getRequestHeaders());
                break;
            default:
                // A key that reduces to none of the three cases loads nothing and returns null.
                return null;
        }
        return null;
    }
}

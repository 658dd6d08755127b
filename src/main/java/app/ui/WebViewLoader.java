/*
 * Loads a page into a WebView when a ResponseCallback4 outcome arrives. onCancel, onConfirm and
 * onResult each send their own opcode to dispatch. Its branches call PayWebLauncher.buildWebUrl
 * with the stored url and a string resolved at runtime, then either the stored title and token
 * with two empty strings, or the four strings onResult received, and pass the result to loadUrl.
 */
package app.ui;

import android.webkit.WebView;

public class WebViewLoader implements ResponseCallback4 {

    public final WebView webView;
    public final String url;
    public final String title;
    public final String token;

    public WebViewLoader(WebView webView, String url, String title, String token) {
        this.webView = webView;
        this.url = url;
        this.title = title;
        this.token = token;
    }

    @Override
    public void onCancel() {
        dispatch(420247);
    }

    @Override
    public void onConfirm() {
        dispatch(1116623);
    }

    @Override
    public void onResult(String param1, String param2, String param3, String param4) {
        dispatch(637788, param1, param2, param3, param4);
    }

    private Object dispatch(int opcode, Object... args) {
        // Which branch each callback reaches depends on the modulus from KeyProvider2.nextInt();
        // an unmatched opcode loads nothing.
        switch (opcode % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 663: {
                int seed = SeedSource.nextInt();
                webView.loadUrl(PayWebLauncher.buildWebUrl(url,
                        TextDecoder.decode("", (short) (seed ^ 0x3035)),
                        title,
                        "",
                        token,
                        ""
                ));
                break;
            }

            case 7028:
                // This branch reads four strings from args, so it must be reached with four
                // arguments as onResult sends; fewer throw ArrayIndexOutOfBoundsException.
                webView.loadUrl(PayWebLauncher.buildWebUrl(url,
                        TwoKeyDecoder.decode("", (short) (KeyProvider2.nextInt() ^ 0xffffb109),
                                (short) (KeyProvider2.nextInt() ^ 0xffffac2b)),
                        (String) args[0],
                        (String) args[1],
                        (String) args[2],
                        (String) args[3]
                ));
                break;

            case 7827: {
                // The locals copy the fields under the same names; the URL is built like the first
                // branch, differing only in the resolved string.
                WebView target = webView;
                String url = this.url;
                String title = this.title;
                String token = this.token;
                target.loadUrl(PayWebLauncher.buildWebUrl(url,
                        LabelDecoder.decode("", (short) (MaskSource.nextInt() ^ 0x4dc2)), title, "", token, ""));
                break;
            }
        }
        return null;
    }

    @Override
    public Object move(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}

/*
 * Turns string events into page loads in a ContentWebViewFragment2. Each of its three callbacks
 * stores one URL argument in the holder's currentUrl. It then reloads the holder's web view with
 * that URL and the holder's extra headers.
 */
package app.ui;

public class WebViewUrlLoader2 implements StringEventCallback {
    public final ContentWebViewFragment2 holder;

    public WebViewUrlLoader2(ContentWebViewFragment2 holder) {
        this.holder = holder;
    }

    private Object dispatchLoad(int opcode, Object... args) {
        // The case is the opcode's remainder modulo a value derived from MersenneRandom; unmatched
        // values do nothing, and the method returns null in every case.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                // currentUrl is written before loadUrl, so the holder's stored URL matches the
                // page being loaded.
                this.holder.currentUrl = (String) args[0];
                this.holder.webView.loadUrl(this.holder.currentUrl, this.holder.getExtraHeaders());
                break;
            case 11025:
                // For a pair update only the second string is loaded; the sender argument is not
                // read.
                String sender = (String) args[0];
                String newUrl = (String) args[1];
                this.holder.currentUrl = newUrl;
                this.holder.webView.loadUrl(this.holder.currentUrl, this.holder.getExtraHeaders());
                break;
            case 11475:
                // For a pair change the second argument is the one loaded, and the first is not
                // read.
                String oldUrl = (String) args[0];
                String data = (String) args[1];
                this.holder.currentUrl = data;
                this.holder.webView.loadUrl(this.holder.currentUrl, this.holder.getExtraHeaders());
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public void onItemSelected(String url) {
        dispatchLoad(1109972, url);
    }

    @Override
    public void onPairUpdated(String sender, String url) {
        dispatchLoad(908645, sender, url);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchLoad(opcode, args);
    }

    @Override
    public void onPairChanged(String oldUrl, String newUrl) {
        dispatchLoad(666495, oldUrl, newUrl);
    }
}

package app.ui;

public class WebBridge implements StringEventCallback {
    public final WebLinkHandler bridgeOwner;

    /**
     * Creates a new bridge instance bound to its owner.
     */
    public WebBridge(WebLinkHandler owner) {
        this.bridgeOwner = owner;
    }

    /**
     * Reloads the WebView with the given URL.
     */
    @Override
    public void onItemSelected(String url) {
        dispatchLoad(515602, url);
    }

    /**
     * Reloads the WebView with the given URL.
     */
    @Override
    public void onPairChanged(String fxBackupId, String url) {
        dispatchLoad(557325, fxBackupId, url);
    }

    /**
     * Reloads the WebView with the given URL.
     */
    @Override
    public void onPairUpdated(String payeeNo, String url) {
        dispatchLoad(617525, payeeNo, url);
    }

    private Object dispatchLoad(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142: {  // onItemSelected(String)
                String url = (String) args[0];
                this.bridgeOwner.host.webView.loadUrl(url);
                return null;
            }
            case 11025: {  // onPairUpdated(String, String)
                String payeeNo = (String) args[0];
                String url = (String) args[1];
                this.bridgeOwner.host.webView.loadUrl(url);
                return null;
            }
            case 11475: {  // onPairChanged(String, String)
                String fxBackupId = (String) args[0];
                String url = (String) args[1];
                this.bridgeOwner.host.webView.loadUrl(url);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchLoad(method, args);
    }
}

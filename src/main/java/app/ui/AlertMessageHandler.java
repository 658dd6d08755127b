/*
 * Reacts to string events from a web view client by opening a URL in a web view on the host's
 * activity. Each of the three callbacks sends its own code into one handler. Depending on the case
 * reached, the URL is either the single value or the second argument of a key/value pair.
 */
package app.ui;

public class AlertMessageHandler implements StringEventCallback {

    public final PayWebViewClient2 payWebViewClient2;

    public AlertMessageHandler(PayWebViewClient2 payWebViewClient2) {
        this.payWebViewClient2 = payWebViewClient2;
    }

    private Object handleMessage(int code, Object... args) {
        switch (code % (0x586c8949 ^ PsLogAgent.seed())) {
            case 6142:
                ActivityLauncher7.openWebView(payWebViewClient2.host.getActivity(), (String) args[0], true);
                break;
            case 11025:
                // For the two-argument callbacks the URL is args[1], the value, not the key.
                ActivityLauncher7.openWebView(payWebViewClient2.host.getActivity(), (String) args[1], true);
                break;
            case 11475:
                ActivityLauncher7.openWebView(payWebViewClient2.host.getActivity(), (String) args[1], true);
                break;
        }
        return null;
    }

    @Override
    public void onPairChanged(String key, String value) {
        handleMessage(1006135, key, value);
    }

    @Override
    public void onItemSelected(String value) {
        handleMessage(479212, value);
    }

    @Override
    public void onPairUpdated(String key, String value) {
        handleMessage(1151245, key, value);
    }

    public Object dispatch(int code, Object... args) {
        return handleMessage(code, args);
    }

}

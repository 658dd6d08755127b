/*
 * Forwards string events from a StringEventCallback into the WebViewFragment held as presenter,
 * together with the stored view. Each of the three callbacks enters routeEvent with its own
 * opcode. The branch chosen by the opcode's remainder calls WebViewFragment.setupWebView with
 * presenter, view and one string, and any other remainder does nothing.
 */
package app.ui;

import android.view.View;

public class ViewMessageBridge implements StringEventCallback {

    public final View view;
    public final WebViewFragment presenter;

    public ViewMessageBridge(WebViewFragment presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onItemSelected(String selection) {
        routeEvent(624772, selection);
    }

    @Override
    public void onPairChanged(final String key, String value) {
        routeEvent(787795, key, value);
    }

    @Override
    public void onPairUpdated(String key, String value) {
        routeEvent(180845, key, value);
    }

    private Object routeEvent(int opCode, Object... args) {
        int op = opCode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 6142:
                {
                    // A single selection is passed straight through as the string for
                    // setupWebView.
                    String selection = (String) args[0];
                    WebViewFragment.setupWebView(presenter, view, selection);
                    break;
                }
            case 11025:
                {
                    // For a key and value pair, only the value is passed on, and both pair cases
                    // handle it the same way.
                    String key = (String) args[0];
                    String value = (String) args[1];
                    WebViewFragment.setupWebView(presenter, view, value);
                    break;
                }
            case 11475:
                {
                    String key = (String) args[0];
                    String value = (String) args[1];
                    WebViewFragment.setupWebView(presenter, view, value);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Public entry that forwards any opcode; an Object[] passed in becomes the varargs array
     * itself.
     */
    public Object dispatch(int opCode, Object... args) {
        return routeEvent(opCode, args);
    }
}

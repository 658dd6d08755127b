/*
 * Loads a URL carried by string events into the activity's web view. The two pair callbacks load
 * their second argument and ignore the name, and item selection loads the name itself. dispatch
 * maps remainder 6142 to args[0], and 11025 or 11475 to args[1].
 */
package app.ui;

import com.milevo.payapp.menu.setting.ModifyMyInfoActivity;

public class ModifyInfoWebClient implements StringEventCallback {

    public final ModifyMyInfoActivity activity;

    public ModifyInfoWebClient(ModifyMyInfoActivity activity) {
        this.activity = activity;
    }


    @Override public void onPairChanged(String name, String objectNullable) {
        activity.webView.loadUrl(objectNullable);
    }

    @Override public void onPairUpdated(String name, String objectNullable) {
        activity.webView.loadUrl(objectNullable);
    }

    @Override public void onItemSelected(String name) {
        activity.webView.loadUrl(name);
    }

    public Object dispatch(final int ident, final Object... args) {
        switch(ident % (0x586c8949 ^ RuntimeKeys.intKey())) {
            case 6142:
                activity.webView.loadUrl((String) args[0]);
                break;
            case 11025:
                // Index 1 mirrors the pair callbacks, whose URL is the second parameter. Fewer
                // than two args throws ArrayIndexOutOfBoundsException.
                activity.webView.loadUrl((String) args[1]);
                break;
            case 11475:
                activity.webView.loadUrl((String) args[1]);
                break;
            default:
                return null;
        }

        return null;
    }

}

/*
 * Opens screens from WelfareMyCardConfigureActivity. Each string callback turns a URL-like string
 * into an Intent through BridgeUrlParser, starts it, and then applies the launcher's transition.
 * The three callbacks route through dispatchEvent.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;

public class WelfareCardNavigator implements StringEventCallback {
    public final WelfareMyCardConfigureActivity activity;

    public WelfareCardNavigator(WelfareMyCardConfigureActivity welfareMyCardConfigureActivity) {
        this.activity = welfareMyCardConfigureActivity;
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        dispatchEvent(83805, str, str2);
    }

    @Override
    public void onPairChanged(String str, String str2) {
        dispatchEvent(314725, str, str2);
    }

    @Override
    public void onItemSelected(String str) {
        dispatchEvent(673292, str);
    }

    private Object dispatchEvent(int event, Object... params) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                // Case 6142 takes the target from params[0], which fits the one-argument
                // onItemSelected call.
                Intent createIntent = BridgeUrlParser.createIntent(this.activity, (String) params[0]);
                this.activity.startActivity(createIntent);
                // The transition is applied after startActivity, so it affects the screen change
                // that call starts.
                ActivityLauncher7.applyActivityTransition(this.activity);
                return null;
            case 11025:
                // The two-string cases ignore the first value and navigate with the second. They
                // need two arguments, or params[1] throws ArrayIndexOutOfBoundsException.
                String first = (String) params[0];
                Intent createIntent2 = BridgeUrlParser.createIntent(this.activity, (String) params[1]);
                this.activity.startActivity(createIntent2);
                ActivityLauncher7.applyActivityTransition(this.activity);
                return null;
            case 11475:
                String firstValue = (String) params[0];
                Intent createIntent3 = BridgeUrlParser.createIntent(this.activity, (String) params[1]);
                this.activity.startActivity(createIntent3);
                ActivityLauncher7.applyActivityTransition(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int event, Object... params) {
        return dispatchEvent(event, params);
    }
}

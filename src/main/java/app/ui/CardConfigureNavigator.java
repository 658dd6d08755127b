/*
 * Routes card-configuration callbacks into navigation on the MyCardConfigureActivity it holds.
 * Each StringEventCallback method forwards its strings with a fixed selector to executeNavigation.
 * That method reduces the selector modulo a value derived from DispatchKey and picks a case. Every
 * handled case builds an Intent from the activity and the last string argument via
 * BridgeUrlParser, starts it, then calls ActivityLauncher7.applyActivityTransition on the
 * activity.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;

public class CardConfigureNavigator implements StringEventCallback {
    public final MyCardConfigureActivity activity;

    /**
     * Always returns null, and a selector that matches no case falls to default and does nothing.
     * Arguments are cast by position, so anything other than a String in the slots a case reads
     * throws ClassCastException.
     */
    private Object executeNavigation(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 6142:
                String str = (String) objArr[0];
                Intent buildIntent = BridgeUrlParser.buildIntent(this.activity, str);
                this.activity.startActivity(buildIntent);
                ActivityLauncher7.applyActivityTransition(this.activity);
                return null;
            case 11025:
                String str2 = (String) objArr[0];
                String str3 = (String) objArr[1];
                Intent buildIntent2 = BridgeUrlParser.buildIntent(this.activity, str3);
                this.activity.startActivity(buildIntent2);
                ActivityLauncher7.applyActivityTransition(this.activity);
                return null;
            case 11475:
                String str4 = (String) objArr[0];
                String str5 = (String) objArr[1];
                Intent buildIntent3 = BridgeUrlParser.buildIntent(this.activity, str5);
                this.activity.startActivity(buildIntent3);
                ActivityLauncher7.applyActivityTransition(this.activity);
                return null;
            default:
                return null;
        }
    }

    public CardConfigureNavigator(MyCardConfigureActivity myCardConfigureActivity) {
        this.activity = myCardConfigureActivity;
    }

    @Override // app.ui.StringEventCallback
    public void onItemSelected(String str) {
        executeNavigation(285132, str);
    }

    @Override // app.ui.StringEventCallback
    public void onPairUpdated(String str, String str2) {
        executeNavigation(156585, str, str2);
    }

    @Override // app.ui.StringEventCallback
    public Object dispatch(int i, Object... objArr) {
        return executeNavigation(i, objArr);
    }

    @Override // app.ui.StringEventCallback
    public void onPairChanged(String str, String str2) {
        executeNavigation(1188085, str, str2);
    }
}

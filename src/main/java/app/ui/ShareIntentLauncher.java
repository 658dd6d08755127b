/*
 * Turns string events from a card registration flow into activity launches. Each handled branch
 * builds an intent from a URL string with BridgeUrlParser and starts it for a result from the
 * handler's activity. Callbacks forward fixed codes to dispatch, whose branch is the remainder
 * modulo a divisor computed at call time.
 */
package app.ui;

import android.content.Intent;

public class ShareIntentLauncher implements StringEventCallback {

    public final CardRegistrationHandler3 handler;

    public ShareIntentLauncher(CardRegistrationHandler3 cardRegistrationMethods) {
        this.handler = cardRegistrationMethods;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ AlphaGenerator.nextInt())) {
            case 6142:
                String str = (String) objArr[0];
                Intent intent = BridgeUrlParser.buildIntent(this.handler.activity, str, null, null);
                // Request code 201 ties the eventual result back to the handler's activity; the
                // transition is applied right after the launch.
                this.handler.activity.startActivityForResult(intent, 201);
                ActivityLauncher7.applyActivityTransition(this.handler.activity);
                return null;
            case 11025:
                String str2 = (String) objArr[0];
                String str3 = (String) objArr[1];
                // For two-string events the URL passed to the intent builder is the second string.
                this.handler.activity.startActivityForResult(BridgeUrlParser.buildIntent(this.handler.activity, str3, null, null), 201);
                ActivityLauncher7.applyActivityTransition(this.handler.activity);
                return null;
            case 11475:
                String str4 = (String) objArr[0];
                String str5 = (String) objArr[1];
                this.handler.activity.startActivityForResult(BridgeUrlParser.buildIntent(this.handler.activity, str5, null, null), 201);
                ActivityLauncher7.applyActivityTransition(this.handler.activity);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.StringEventCallback
    public void onPairChanged(String s, String str) {
        dispatch(1042525, s, str);
    }

    @Override // app.ui.StringEventCallback
    public void onItemSelected(String value) {
        dispatch(503472, value);
    }

    @Override // app.ui.StringEventCallback
    public void onPairUpdated(String key, String value) {
        dispatch(750955, key, value);
    }

    @Override // app.ui.StringEventCallback
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}

/*
 * Callback that reacts the same way to each of its three events. It builds an intent from the
 * received string and the two stored parameters, then starts it from the owner's activity. It then
 * applies a transition and finishes that activity. The key argument of the two pair events is
 * ignored, and only the value drives the intent.
 */
package app.ui;

import android.content.Intent;

public class NavigationAction implements StringEventCallback {

    public final MembershipBridgeHandler owner;
    public final String paramOne;
    public final String paramTwo;

    public NavigationAction(MembershipBridgeHandler owner, String paramOne, String paramTwo) {
        this.owner = owner;
        this.paramOne = paramOne;
        this.paramTwo = paramTwo;
    }

    @Override
    public void onItemSelected(String item) {
        Intent intent = BridgeUrlParser.createIntent(owner.activity, item, paramOne, paramTwo);
        owner.activity.startActivity(intent);

        // The transition call sits between starting the new screen and finishing the current one.
        ActivityLauncher7.applyActivityTransition(owner.activity);
        owner.activity.finish();
    }

    @Override
    public void onPairUpdated(String key, String value) {
        Intent intent = BridgeUrlParser.createIntent(owner.activity, value, paramOne, paramTwo);
        owner.activity.startActivity(intent);

        ActivityLauncher7.applyActivityTransition(owner.activity);
        owner.activity.finish();
    }

    @Override
    public void onPairChanged(String key, String value) {
        Intent intent = BridgeUrlParser.createIntent(owner.activity, value, paramOne, paramTwo);
        owner.activity.startActivity(intent);

        ActivityLauncher7.applyActivityTransition(owner.activity);
        owner.activity.finish();
    }
}

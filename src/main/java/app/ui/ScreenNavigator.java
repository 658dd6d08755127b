package app.ui;

import android.content.Intent;

/**
 * Navigation callback in which every handler builds an intent from the host activity, a given
 * string and the fixed targetId, then starts it. It then applies a transition and finishes the
 * host activity. The pair callbacks use only their second string, and the first is ignored.
 */
public class ScreenNavigator implements StringEventCallback {
    public final MembershipBridgeCallback host;
    public final String targetId;

    public ScreenNavigator(MembershipBridgeCallback membershipBridgeCallback, String str) {
        this.host = membershipBridgeCallback;
        this.targetId = str;
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        // Only str2 feeds the intent, and str is not read.
        Intent buildIntent = BridgeUrlParser.buildIntent(this.host.activity, str2, this.targetId);
        this.host.activity.startActivity(buildIntent);
        // The transition is applied after starting the new screen and before finishing this one.
        ActivityLauncher7.applyActivityTransition(this.host.activity);
        this.host.activity.finish();
    }

    @Override
    public void onPairChanged(String str, String str2) {
        Intent buildIntent = BridgeUrlParser.buildIntent(this.host.activity, str2, this.targetId);
        this.host.activity.startActivity(buildIntent);
        ActivityLauncher7.applyActivityTransition(this.host.activity);
        this.host.activity.finish();
    }

    @Override
    public void onItemSelected(String str) {
        // The single string takes the place of str2 in the pair callbacks, and the three steps
        // after it are the same.
        Intent buildIntent = BridgeUrlParser.buildIntent(this.host.activity, str, this.targetId);
        this.host.activity.startActivity(buildIntent);
        ActivityLauncher7.applyActivityTransition(this.host.activity);
        this.host.activity.finish();
    }

    public Object dispatch(int i, Object... objArr) {
        // Remainder 6142 selects onItemSelected, 11025 selects onPairUpdated and 11475 selects
        // onPairChanged. Anything else returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                onItemSelected((String) objArr[0]);
                return null;
            case 11025:
                onPairUpdated((String) objArr[0], (String) objArr[1]);
                return null;
            case 11475:
                onPairChanged((String) objArr[0], (String) objArr[1]);
                return null;
            default:
                return null;
        }
    }
}

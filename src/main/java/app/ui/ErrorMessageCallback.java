/*
 * Turns string events into an activity launch for the owning MembershipSimpleEditPresenter. Each
 * branch parses a string into an ActivityLauncher11 with BridgeUrlParser and starts it for result
 * on the presenter's activity. onItemSelected passes one string. onPairChanged and onPairUpdated
 * pass two, and only the second one is given to the parser.
 */
package app.ui;

public class ErrorMessageCallback implements StringEventCallback {
    public final MembershipSimpleEditPresenter owner;

    public ErrorMessageCallback(MembershipSimpleEditPresenter membershipSimpleEditPresenter) {
        this.owner = membershipSimpleEditPresenter;
    }

    private Object dispatchInternal(int i, Object...objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                String str = (String) objArr[0];
                ActivityLauncher11 launcher = BridgeUrlParser.parse(this.owner.activity, str);
                // The activity receives the fixed request code 1318 in its result callback when
                // the launched screen returns.
                ActivityLauncher7.startForResult(this.owner.activity, launcher, 1318);
                return null;
            case 11025:
                String str3 = (String) objArr[0];
                String str4 = (String) objArr[1];
                ActivityLauncher11 launcher2 = BridgeUrlParser.parse(this.owner.activity, str4);
                ActivityLauncher7.startForResult(this.owner.activity, launcher2, 1318);
                return null;
            case 11475:
                String str5 = (String) objArr[0];
                String str6 = (String) objArr[1];
                ActivityLauncher11 launcher3 = BridgeUrlParser.parse(this.owner.activity, str6);
                ActivityLauncher7.startForResult(this.owner.activity, launcher3, 1318);
                return null;
            default:
                return null;
        }
    }

    @Override 
    public void onItemSelected(String str) {
        // The branch taken depends on the code's remainder modulo a value mixed with
        // MersenneRandom.nextInt(), not on the code alone.
        dispatchInternal(418562, str);
    }

    @Override 
    public void onPairChanged(String str, String str2) {
        dispatchInternal(1103175, str, str2);
    }

    @Override 
    public void onPairUpdated(String str, String str2) {
        dispatchInternal(120195, str, str2);
    }

    @Override 
    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}

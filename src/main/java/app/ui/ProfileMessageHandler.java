/*
 * Opens screens from strings that the bridge callbacks deliver. Each branch builds a launcher from
 * a string with BridgeUrlParser against the owner presenter's activity, then starts it for a
 * result with request code 1318. The single-string branch uses its only argument. The two pair
 * branches ignore the first string and use the second.
 */
package app.ui;

public class ProfileMessageHandler implements StringEventCallback {
    public final UrlRequestHandler owner;
    private Object handleEvent(int eventId, Object...args) {
        String value;
        String key2;
        String key;
        switch(eventId%(0x586c8949^MersenneRandom.nextInt())) {
            case 6142: {
                key = (String)args[0];
                // owner.presenter.activity is read on each call, so a null presenter at that
                // moment throws here.
                ActivityLauncher11 activityLauncher11 = BridgeUrlParser.buildIntent(this.owner.presenter.activity, key);
                // The activity receives 1318 back with the result, and all three branches share
                // it, so results cannot tell which callback started the screen.
                ActivityLauncher7.startForResult(this.owner.presenter.activity, activityLauncher11, 1318);
                break;
            }
            case 11025: {
                key2 = (String)args[0];
                value = (String)args[1];
                ActivityLauncher11 activityLauncher11 = BridgeUrlParser.buildIntent(this.owner.presenter.activity, value);
                ActivityLauncher7.startForResult(this.owner.presenter.activity, activityLauncher11, 1318);
                break;
            }
            case 11475: {
                key2 = (String)args[0];
                // The key in args[0] is cast but never used; only the value decides the target.
                value = (String)args[1];
                ActivityLauncher11 activityLauncher11 = BridgeUrlParser.buildIntent(this.owner.presenter.activity, value);
                ActivityLauncher7.startForResult(this.owner.presenter.activity, activityLauncher11, 1318);
                break;
            }
        }
        return null;
    }
    @Override
    public void onItemSelected(String string) {
        this.handleEvent(309392, string);
    }
    @Override
    public void onPairUpdated(String string, String string2) {
        this.handleEvent(71675, string, string2);
    }
    @Override
    public void onPairChanged(String string, String string2) {
        this.handleEvent(59995, string, string2);
    }
    public ProfileMessageHandler(UrlRequestHandler handler) {
        super();
        this.owner = handler;
    }
    @Override
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
}

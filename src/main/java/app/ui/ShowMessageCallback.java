/*
 * Shows every StringEventCallback event as a dialog on presenter.activity, using its
 * dialogCallback and null as the third argument. The single-string event shows its string. Both
 * pair events show only their second string.
 */
package app.ui;

public class ShowMessageCallback implements StringEventCallback {
    public final MessagePresenter presenter;

    public ShowMessageCallback(MessagePresenter messagePresenter) {
        this.presenter = messagePresenter;
    }

    @Override
    public void onItemSelected(String str) {
        ActivityLauncher7.showCallbackDialog(this.presenter.activity, this.presenter.activity.dialogCallback, null, str);
    }

    @Override
    public void onPairChanged(String str, String str2) {
        // str is dropped; only str2 appears in the dialog.
        ActivityLauncher7.showCallbackDialog(this.presenter.activity, this.presenter.activity.dialogCallback, null, str2);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        ActivityLauncher7.showCallbackDialog(this.presenter.activity, this.presenter.activity.dialogCallback, null, str2);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Keys 6142, 11025 and 11475, after the modulo, select the three events. Every path
        // returns null.
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 6142:
                onItemSelected((String) args[0]);
                break;
            case 11025:
                onPairChanged((String) args[0], (String) args[1]);
                break;
            case 11475:
                onPairUpdated((String) args[0], (String) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}

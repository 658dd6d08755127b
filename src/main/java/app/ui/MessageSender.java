/*
 * Callback that opens a web view with a string from its events, passing the context and boolean
 * flag set at construction. onItemSelected sends one string and the two pair callbacks send two,
 * each through handle with a fixed code; one case uses the first argument and two cases use the
 * second.
 */
package app.ui;

import android.content.Context;

public class MessageSender implements StringEventCallback {
    public final boolean longDuration;
    public final Context context;

    public MessageSender(Context context, boolean longDuration) {
        this.context = context;
        this.longDuration = longDuration;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                ActivityLauncher7.openWebView(this.context, (String) args[0], this.longDuration);
                return null;
            case 11025:
            case 11475:
                // Reads args[1], the second string of the two-argument callbacks.
                ActivityLauncher7.openWebView(this.context, (String) args[1], this.longDuration);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(String message) {
        this.handle(54662, message);
    }

    @Override
    public void onPairUpdated(String title, String message) {
        this.handle(350665, title, message);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onPairChanged(String positiveBtn, String negativeBtn) {
        this.handle(630105, positiveBtn, negativeBtn);
    }
}

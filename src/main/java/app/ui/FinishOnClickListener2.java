/*
 * Closes the activity reached through the host's screen when the view is clicked; onClick sends a
 * fixed selector through handle, and the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class FinishOnClickListener2 implements View.OnClickListener {
    public final PasswordResultListener host;

    public FinishOnClickListener2(PasswordResultListener host) {
        this.host = host;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // Both host.screen and its activity must be non-null when the click arrives.
                    this.host.screen.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(201952, view);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}

/*
 * Closes the current screen on click. The click handler reaches the host activity through the
 * stored callback and finishes it, and dispatch offers the same click under a numeric code.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener17 implements View.OnClickListener {
    public final WelfarePointPasswordCallback6 callback;

    public CloseClickListener17(WelfarePointPasswordCallback6 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; finish is called on the activity reached through
        // callback.host.
        this.callback.host.activity.finish();
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}

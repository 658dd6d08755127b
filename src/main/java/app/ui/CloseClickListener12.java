/*
 * Finishes the screen's activity on any click, reaching it through the password result listener's
 * screen field.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener12 implements View.OnClickListener
{
    public final PasswordResultListener listener;

    public CloseClickListener12(PasswordResultListener passwordResultListener) {
        this.listener = passwordResultListener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.screen.activity.finish();
    }
}

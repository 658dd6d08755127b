/*
 * Click listener that closes the screen by finishing the activity held by the welfare point card
 * listener's presenter host.
 */
package app.ui;

import android.view.View;

public final class CloseButtonListener2 implements View.OnClickListener {

    public final WelfarePointCardActionListener listener;

    public CloseButtonListener2(WelfarePointCardActionListener welfarePointCardActionListener) {
        this.listener = welfarePointCardActionListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.listener.presenterHost.activity.finish();
    }
}

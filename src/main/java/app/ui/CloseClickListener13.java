/*
 * Click listener that finishes the owning response handler's activity when the bound view is
 * tapped, closing that screen.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener13 implements View.OnClickListener {
    public final WelfareMyCardConfigureResponseHandler owner;

    public CloseClickListener13(WelfareMyCardConfigureResponseHandler welfareMyCardConfigureResponseHandler) {
        this.owner = welfareMyCardConfigureResponseHandler;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.finish();
    }
}

/*
 * Click listener that closes the activity held by the configure-response handler.
 */
package app.ui;

import android.view.View;

public final class FinishOnClickListener4 implements View.OnClickListener {

    public final WelfareMyCardConfigureResponseHandler owner;


    public FinishOnClickListener4(WelfareMyCardConfigureResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.finish();
    }
}

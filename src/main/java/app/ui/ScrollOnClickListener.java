/*
 * Click listener that reloads the presenter's content view, reached through the handler, on every
 * click.
 */
package app.ui;

import android.view.View;

public class ScrollOnClickListener implements View.OnClickListener {
    public final PaymentCallbackHandler handler;

    public ScrollOnClickListener(PaymentCallbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        this.handler.presenter.contentView.reload();
    }
}

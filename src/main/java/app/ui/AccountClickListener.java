/*
 * Forwards a click on an account row to the listener held by the holder's adapter, passing the
 * holder's current data item.
 */
package app.ui;

import android.view.View;

public class AccountClickListener implements View.OnClickListener {
    public final AllianceAccountViewHolder presenter;

    public AccountClickListener(AllianceAccountViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        this.presenter.adapter.listener.onAccountClicked(this.presenter.data);
    }
}

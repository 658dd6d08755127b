/*
 * Opens the welfare point history home screen when clicked. The wallet payment adapter's context
 * is used both to build the launch intent and to start it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity;

public final class HistoryHomeClickListener implements View.OnClickListener {

    public final WalletPaymentAdapter host;

    public HistoryHomeClickListener(WalletPaymentAdapter adapter) {
        this.host = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The context is read from the adapter at click time rather than stored when the listener
        // is constructed.
        Context context = this.host.context;
        Intent intent = WelfarePointHistoryHomeActivity.createLaunchIntent(context);
        WelfarePointHistoryHomeActivity.companion.start(context, intent);
    }
}

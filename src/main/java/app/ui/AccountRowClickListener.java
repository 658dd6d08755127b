/*
 * Forwards a row click to the StateProgressListener with the holder's getItemPosition(), which is
 * read at click time rather than when the listener was made.
 */
package app.ui;

import android.view.View;

public final class AccountRowClickListener implements View.OnClickListener {
    public final AccountViewHolder holder;
    public final StateProgressListener listener;

    public AccountRowClickListener(AccountViewHolder holder, StateProgressListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onProgress(this.holder.getItemPosition());
    }
}

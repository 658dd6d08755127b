/*
 * Click listener that asks the item listener of the holder's adapter to refresh; the clicked view
 * itself is ignored.
 */
package app.ui;

import android.view.View;

public final class RegisterMembershipClickListener implements View.OnClickListener {
    public final RegisterViewHolder holder;

    public RegisterMembershipClickListener(RegisterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.itemListener.onRefresh();
    }
}

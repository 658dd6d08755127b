/*
 * A SimpleViewHolder2 that keeps its WalletPaymentAdapter next to the root view it wraps.
 */
package app.ui;

import android.view.View;

public class ItemViewHolder38 extends SimpleViewHolder2 {
    public final WalletPaymentAdapter adapter;

    public ItemViewHolder38(WalletPaymentAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
    }
}

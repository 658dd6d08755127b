/*
 * View holder for the certification block chain adapter's list. It keeps a reference to that
 * adapter alongside the item view.
 */
package app.ui;

import android.view.View;

public class ItemViewHolder40 extends SimpleViewHolder2 {
    public final CertificationBlockChainAdapter adapter;

    public ItemViewHolder40(CertificationBlockChainAdapter certificationBlockChainAdapter, View itemView) {
        super(itemView);
        this.adapter = certificationBlockChainAdapter;
    }
}

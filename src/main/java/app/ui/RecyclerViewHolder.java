/*
 * View holder for MyWalletMainAdapter that looks up its BaseRecyclerView child once, at
 * construction, so binding code can use the field directly.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.base.BaseRecyclerView;

public class RecyclerViewHolder extends SimpleViewHolder2 {
    public BaseRecyclerView recyclerView;

    public final MyWalletMainAdapter owner;

    public RecyclerViewHolder(MyWalletMainAdapter myWalletMainAdapter, View view) {
        super(view);
        this.owner = myWalletMainAdapter;
        this.recyclerView = (BaseRecyclerView) view.findViewById(ResourceIds6.id.recycler_view);
    }
}

/*
 * Holds the title and content text views for one row of the issuance result list. The static
 * runState, through getTitleView, hands back a holder's title view.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TitleContentViewHolder extends RecyclerView.ViewHolder {

    public final IssuanceResultAdapter adapter;
    public TextView titleView;
    public TextView contentView;

    public TitleContentViewHolder(@NonNull IssuanceResultAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Both views are looked up once from the item layout, so binding code can reuse them
        // without searching again.
        titleView = itemView.findViewById(ResourceIds6.id.title_view);
        contentView = itemView.findViewById(ResourceIds6.id.content_view);
    }

    /**
     * Static, so it needs the holder as its first argument. Case 43 returns that holder's title
     * view, and any other remainder returns null.
     */
    public static Object runState(final int _opaque1, Object... _opaque2) {
        switch (_opaque1 % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                TitleContentViewHolder h = (TitleContentViewHolder) _opaque2[0];
                return h.titleView;
        }
        return null;
    }

    /**
     * The selector's remainder by a value mixed from MersenneRandom.nextInt() picks the case.
     */
    public static TextView getTitleView(TitleContentViewHolder h) {
        return (TextView) runState(861273, h);
    }


}

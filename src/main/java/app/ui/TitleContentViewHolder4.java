/*
 * View holder for a PointCardIssuanceResultAdapter row. It looks up its title and content
 * TextViews in the item view once, at construction. getTitleView reads a holder's title view
 * through dispatchStatic.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TitleContentViewHolder4 extends RecyclerView.ViewHolder {
    public final PointCardIssuanceResultAdapter adapter;
    public TextView titleView;
    public TextView contentView;

    public TitleContentViewHolder4(PointCardIssuanceResultAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = itemView.findViewById(ResourceIds6.id.title_view);
        this.contentView = itemView.findViewById(ResourceIds6.id.content_view);
    }

    public static TextView getTitleView(TitleContentViewHolder4 holder) {
        return (TextView) dispatchStatic(12173, holder);
    }

    /**
     * args[0] is cast and dereferenced without a check, so a null holder throws
     * NullPointerException in the matching case. An unmatched selector returns null.
     */
    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                TitleContentViewHolder4 vh = (TitleContentViewHolder4) args[0];
                return vh.titleView;
        }
        return null;
    }
}

/*
 * Holds the DotTextListView of one row for PointTradeAdapter; the view is found by id once, when
 * the holder is built, so binding can reuse it without looking it up again.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.DotTextListView;

public class DotTextViewHolder extends SimpleViewHolder2 {
    public DotTextListView dotTextView;
    public final PointTradeAdapter owner;

    public DotTextViewHolder(PointTradeAdapter adapter, View itemView) {
        super(itemView);
        this.owner = adapter;
        this.dotTextView = (DotTextListView) itemView.findViewById(ResourceIds6.id.dot_text_view);
    }
}

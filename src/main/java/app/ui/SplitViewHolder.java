/*
 * View holder for a split row. It looks up the body wrapper, split title and first split view once
 * at construction, so binding code reuses them without repeated findViewById calls.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplitViewHolder extends SimpleViewHolder2 {

    public LinearLayout itemBodyWrap;
    public TextView splitTitle;
    public View firstSplitView;

    public SplitViewHolder(View itemView) {
        super(itemView);
        itemBodyWrap = itemView.findViewById(R.id.itemBodyWrap);
        splitTitle = itemView.findViewById(R.id.splitTitle);
        firstSplitView = itemView.findViewById(R.id.firstSplitView);
    }

}

/*
 * Looks up the type, time, amount and amountWon TextViews once, when the holder is built, so that
 * binding a row only sets text on these stored fields.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class HistoryItemViewHolder extends SimpleViewHolder2 {
    public TextView amountText;
    public TextView amountWonText;
    public TextView timeText;
    public TextView typeText;

    public HistoryItemViewHolder(View itemView) {
        super(itemView);
        this.typeText = (TextView) itemView.findViewById(ResourceIds6.id.typeTxt);
        this.timeText = (TextView) itemView.findViewById(ResourceIds6.id.timeTxt);
        this.amountText = (TextView) itemView.findViewById(ResourceIds6.id.amountTxt);
        this.amountWonText = (TextView) itemView.findViewById(ResourceIds6.id.amountWonTxt);
    }
}

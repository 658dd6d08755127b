/*
 * Holds one exchange rate list row for a RecyclerView. The constructor looks up the top line, flag
 * image, nation name and amount views once, so binding code can set them without further
 * findViewById calls. The three-argument constructor only delegates to the two-argument one.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class NationViewHolder extends RecyclerView.ViewHolder {

    public final ExchangeRateMainAdapter adapter;

    public View topLine;
    public TextView nationName;
    public TextView amountNumber;
    public ImageView flagImage;

    public NationViewHolder(ExchangeRateMainAdapter exchangeRateMainAdapter, View view) {
        super(view);

        this.adapter = exchangeRateMainAdapter;

        // findViewById returns null when the row layout lacks the id, so a layout missing any of
        // these views leaves that field null.
        topLine = view.findViewById(AppResources5.id.top_line);
        flagImage = view.findViewById(AppResources5.id.flag_image);
        nationName = view.findViewById(AppResources5.id.nation_name);
        amountNumber = view.findViewById(AppResources5.id.amount_number);
    }

    public NationViewHolder(ExchangeRateMainAdapter exchangeRateMainAdapter, View view, EmptyHolder3 anonymousClass1) {
        this(exchangeRateMainAdapter, view);
    }
}

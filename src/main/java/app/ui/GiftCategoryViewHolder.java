/*
 * Holds the gift category spinner and the count text for the gift list. It fills the spinner once,
 * at construction, with the names of the adapter's categories in list order. The adapter and the
 * selection listener are attached only when at least one name exists.
 */
package app.ui;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GiftCategoryViewHolder extends RecyclerView.ViewHolder {
    public final GiftListAdapter adapter;
    public Spinner categorySpinner;
    public TextView countText;

    public GiftCategoryViewHolder(GiftListAdapter giftListAdapter, View view) {
        super(view);
        this.adapter = giftListAdapter;
        this.categorySpinner = (Spinner) view.findViewById(ResourceIds6.id.spinner_gift_category);
        this.countText = (TextView) view.findViewById(ResourceIds6.id.gift_count_text);
        List<String> names = new ArrayList<>();
        // With null or empty categories the spinner gets no adapter and no selection listener.
        if (giftListAdapter.categories != null) {
            for (ApiKeyValue apiKeyValue : giftListAdapter.categories) {
                names.add(apiKeyValue.name);
            }
            if (names.size() > 0) {
                this.categorySpinner.setAdapter(new CategorySpinnerAdapter(giftListAdapter.context, ResourceIds6.layout.coupon_list_spinner_view, names));
                // The listener gets both this holder and the adapter, so a selection can act on
                // the list.
                this.categorySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, giftListAdapter));
            }
        }
    }
}

/*
 * Header view holder for a brand product list, showing a total-count label and a sort spinner. It
 * acts as the spinner's selection listener. A selection changes the owning adapter's selected sort
 * type only when it differs, and then notifies the adapter's optional sort-change listener. The
 * adapter field is not set in the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.BrandProductSortInfo;
import com.milevo.payapp.model.giftshop.GiftShopSortType;

public class ProductSortHeaderHolder extends GiftShopViewHolder implements AdapterView.OnItemSelectedListener {
    /**
     * Must be assigned before the first selection event, because onSortItemSelected reads items
     * from it.
     */
    public GiftShopSortAdapter adapter;
    public final BrandProductAdapter owner;
    public BrandProductSortInfo sortInfo;
    public TextView totalCountText;
    public Spinner sortSpinner;

    public ProductSortHeaderHolder(BrandProductAdapter brandProductAdapter, View view) {
        super(brandProductAdapter, view);
        this.owner = brandProductAdapter;
        totalCountText = (TextView) view.findViewById(ResourceIds6.id.total_count_text_view);
        sortSpinner = (Spinner) view.findViewById(ResourceIds6.id.sort_spinner);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        onSortItemSelected(141565, adapterView, view, Integer.valueOf(i), Long.valueOf(j));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        onSortItemSelected(626859, adapterView);
    }

    private Object onSortItemSelected(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8135:
                // args[2] is the selected position, boxed by onItemSelected.
                GiftShopSortType item = this.adapter.getItem(((Integer) args[2]).intValue());
                // Sort types are compared by their toString values, so picking the current type
                // again changes nothing and notifies no one.
                if (!this.owner.selectedSortType.toString().equals(item.toString())) {
                    this.owner.selectedSortType = item;
                    if (this.owner.sortChangeListener != null) {
                        this.owner.sortChangeListener.onSortTypeChanged(this.owner.selectedSortType);
                        return null;
                    }
                }
                return null;
            // Clearing the selection is a no-op and keeps the previous sort type.
            case 8229:
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return onSortItemSelected(i, args);
    }
}

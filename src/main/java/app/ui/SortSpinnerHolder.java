/*
 * Header row holder for a gift-shop product list. It owns the total-count text and the sort
 * spinner and listens to spinner selections. Selections go through dispatch, which writes the
 * chosen GiftShopSortType into the shared viewModel's selectedItem and notifies its listener only
 * when the sort changed.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.GiftShopSortType;

public class SortSpinnerHolder extends ItemViewHolder4 implements AdapterView.OnItemSelectedListener {
    /**
     * Not set by the constructor; it must be assigned before the spinner reports a selection,
     * because the selection case calls adapter.getItem.
     */
    public GiftShopSortAdapter adapter;
    public final Context context;
    public final BrandProductAdapter2 viewModel;
    public final TextView totalCountView;
    public final Spinner sortSpinner;

    public SortSpinnerHolder(BrandProductAdapter2 viewModel, View view) {
        super(viewModel, view);
        this.viewModel = viewModel;
        this.context = view.getContext();
        this.totalCountView = (TextView) view.findViewById(ResourceIds6.id.total_count_text_view);
        this.sortSpinner = (Spinner) view.findViewById(ResourceIds6.id.product_sort_spinner);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8135:
                AdapterView<?> parent = (AdapterView) args[0];
                View view = (View) args[1];
                int position = ((Integer) args[2]).intValue();
                ((Long) args[3]).longValue();
                GiftShopSortType cur = this.adapter.getItem(position);
                // Compares by toString rather than by identity, so selecting an equal sort type
                // again does not notify. A null item always counts as a change.
                if (cur == null || !this.viewModel.selectedItem.toString().equals(cur.toString())) {
                    this.viewModel.selectedItem = this.adapter.getItem(position);
                    if (this.viewModel.listener != null) {
                        // The listener is optional; with none registered, the new selection is
                        // stored silently.
                        this.viewModel.listener.notifyChanged();
                    }
                }
                return null;
            case 8229:
                AdapterView<?> parent2 = (AdapterView) args[0];
                // Clearing the selection changes nothing: the previous sort stays in selectedItem.
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        dispatch(420555, parent, view, Integer.valueOf(position), Long.valueOf(id));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        dispatch(335739, parent);
    }

    public Object invokeMethod(int i, Object... args) {
        return dispatch(i, args);
    }
}

/*
 * View holder that wraps one row view and keeps the merchant adapter passed in; it adds no binding
 * logic of its own.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemHolder2 extends RecyclerView.ViewHolder {
    public final MealTicketMerchantAdapter adapter;

    public RecyclerItemHolder2(MealTicketMerchantAdapter mealTicketMerchantAdapter, View view) {
        super(view);
        this.adapter = mealTicketMerchantAdapter;
    }
}

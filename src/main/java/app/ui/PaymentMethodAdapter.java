/*
 * Spinner adapter that shows the category names of a list of CouponSearchRequest items and marks
 * one position as selected. Counts and labels come from the held list, not from ArrayAdapter's own
 * storage. Each drop-down row is inflated fresh and flagged selected when its index matches
 * selectedPosition.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter extends ArrayAdapter<String> {
    public List<CouponSearchRequest> items = new ArrayList<>();
    /**
     * -1 means no row is selected. A new value only affects rows built after it is set, because
     * the flag is read when createItemView runs.
     */
    public int selectedPosition = -1;

    public PaymentMethodAdapter(Context context, int i, List<CouponSearchRequest> list) {
        // Only the layout id reaches ArrayAdapter, so its internal list stays empty; getCount and
        // getItem read the items list instead.
        super(context, i);
        this.items = list;
    }

    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public String getItem(int i) {
        return this.items.get(i).categoryName;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // android.widget.ArrayAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return createItemView(i, view, viewGroup);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public int getItemViewType(int i) {
        return 0;
    }

    private View createItemView(int i, View view, ViewGroup viewGroup) {
        CouponSearchRequest couponSearchRequest = this.items.get(i);
        // The passed-in view is not reused, so every call inflates a new row.
        View inflate = LayoutInflater.from(PaycoApplication.instance)
                .inflate(ResourceIds6.layout.activity_sendmoney_history_paymentmethod_spinner_normal_item, viewGroup, false);
        ((TextView) inflate.findViewById(ResourceIds6.id.titleTxt)).setText(couponSearchRequest.categoryName);
        View findViewById = inflate.findViewById(ResourceIds6.id.rootWrap);
        int selected = this.selectedPosition;
        // For example, with selectedPosition 2, row 2 is selected and rows 0, 1 and 3 are not;
        // with -1 no row is.
        if (selected == -1 || i != selected) {
            findViewById.setSelected(false);
        } else {
            findViewById.setSelected(true);
        }
        return inflate;
    }
}

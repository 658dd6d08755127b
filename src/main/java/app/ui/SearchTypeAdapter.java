/*
 * Spinner adapter over a list of category entries. getCount, getItem and the drop-down rows all
 * read from items, not from the superclass's own storage. selectedPosition decides which drop-down
 * row is drawn as selected.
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

/**
 * Rows of the history's search-type spinner: each shows a type's name, and the selected row is marked.
 */
public class SearchTypeAdapter extends ArrayAdapter<String> {
    public List<CategoryInfo5> items = new ArrayList<>();
    /**
     * -1 means nothing is selected, so no row is marked until setSelectedPosition is called.
     */
    public int selectedPosition = -1;

    public SearchTypeAdapter(Context context, int resource, List<CategoryInfo5> list) {
        super(context, resource);
        // The list is kept by reference, so later changes to it show up in getCount and getItem.
        this.items = list;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public String getItem(int position) {
        return this.items.get(position).categoryName;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so an id stays valid only while the list order is unchanged.
        return position;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        CategoryInfo5 item = this.items.get(position);
        // Every call inflates a new row and ignores the recycled view passed in.
        View itemView = LayoutInflater.from(PaycoApplication.instance)
                .inflate(ResourceIds6.layout.activity_sendmoney_history_paymentmethod_spinner_normal_item, viewGroup, false);
        ((TextView) itemView.findViewById(ResourceIds6.id.titleTxt)).setText(item.categoryName);
        // A row is marked only when a selection exists and matches this position; with
        // selectedPosition 2, only the third row is marked.
        itemView.findViewById(ResourceIds6.id.rootWrap).setSelected(this.selectedPosition != -1 && position == this.selectedPosition);
        return itemView;
    }
}

/*
 * Supplies the gift-shop sort options to a spinner and shows each option's label both in the
 * closed label view and in the dropdown rows. Both view methods inflate a fresh layout on every
 * call rather than reusing convertView.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Space;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.GiftShopSortType;

import java.util.ArrayList;

public class GiftShopSortAdapter extends ArrayAdapter<GiftShopSortType> {

    public GiftShopSortAdapter(Context context, int resourceId, ArrayList<GiftShopSortType> objects) {
        super(context, resourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(ResourceIds6.layout.gift_shop_sort_spinner_dropdown_item, parent, false);
        GiftShopSortType item = getItem(position);

        // A null item leaves the inflated row with no label text and no spacer changes.
        if (item != null) {
            TextView textViewSpinnerLabel = (TextView) view.findViewById(ResourceIds6.id.spinner_dropdown_item_text_view);
            textViewSpinnerLabel.setText(item.mLabel);

            Space topSpace = (Space) view.findViewById(ResourceIds6.id.top_space);
            Space bottomSpace = (Space) view.findViewById(ResourceIds6.id.bottom_space);
            // Both spacers are hidden first, so a row shows only the spacer that belongs to its
            // position.
            topSpace.setVisibility(View.GONE);
            bottomSpace.setVisibility(View.GONE);

            // The first row gets top padding and the last row gets bottom padding; with a single
            // item, position 0 is also count minus 1, so both spacers show.
            if (position == 0) {
                topSpace.setVisibility(View.VISIBLE);
            }

            if (position == getCount() - 1) {
                bottomSpace.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(ResourceIds6.layout.gift_shop_sort_spinner_label, parent, false);
        GiftShopSortType item = getItem(position);

        if (item != null) {
            TextView textViewSpinnerLabel = (TextView) view.findViewById(ResourceIds6.id.spinner_label_text_view);
            textViewSpinnerLabel.setText(item.mLabel);
        }

        return view;
    }
}

package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.ParcelGsnItemWeightListView;
import com.milevo.payapp.menu.parcel.widget.ParcelRadioWeightButton;

/**
 * Click on one weight button: the list selects that item alone, then its listener is told.
 */
public class ParcelWeightItemClickListener implements View.OnClickListener {
    public final ParcelGsnItemWeightListView listView;
    public final ParcelRadioWeightButton button;
    public final ParcelWeightItem item;

    public ParcelWeightItemClickListener(ParcelGsnItemWeightListView listView, ParcelRadioWeightButton button, ParcelWeightItem item) {
        this.listView = listView;
        this.button = button;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        listView.selectItem(item.key);
        if (listView.clickListener != null) {
            listView.clickListener.onWeightClick(item);
        }
    }
}

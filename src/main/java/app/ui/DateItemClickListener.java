package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.ParcelDateListView;
import com.milevo.payapp.menu.parcel.widget.ParcelRadioDateButton;

/**
 * Click on one date button of a ParcelDateListView: only that button stays selected, then the
 * list's listener is told the picked date.
 */
public class DateItemClickListener implements View.OnClickListener {
    public final ParcelDateListView listView;
    public final int index;
    public final ParcelDate date;

    public DateItemClickListener(ParcelDateListView listView, int index, ParcelDate date) {
        this.listView = listView;
        this.index = index;
        this.date = date;
    }

    @Override
    public void onClick(View v) {
        for (ParcelRadioDateButton button : listView.radioButtons) {
            if (button.isSelected()) {
                button.toggle();
            }
        }
        listView.radioButtons.get(index).toggle();
        if (listView.clickListener != null) {
            listView.clickListener.onDateClick(index, date);
        }
    }
}

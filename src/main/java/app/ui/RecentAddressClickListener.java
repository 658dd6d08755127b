package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.ParcelRadioButton;
import com.milevo.payapp.menu.parcel.widget.ParcelRecentDestination;

/**
 * Click on one recent-destination radio button: it becomes the only selected one, and the
 * listener of the list is told which address was picked.
 */
public final class RecentAddressClickListener implements View.OnClickListener {
    public final ParcelRecentDestination destinationView;
    public final int index;
    public final ParcelRadioButton button;

    public RecentAddressClickListener(ParcelRecentDestination destinationView, int index, ParcelRadioButton button) {
        this.destinationView = destinationView;
        this.index = index;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        destinationView.clearSelection();
        button.toggle();
        destinationView.selectedIndex = index;
        if (destinationView.clickListener != null) {
            destinationView.clickListener.onAddressClick(index, destinationView.addressList.get(index));
        }
    }
}

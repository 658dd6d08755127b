package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.ParcelEmptyView;

/**
 * Passes a click on the refresh button of a ParcelEmptyView to the listener set on that view.
 */
public class ParcelRefreshButtonClickListener implements View.OnClickListener {
    public final ParcelEmptyView emptyView;

    public ParcelRefreshButtonClickListener(ParcelEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void onClick(View v) {
        if (emptyView.refreshListener != null) {
            emptyView.refreshListener.onClickRefreshButton();
        }
    }
}

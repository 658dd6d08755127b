package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// The parcel address search button: searches, or leaves the detail input when results are shown
public final class ParcelSearchClickListener implements View.OnClickListener {
    public final SearchAddressActivity activity;

    public ParcelSearchClickListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$initView$4$com_milevo_payapp_menu_parcel_searchaddress_SearchAddressActivity(view);
    }
}

package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// The next button of the parcel address search: returns the chosen address
public final class AddressNextClickListener implements View.OnClickListener {
    public final SearchAddressActivity activity;

    public AddressNextClickListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$initView$8$com_milevo_payapp_menu_parcel_searchaddress_SearchAddressActivity(view);
    }
}

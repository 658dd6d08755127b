package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// The chosen address line of the parcel address search: clears the detail input and goes back to the search
public final class EmptyTextClickListener implements View.OnClickListener {
    public final SearchAddressActivity activity;

    public EmptyTextClickListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$initView$5$com_milevo_payapp_menu_parcel_searchaddress_SearchAddressActivity(view);
    }
}

package app.ui;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// The bottom action bar of the parcel address search: its submit button returns the chosen address
public class BottomActionListener implements DialogButtonListener2 {
    public final SearchAddressActivity activity;

    public BottomActionListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        SearchAddressActivity.returnResult(activity);
    }

    @Override
    public void onClickNegativeButton() {
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}

package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// The parcel address search bar's focus: the keyboard shows while the bar has the focus
public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final SearchAddressActivity activity;

    public SearchFocusChangeListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            SoftInputHelper.showKeyboardForView(view);
        } else {
            SoftInputHelper.hideKeyboardForView(view);
        }
    }
}

package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// The focus of the parcel detail address input: the keyboard shows and the submit button hides while it is typed in
public final class DetailFocusChangeListener implements View.OnFocusChangeListener {
    public final SearchAddressActivity activity;

    public DetailFocusChangeListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            SoftInputHelper.showKeyboardForView(view);
            SearchAddressActivity.setSubmitVisibility(activity, View.GONE);
        } else {
            SoftInputHelper.hideKeyboardForView(view);
            SearchAddressActivity.setSubmitVisibility(activity, View.VISIBLE);
        }
    }
}

package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

/**
 * Watches the parcel address search input: the search bar's clear button shows while there is
 * text.
 */
public class ParcelSearchTextWatcher implements TextWatcher {
    public final SearchAddressActivity activity;

    public ParcelSearchTextWatcher(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchBar.setClearButtonVisible(activity.searchBar.editText.getText().length() > 0);
    }
}

package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// The detail address input of the parcel address search: submitting is enabled once it holds text
public class DetailTextWatcher implements TextWatcher {
    public final SearchAddressActivity activity;

    public DetailTextWatcher(SearchAddressActivity activity) {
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
        Editable detail = activity.searchInput.getText();
        SearchAddressActivity.setSubmitEnabled(activity, detail != null && detail.toString().trim().length() > 0);
    }
}

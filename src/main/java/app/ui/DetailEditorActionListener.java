package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// The keyboard action of the parcel detail address input: takes the focus off the input
public final class DetailEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchAddressActivity activity;

    public DetailEditorActionListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.rootLayout.requestFocus();
        return false;
    }
}

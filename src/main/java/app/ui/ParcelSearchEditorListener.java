package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

// The parcel address search bar's keyboard action: the screen's onEditorAction runs the search
public final class ParcelSearchEditorListener implements TextView.OnEditorActionListener {
    public final SearchAddressActivity activity;

    public ParcelSearchEditorListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return activity.onEditorAction(v, actionId, event);
    }
}

package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;

public final class AddressSearchEditorListener implements TextView.OnEditorActionListener {
    public final SearchAddressActivity activity;

    public AddressSearchEditorListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int id, KeyEvent keyEvent) {
        return SearchAddressActivity.onSearchEditorAction(this.activity, v, id, keyEvent);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                return Boolean.valueOf(onEditorAction((TextView) args[0], ((Integer) args[1]).intValue(), (KeyEvent) args[2]));
        }
        return null;
    }
}

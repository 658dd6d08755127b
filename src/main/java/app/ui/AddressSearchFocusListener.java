/*
 * Forwards focus changes on a view to SearchAddressActivity.setViewVisible, passing the view and
 * its focus flag through a private handle method that selects its work by a numeric code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;

public final class AddressSearchFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean z) {
        handle(760134, view, Boolean.valueOf(z));
    }

    private Object handle(int i, Object... objArr) {
        // The case taken is the code's remainder by a divisor built from PcgRandom.seed(); any
        // remainder without a case does nothing and returns null.
        switch (i % (0x586c8949 ^ PcgRandom.seed())) {
            case 8074:
                SearchAddressActivity.setViewVisible((View) objArr[0], ((Boolean) objArr[1]).booleanValue());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

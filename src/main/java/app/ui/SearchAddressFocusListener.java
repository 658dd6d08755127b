/*
 * Links the address search field's focus to the keyboard and the submit bar. Gaining focus shows
 * the soft keyboard for the view and hides the submit button bar; losing focus hides the keyboard
 * and shows the bar again. onFocusChange boxes its arguments and goes through the case that
 * handleCall selects by id.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;

public final class SearchAddressFocusListener implements View.OnFocusChangeListener {
    public final SearchAddressActivity activity;

    public SearchAddressFocusListener(SearchAddressActivity searchAddressActivity) {
        this.activity = searchAddressActivity;
    }

    // dispatches members by call id
    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                SearchAddressActivity searchAddressActivity = this.activity;
                if (booleanValue) {
                    SoftInputHelper.showKeyboardForView(view);
                    // 8 is View.GONE and 0 is View.VISIBLE, so while the field has focus the bar
                    // takes no layout space.
                    searchAddressActivity.submitButtonBar.setVisibility(8);
                } else {
                    SoftInputHelper.hideKeyboardForView(view);
                    searchAddressActivity.submitButtonBar.setVisibility(0);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        handleCall(141504, view, Boolean.valueOf(z));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}

/*
 * A TextWatcher for SearchAddressActivity's search bar. After each edit it sets the bar's has-text
 * state from the current length of the input field. The before-change and on-change callbacks only
 * unpack their arguments and return. Each TextWatcher method passes its own fixed code into one
 * private switch, and dispatch reaches the same switch, so the branch depends on the remainder of
 * that code.
 */
package app.ui;

import android.text.TextWatcher;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;

public class SearchAddressTextWatcher implements TextWatcher {

    public final SearchAddressActivity activity;

    public SearchAddressTextWatcher(SearchAddressActivity a) { this.activity = a;  }

    private Object dispatchText(int code, Object... objs) { 
        switch (code %= (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 1472: {
                android.text.Editable editable = (android.text.Editable)objs[0];

                // Toggle the search bar state depending on whether the input has text
                if (this.activity.searchBar.inputField.getText().length() > 0) {
                     this.activity.searchBar.setHasText(true);
                     return null;
                } 
                this.activity.searchBar.setHasText(false);
                return null; 
            }
            // This branch and the next only unpack the TextWatcher arguments and change nothing.
            // The Integer casts still throw ClassCastException if dispatch is called with other
            // types.
            case 8512: {
                CharSequence text = (CharSequence)objs[0];

                int start = (Integer)objs[1];

                int before = (Integer)objs[2];

                int count = (Integer)objs[3];
                return null; 
            }
            case 1685: {
                CharSequence text = (CharSequence)objs[0];

                int start = (Integer)objs[1];

                int before = (Integer)objs[2];

                int count = (Integer)objs[3];
                return null; 
            }
            default:
            }
        return null; }

    @Override
    public void afterTextChanged(android.text.Editable s) { this.dispatchText(680752, s); }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) { this.dispatchText(110855, s, start, before, count); }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { this.dispatchText(1039562, s, start, before, count); }

    public Object dispatch(int code, Object... args) { return this.dispatchText(code, args); }

}

/*
 * Click listener for the address search screen that clears the detail entry and returns to the
 * search view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;

public final class SearchAddressClearClickListener implements View.OnClickListener {

    public final SearchAddressActivity activity;

    public SearchAddressClearClickListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int i, Object... objArr) {
        Object nullObject = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View it = (View) objArr[0];
                SearchAddressActivity addressActivity = this.activity;
                // Empties the detail text, moves focus to the wrapper, then hides the detail
                // scroll area and submit bar and shows the search container. Only remainder 7872
                // runs these steps.
                addressActivity.detailAddressInput.editText.setText("");
                addressActivity.wrapper.requestFocus();
                addressActivity.detailScrollView.setVisibility(View.GONE);
                addressActivity.searchContainer.setVisibility(View.VISIBLE);
                addressActivity.submitButtonBar.setVisibility(View.GONE);
        }
        return nullObject;
    }

    @Override
    public final void onClick(View view) {
        dispatch(844842, view);
    }
}

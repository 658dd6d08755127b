package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

/**
 * Listener of the parcel address search results: a picked address becomes the screen's address
 * (the detail input is shown for the rest of it), and further pages are searched as the list
 * reaches its end.
 */
public class AddressItemListener {
    public final SearchAddressActivity activity;

    public AddressItemListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    public void onAddressSelected(AddressItem item) {
        activity.zipCode = item.getZipCode();
        activity.baseAddress = item.getAddress();
        activity.detailAddress = item.getAddressDetail();
        activity.emptyText.setText(item.getAddress());
        activity.resultLayout.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.GONE);
        activity.scrollView.setVisibility(View.VISIBLE);
        SearchAddressActivity.setSubmitVisibility(activity, View.VISIBLE);
        SearchAddressActivity.setSubmitEnabled(activity, false);
        activity.searchInput.editText.requestFocus();
    }

    public void onNextPage(int page, String searchWord) {
        PaycoApiClient.requestApi(activity, searchWord, page, new AddressSearchCallback(activity, searchWord, true));
    }
}

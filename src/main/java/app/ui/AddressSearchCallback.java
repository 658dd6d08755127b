package app.ui;

import android.view.View;

import com.google.gson.Gson;

import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;

/**
 * Answer of the government address search for the parcel address search screen: the addresses
 * found fill the result list (a next page is added to it); no answer or no address shows the
 * no-result text.
 */
public class AddressSearchCallback extends BaseEventHandler {
    public final SearchAddressActivity activity;
    public final String query;
    public final boolean nextPage;

    public AddressSearchCallback(SearchAddressActivity activity, String query) {
        this(activity, query, false);
    }

    public AddressSearchCallback(SearchAddressActivity activity, String query, boolean nextPage) {
        this.activity = activity;
        this.query = query;
        this.nextPage = nextPage;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        if (!nextPage) {
            SearchAddressActivity.showNoResult(activity);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        SearchResults results;
        try {
            results = new Gson().fromJson(response.body, SearchResults.class);
        } catch (Exception e) {
            results = null;
        }
        if (results == null || results.results == null || results.results.addressList == null
                || results.results.addressList.isEmpty()) {
            if (!nextPage) {
                SearchAddressActivity.showNoResult(activity);
            }
            return;
        }
        AddressResultAdapter adapter = activity.adapter;
        adapter.searchWord = query;
        adapter.config = results;
        if (nextPage) {
            adapter.items.addAll(results.results.addressList);
        } else {
            adapter.page = 1;
            adapter.items = results.results.addressList;
        }
        adapter.hasMore = true;
        adapter.notifyDataSetChanged();
        if (!nextPage) {
            activity.titleText.setText(activity.getString(com.milevo.payapp.R.string.address_search_result_title, query));
            activity.resultList.setVisibility(View.VISIBLE);
            activity.resultLayout.setVisibility(View.VISIBLE);
            activity.resultList.scrollToPosition(0);
        }
    }
}

/*
 * Handles the result of an address search for SearchAddressActivity. Both cases hide the progress
 * indicator. The failure case shows the no-result state. The body case parses SearchResults and,
 * when the address list is non-empty, loads it into the result adapter as page 1 and shows the
 * list. A null parse, a missing results block, an empty list or any exception all fall back to the
 * no-result state.
 */
package app.ui;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;

public class SearchAddressCallback extends BaseEventHandler {
    public final SearchAddressActivity activity;
    public final String query;

    public SearchAddressCallback(SearchAddressActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    private Object handleSearchResponse(int variant, Object... args) {
        // Picks a case from the key reduced modulo a runtime value. Case 1 carries an error
        // response; case 2 carries a JSON body.
        switch (variant % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiCallResult errorResponse = (ApiCallResult) args[0];
                ProgressDialogs.hideProgress();
                SearchAddressActivity.showNoSearchResult(this.activity);
                break;
            }
            case 2: {
                ApiCallResult config = (ApiCallResult) args[0];
                ProgressDialogs.hideProgress();
                try {
                    // Parsing sits inside the try, so a malformed body ends in the no-result state
                    // rather than an exception.
                    SearchResults searchResults = (SearchResults) JsonUtils.fromJson(config.body, new SearchResultsTypeToken(this).getType());
                    if (searchResults == null) {
                        SearchAddressActivity.showNoSearchResult(this.activity);
                        return null;
                    } else if (searchResults.results == null) {
                        SearchAddressActivity.showNoSearchResult(this.activity);
                        return null;
                    } else {
                        // A null list and an empty list are both treated as no result.
                        if (!(searchResults.results.addressList == null || searchResults.results.addressList.isEmpty())) {
                            this.activity.wrapper.requestFocus();
                            // Resets the adapter to page 1 with the new query and data, so a later
                            // page request starts after this first page.
                            this.activity.resultAdapter.searchWord = this.query;
                            AddressListAdapter addressListAdapter = this.activity.resultAdapter;
                            addressListAdapter.page = 1;
                            addressListAdapter.config = searchResults;
                            addressListAdapter.items = searchResults.results.addressList;
                            addressListAdapter.notifyDataSetChanged();
                            // hasMore is set after notifyDataSetChanged. Code that reads it during
                            // that refresh still sees the old value.
                            addressListAdapter.hasMore = true;
                            // 8 is View.GONE and 0 is View.VISIBLE: the guidance is hidden and the
                            // results are shown.
                            this.activity.guidanceWrapper.setVisibility(8);
                            this.activity.resultList.setVisibility(0);
                            // Scrolling to the top keeps a new search from opening partway down
                            // the previous list.
                            this.activity.resultList.scrollToPosition(0);
                            return null;
                        }
                        SearchAddressActivity.showNoSearchResult(this.activity);
                        return null;
                    }
                } catch (Exception e) {
                    SearchAddressActivity.showNoSearchResult(this.activity);
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiCallResult response) {
        handleSearchResponse(788451, response);
    }

    @Override
    public void onEventEnd(ApiCallResult response) {
        handleSearchResponse(618632, response);
    }

    @Override
    public Object dispatch(int fieldId, Object... args) {
        return handleSearchResponse(fieldId, args);
    }
}

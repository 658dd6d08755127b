/*
 * Gson type token for SearchResults, which also keeps the SearchAddressCallback given at
 * construction in model.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken24 extends TypeToken<SearchResults> {
    public final SearchAddressCallback model;

    public ResponseTypeToken24(SearchAddressCallback searchaddresscallback) {
        model = searchaddresscallback;
    }
}

/*
 * Static wrapper that sends a facet id query through the shared BaseApi query object and hands the
 * string reply to the callback.
 */
package com.pridalio.android.fidouaf.uaf.client.api;

import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.BaseApi;

public class ClientAuthApi extends BaseApi {
    public static final String TAG = "ClientAuthApi";

    public static void callFacetIdsInfo(String facetId, final ApiCallbackString callback) {
        BaseApi.getQuery().apiByString(0, facetId, callback);
    }
}

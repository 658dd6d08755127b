/*
 * Starts the app-loading request: the endpoint URL is resolved and a RequestParams3 loader sends
 * it with an empty parameter map and an empty string, handing the response to an
 * AppLoadingCallback built from this repository and the URL.
 */
package com.milevo.payapp.menu.main.v5.model;

import app.ui.LoadCallback2;

import android.content.Context;

import java.util.HashMap;

import app.ui.AppLoadingCallback;
import app.ui.ApiEndpoint;
import app.ui.RequestParams3;
import app.ui.ErrorLogger;
import app.ui.LoadingData;

public class AppLoadingDataRepository {

    public Context context;

    public LoadCallback2<LoadingData> loadingResult;

    public static final String loadingTag = "";

    public LoadingData loadingData;

    public AppLoadingDataRepository(Context context) {
        this.context = context;
    }

    public void requestAppLoading() {
        String url = ApiEndpoint.PAYCO_URL.APP_LOADING.getURL();
        RequestParams3 couponLoader = new RequestParams3();

        // The callback gets this instance, so it can reach the public fields loadingResult and
        // loadingData.
        AppLoadingCallback appLoadingCallback = new AppLoadingCallback(this, url);

        couponLoader.load(context, 1, ApiEndpoint.PAYCO_URL.APP_LOADING.getURL(),
                new HashMap<String, String>(), "", appLoadingCallback);
    }
}

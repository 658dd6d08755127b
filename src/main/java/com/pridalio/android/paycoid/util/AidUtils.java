/*
 * Looks up the advertising ID on a background thread and reports it to the server through
 * MemberApi. sendLogAid starts an AsyncTask whose background step yields the ID or an empty
 * string. onPostExecute passes that to saveAid, which sends only non-blank values and only logs
 * the response.
 */
package com.pridalio.android.paycoid.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.pridalio.android.paycoid.api.MemberApi;
import com.pridalio.android.paycoid.http.HttpExecutor;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.log.Logger;

/**
 * AID값 유틸
 */
public class AidUtils {
    public static final String TAG = AidUtils.class.getSimpleName();

    public static void sendLogAid(final Context context) {
        try {
            AsyncTask<Void, Void, String> aidAsyncTask = new AsyncTask<Void, Void, String>() {
                @Override
                public String doInBackground(Void... params) {
                    String aid = "";

                    try {
                        AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());

                        // If the user has Limit Ad Tracking enabled, do not attempt to send the aid.
                        if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                            // Returning the empty string here makes saveAid skip the request, so
                            // nothing is sent while limited ad tracking is on.
                            return aid;
                        }

                        // If the aid is valid, use it.
                        if (!StringUtils.isBlank(advertisingIdInfo.getId())) {
                            aid = advertisingIdInfo.getId();
                        }
                    } catch (Exception e) {
                        // A lookup failure is logged and also yields the empty string, so no
                        // request follows.
                        Logger.e(TAG, e.getMessage(), e);
                    }

                    return aid;
                }

                @Override
                public void onPostExecute(String aid) {

                    Logger.d(TAG, "=====aid:" + aid);

                    saveAid(aid);
                }
            };

            aidAsyncTask.execute();

        } catch (Exception e) {
            // Catches only failures thrown while creating or starting the task; the background
            // lookup has its own catch.
            Logger.e(TAG, e.getMessage(), e);
        }
    }

    public static void saveAid(String aid) {
        if (StringUtils.isNotBlank(aid)) {
            // The response listener only logs, so a failed send is neither retried nor reported to
            // callers.
            MemberApi.sendLogAid(aid, new HttpExecutor.OnResponseListener<String>() {
                @Override
                public void onSuccess(ApiResult<String> result) {
                    String response = result.getData();

                    Logger.d(TAG, "success save aid:response=" + response);
                }

                @Override
                public void onFailure(Exception e) {
                    Logger.e(TAG, "Error occurred in saveAid():response=" + e.getLocalizedMessage());
                }
            });
        }
    }

}

/*
 * Sets no content view of its own. On every resume it requests ladder game info for the stored
 * user through PaycoRetrofitApi, and when a LADDER entry comes back it passes that entry to
 * NativeMissionZoneMainActivity and finishes. A 401 error with code 4000 or 9999 finishes the
 * activity with RESULT_OK and a finish=true extra; code 4000 also toasts the message when there is
 * one. The static instance field lets the static GetGameInfo helper, usable from any context,
 * close the live activity on the same error codes.
 */
package com.pridabex.banner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.pridabex.banner.common.EnPreference;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.common.widget.EnToast;
import com.pridabex.banner.network.model.PaycoPacket.GetGameInfo;
import com.pridabex.banner.network.model.PaycoRetrofitApi;
import com.pridabex.banner.network.module.IResponse;

import java.util.List;

public class NativeMissionZoneActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and cleared in onDestroy; the static GetGameInfo helper finishes
     * whatever activity this points to on 401 errors.
     */
    public static NativeMissionZoneActivity instance = null;
    /**
     * Holds the last successful response, which getData reads. It is cleared on each resume so
     * that a lookup never sees data from an earlier request.
     */
    public GetGameInfo.Response response = null;
    /**
     * Enabled from construction and registered in onCreate, so back always just finishes the
     * activity.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            NativeMissionZoneActivity.this.finish();
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogPrint.e("Native onCreate");
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        instance = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.response = null;
        getGameInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    private void getGameInfo() {
        LogPrint.d("getGameInfo called");
        PaycoRetrofitApi paycoRetrofitApi = new PaycoRetrofitApi(getApplicationContext());
        paycoRetrofitApi.setListener(new PaycoRetrofitApi.Listener<IResponse>() {
            @Override
            public void onReceived(IResponse iResponse) {
                GetGameInfo.Response response = (GetGameInfo.Response) iResponse;
                // Only result code 0000 counts as success; anything else falls through to the
                // "model null" log. A successful response is stored even when its data list is
                // null or empty, but then nothing more happens.
                if (iResponse != null && response != null && response.ResultCode.equals("0000")) {
                    LogPrint.d("response.ResultCode : " + response.ResultCode);
                    List<GetGameInfo.ResponseData> list = response.Datas;
                    if (list == null) {
                        LogPrint.d("datas null");
                    }
                    NativeMissionZoneActivity.this.response = response;
                    if (list == null || list.size() <= 0) {
                        LogPrint.d("datas. size zero or datas null");
                        return;
                    }
                    // Each entry of the ladder type looks up the first matching entry through
                    // getData, sends it as the "data" extra to the main activity, and finishes
                    // this one.
                    for (int i = 0; i < list.size(); i++) {
                        String str = list.get(i).gameType;
                        LogPrint.d("type : " + str);
                        if (MobConstant.TYPE_LADDER.equals(str)) {
                            GetGameInfo.ResponseData data = NativeMissionZoneActivity.this.getData(MobConstant.TYPE_LADDER);
                            if (data == null) {
                                LogPrint.d("data null");
                                return;
                            }
                            LogPrint.d("data not null");
                            Intent intent = new Intent(NativeMissionZoneActivity.this, NativeMissionZoneMainActivity.class);
                            intent.putExtra("data", data);
                            NativeMissionZoneActivity.this.startActivity(intent);
                            NativeMissionZoneActivity.this.finish();
                        }
                    }
                    return;
                }
                LogPrint.d("model null");
            }

            @Override
            public void onError(String str) {
                LogPrint.d("onError msg :: " + str);
            }

            @Override
            public void onError(int i, String str, String str2) {
                // Only status 401 is acted on, and other codes are ignored. Code 4000 toasts a
                // non-empty message and code 9999 does not, but both set RESULT_OK with
                // finish=true for the launching activity and then finish.
                if (i != 401) {
                    return;
                }
                if ("4000".equals(str)) {
                    if (!TextUtils.isEmpty(str2)) {
                        EnToast.showToast(NativeMissionZoneActivity.this, str2);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("finish", true);
                    NativeMissionZoneActivity.this.setResult(-1, intent);
                    NativeMissionZoneActivity.this.finish();
                } else if (!"9999".equals(str)) {
                } else {
                    Intent intent2 = new Intent();
                    intent2.putExtra("finish", true);
                    NativeMissionZoneActivity.this.setResult(-1, intent2);
                    NativeMissionZoneActivity.this.finish();
                }
            }
        });
        // Sends the company code, an empty second argument, the stored user key and the type
        // "LADDER"; the listener above handles the reply.
        paycoRetrofitApi.getGameInfo(MobConstant.COMPANY_CODE, "", EnPreference.getUserKey(getApplicationContext()), "LADDER");
    }

    /**
     * Scans linearly and returns the first entry whose gameType equals str. It returns null when
     * no response is stored, when the list is null or empty, or when nothing matches. For example,
     * with gameTypes A, str, str it returns the entry at index 1. str must not be null because
     * equals is called on it.
     */
    public GetGameInfo.ResponseData getData(String str) {
        GetGameInfo.Response response = this.response;
        if (response == null || response.Datas == null || this.response.Datas.size() <= 0) {
            return null;
        }
        LogPrint.d("response.Datas size :: " + this.response.Datas.size());
        for (int i = 0; i < this.response.Datas.size(); i++) {
            GetGameInfo.ResponseData responseData = this.response.Datas.get(i);
            LogPrint.d("type :: " + str + " dt.type :: " + responseData.gameType);
            if (str.equals(responseData.gameType)) {
                return responseData;
            }
        }
        return null;
    }

    /**
     * Static form of the request that needs no instance of this activity; a null context returns
     * at once. Result code 0000 hands the response to the optional listener, and any other
     * received result hands it null. Errors never reach the listener. A 401 with code 4000 toasts
     * a non-empty message through the application context and finishes the live instance if there
     * is one, and a 401 with code 9999 finishes it without a toast.
     */
    public static void GetGameInfo(Context context, GetGameInfo.Listener listener) {
        if (context == null) {
            return;
        }
        PaycoRetrofitApi paycoRetrofitApi = new PaycoRetrofitApi(context.getApplicationContext());
        paycoRetrofitApi.setListener(new PaycoRetrofitApi.Listener<IResponse>() {
            @Override
            public void onReceived(IResponse iResponse) {
                GetGameInfo.Response response = (GetGameInfo.Response) iResponse;
                if (iResponse != null && response.ResultCode.equals("0000")) {
                    LogPrint.d("TOKEN_TEST game info model not null");
                    if (listener != null) {
                        listener.onReceived(response);
                    }
                    return;
                }
                if (listener != null) {
                    listener.onReceived(null);
                }
            }

            @Override
            public void onError(String str) {
                LogPrint.d("onError msg :: " + str);
            }

            @Override
            public void onError(int i, String str, String str2) {
                NativeMissionZoneActivity nativeMissionZoneActivity;
                if (i == 401 && "4000".equals(str)) {
                    if (!TextUtils.isEmpty(str2)) {
                        EnToast.showToast(context.getApplicationContext(), str2);
                    }
                    if (NativeMissionZoneActivity.instance != null) {
                        NativeMissionZoneActivity.instance.finish();
                    }
                } else if (i != 401 || !"9999".equals(str) || (nativeMissionZoneActivity = NativeMissionZoneActivity.instance) == null) {
                } else {
                    nativeMissionZoneActivity.finish();
                }
            }
        });
        // Sends the same arguments as the instance request, reading the user key through the
        // application context.
        paycoRetrofitApi.getGameInfo(MobConstant.COMPANY_CODE, "", EnPreference.getUserKey(context.getApplicationContext()), "LADDER");
    }
}

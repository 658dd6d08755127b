/*
 * Sends requests to the Payco reward and game endpoints under MobConstant.API_HOST_URL and reports
 * every outcome to one registered listener. Each request method first checks its input. Bad input
 * is answered at once: most methods pass the listener a fresh response whose ResultCode is "1102",
 * while postUserInfo and postPoint call onError with a message. Valid input is enqueued on a
 * service from EnRetrofitClient with the single baseCallback built in the constructor, so all
 * calls share one reply path. The request methods call the listener without a null check, so
 * setListener must come before any of them.
 */
package com.pridabex.banner.network.model;

import android.content.Context;
import android.text.TextUtils;

import com.pridabex.banner.common.EnPreference;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.common.widget.EnToast;
import com.pridabex.banner.network.module.EnRetrofitClient;
import com.pridabex.banner.network.module.IRequest;
import com.pridabex.banner.network.module.IResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T stands for the response type of whichever call is enqueued. baseCallback is cast to each
 * call's Callback type, and a successful body is cast to IResponse before delivery, so each
 * response class has to implement IResponse.
 */
public class PaycoRetrofitApi <T>{
    /**
     * Read only in the empty-body branch of baseCallback, where a value of 0 adds one more
     * onReceived(null).
     */
    public int retryCount = 0;
    /**
     * The request methods use this field, not mContext, when building services, showing toasts and
     * writing preferences.
     */
    public Context context;
    public Context mContext;
    public Listener<IResponse> listener;
    public Callback<T> baseCallback;

    /**
     * Inside this interface the type parameter named IResponse is generic; the listener field
     * below binds it to the IResponse interface.
     */
    public interface Listener<IResponse> {
        void onReceived(IResponse data);
        void onError(String msg);
        void onError(int statusCode, String s_Code, String s_msg);
    }

    public void setListener(Listener<IResponse> listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public PaycoRetrofitApi(Context context) {
        mContext = context;
        // A single callback instance serves every request. Concurrent calls all report to the same
        // listener, with nothing to say which call a result belongs to.
        baseCallback = new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                LogPrint.e("skkim api request1 :: " + call.request().url());
                // With no listener, the reply is dropped before its status is looked at.
                if (listener == null) return;
                if (response.isSuccessful()) {
                    LogPrint.d("Payco api RetrofitApi success");
                    T data = response.body();
                    if (data != null) {
                        Gson gson = new Gson();
                        LogPrint.d("Payco api data :: " + gson.toJson(data).toString());
                        // The listener gets the body before the result_code check, so the toast
                        // below is an extra on top of normal delivery.
                        listener.onReceived((IResponse) data);
                        try {
                            // The typed body is turned back into JSON so that result fields can be
                            // read without knowing T's structure. On success the keys are
                            // result_code and result_msg, while the 401 body below uses resultCode
                            // and resultMessage.
                            String newStr = gson.toJson(data).toString();
                            if(!TextUtils.isEmpty(newStr)) {
                                JSONObject obj = new JSONObject(newStr);
                                LogPrint.d("200 obj str : " + obj.toString());
                                String result_code = obj.optString("result_code");
                                String result_message = obj.optString("result_msg");
                                LogPrint.d("200 auth test  result_code : " + result_code + " , result_message : " + result_message);
                                //200 응답이어도 result_code가 4000이면 메시지 표시
                                if("4000".equals(result_code) && !TextUtils.isEmpty(result_message)) {
                                    EnToast.showToast(context, result_message);
                                }
                            }
                        }catch (Exception e){
                            // A parse failure here only loses the toast; the listener has already
                            // been notified.
                            e.printStackTrace();
                        }
                    }
                    else {
                        LogPrint.d("api RetrofitApi response data null");
                        // A 2xx status with an empty body is passed on as null rather than as an
                        // error.
                        listener.onReceived(null);
                        if(retryCount == 0) {
                            listener.onReceived(null);
                        }
                    }
                }
                else{
                    if(response != null) {
                        LogPrint.d("auth response value : " + response);
                        try{
                            // Only 401 gets its own handling. Every other non-2xx code becomes
                            // onReceived(null), so listeners must treat a null result as a
                            // failure.
                            switch (response.code()){
                                case 401:{
                                    // Reading the error body consumes it; an IOException here is
                                    // caught by the outer handler.
                                    String s_data = response.errorBody().string();
                                    //AUTH FAIL
                                    LogPrint.d("s_data : " + s_data);
                                    if(!TextUtils.isEmpty(s_data)){
                                        try {
                                            JSONObject obj = new JSONObject(s_data);
                                            LogPrint.d("obj str : " + obj.toString());
                                            String result_code = obj.optString("resultCode");
                                            String result_message = obj.optString("resultMessage");
                                            LogPrint.d("auth test  result_code : " + result_code + " , result_message : " + result_message);
                                            // Clears the stored user key on auth failure before
                                            // the listener hears of it, so the next request built
                                            // from preferences starts without a key.
                                            EnPreference.setUserKey(context,"");
                                            listener.onError(response.code(), result_code, result_message);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                            // A 401 body that is not valid JSON falls back to
                                            // onReceived(null).
                                            listener.onReceived(null);
                                        }
                                    }
                                }break;
                                default:{
                                    listener.onReceived(null);
                                }break;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Retrofit calls this for network errors and for exceptions while building the
                // request or converting the reply. Only the throwable's message, which may be
                // null, reaches the listener.
                LogPrint.d("api request :: " + call.request().url());
                LogPrint.e("api RetrofitApi throw :: " + t.getMessage() + " , " + t.getStackTrace());
                if (listener != null) {
                    listener.onError(t.getMessage());
                }
            }
        };
    }

    // 유저 정보 업로드
    @SuppressWarnings("unchecked")
    public void postUserInfo(IRequest packet) {
        if (packet != null) {
            // The packet must really be a postUserInfo.Request; any other IRequest throws
            // ClassCastException here.
            PaycoPacket.postUserInfo.Request request = (PaycoPacket.postUserInfo.Request) packet;
            if (!TextUtils.isEmpty(request.UserKey)) {
                LogPrint.d("requst UserKey :: " + request.UserKey);
                LogPrint.d("requst Adid :: " + request.Adid);
                LogPrint.d("requst Os :: " + request.Os);
                LogPrint.d("requst AgreeTerms :: " + request.AgreeTerms);
                // Each call builds a new service and OkHttp client through
                // EnRetrofitClient.getInstance.
                EnRetrofitClient.getPaycoApiService(context, MobConstant.API_HOST_URL)
                        .postUserInfo(MobConstant.API_HOST_URL + "user", request)
                        .enqueue((Callback<PaycoPacket.postUserInfo.Response>) baseCallback);
                // Returning here means onError below is reached only by a null packet or an empty
                // UserKey.
                return;
            }
        }
        listener.onError("Request Params is wrong");
    }

    // 회원 적립금 정보 업로드
    @SuppressWarnings("unchecked")
    public void postPoint(PaycoPacket.postPoint.Request request) {
        // Like postUserInfo, bad input goes to onError(String), not to a 1102 response.
        if (request != null && !TextUtils.isEmpty(request.UserKey)) {
            EnRetrofitClient.getPaycoApiService(context, MobConstant.API_HOST_URL)
                    .postPoint(MobConstant.API_HOST_URL + "moneybox/reward-secure", request)
                    .enqueue((Callback<PaycoPacket.postPoint.Response>) baseCallback);
        } else {
            listener.onError("Request Params is wrong");
        }
    }

    //PAYCO 적립금 정보요청
    @SuppressWarnings("unchecked")
    public void getPoint(String userKey, String companyCode, String productCode) {
        // All three arguments are required. Missing ones are answered synchronously, before this
        // method returns, with a response whose only set field is ResultCode "1102".
        PaycoPacket.getMoneyboxInfo.Response res = new PaycoPacket.getMoneyboxInfo.Response();
        if(TextUtils.isEmpty(productCode) || TextUtils.isEmpty(userKey) || TextUtils.isEmpty(companyCode)){
            res.ResultCode = "1102";
            listener.onReceived(res);
            return;
        }
        EnRetrofitClient.getPaycoApiService(context, MobConstant.API_HOST_URL)
                .getPoint(MobConstant.API_HOST_URL + "moneybox/info", userKey, companyCode, productCode)
                .enqueue((Callback<PaycoPacket.getMoneyboxInfo.Response>) baseCallback);
    }

    //PAYCO 게임 정보 요청
    @SuppressWarnings("unchecked")
    public void getGameInfo(String userKey, String companyCode, String productCode, String clientCode) {
        PaycoPacket.GetGameInfo.Response res = new PaycoPacket.GetGameInfo.Response();
        // Only productCode and userKey are checked. companyCode and clientCode are sent as given,
        // together with the fixed platform value "aos".
        if(TextUtils.isEmpty(productCode) || TextUtils.isEmpty(userKey)){
            res.ResultCode = "1102";
            listener.onReceived(res);
            return;
        }
        EnRetrofitClient.getPaycoApiService(context, MobConstant.API_HOST_URL)
                .getGameInfo(MobConstant.API_HOST_URL + "playzone/game", userKey, companyCode, productCode, clientCode, "aos")
                .enqueue((Callback<PaycoPacket.GetGameInfo.Response>) baseCallback);
    }

    //PAYCO PUSH 설정하기
    @SuppressWarnings("unchecked")
    public void setPush(PaycoPacket.SetPush.Request request){
        PaycoPacket.SetPush.Response res = new PaycoPacket.SetPush.Response();
        // Every listed field must be non-empty for the request to be sent.
        if(TextUtils.isEmpty(request.userKey)
            || TextUtils.isEmpty(request.clientCode)
            || TextUtils.isEmpty(request.productCode)
            || TextUtils.isEmpty(request.productCode)
            || TextUtils.isEmpty(request.pushEnabledYn)){
            res.ResultCode = "1102";
            listener.onReceived(res);
            return;
        }
        EnRetrofitClient.getPaycoApiService(context, MobConstant.API_HOST_URL)
                .setPush(MobConstant.API_HOST_URL + "user/push", request)
                .enqueue((Callback<PaycoPacket.SetPush.Response>) baseCallback);
    }

    //PAYCO PUSH 조회 요청
    @SuppressWarnings("unchecked")
    public void getUserPushStatus(Context context, String placementId) {
        // The user key comes from preferences, not from a parameter. The context parameter hides
        // the field, so this method reads preferences and builds the service with the caller's
        // context.
        String userKey = EnPreference.getUserKey(context);
        String companyCode = MobConstant.COMPANY_CODE;
        PaycoPacket.GetPushStatus.Response res = new PaycoPacket.GetPushStatus.Response();
        if(TextUtils.isEmpty(userKey) || TextUtils.isEmpty(placementId)){
            res.ResultCode = "1102";
            listener.onReceived(res);
            return;
        }
        EnRetrofitClient.getPaycoApiService(context, MobConstant.API_HOST_URL)
                .getPushStatus(MobConstant.API_HOST_URL+"user/push", userKey, companyCode, placementId)
                .enqueue((Callback<PaycoPacket.GetPushStatus.Response>) baseCallback);
    }

    //PAYCO게임 결과 전송하기
    @SuppressWarnings("unchecked")
    public void getGameResult(PaycoPacket.GetGameResult.Request request) {
        PaycoPacket.GetGameResult.Response res = new PaycoPacket.GetGameResult.Response();
        // Only userKey and clientCode are checked before the result is posted.
        if(TextUtils.isEmpty(request.userKey) || TextUtils.isEmpty(request.clientCode)){
            res.ResultCode = "1102";
            listener.onReceived(res);
            return;
        }
        EnRetrofitClient.getPaycoApiService(context, MobConstant.API_HOST_URL)
                .getGameResult(MobConstant.API_HOST_URL+"playzone/game/result", request)
                .enqueue((Callback<PaycoPacket.GetGameResult.Response>) baseCallback);
    }

    //PAYCO게임 광고 시청 완료 전송하기
    @SuppressWarnings("unchecked")
    public void setGameViewAd(PaycoPacket.GameViewAd.Request request) {
        PaycoPacket.GameViewAd.Response res = new PaycoPacket.GameViewAd.Response();
        // Same check as getGameResult: userKey and clientCode must be non-empty.
        if(TextUtils.isEmpty(request.userKey) || TextUtils.isEmpty(request.clientCode)){
            res.ResultCode = "1102";
            listener.onReceived(res);
            return;
        }
        EnRetrofitClient.getPaycoApiService(context, MobConstant.API_HOST_URL)
                .setGameViewAd(MobConstant.API_HOST_URL+"playzone/game/ad-secure", request)
                .enqueue((Callback<PaycoPacket.GameViewAd.Response>) baseCallback);
    }

    /**
     * 광고 클릭
     */
    @SuppressWarnings("unchecked")
    public void postClick(IRequest packet){
        PaycoPacket.adClick.Response res = new PaycoPacket.adClick.Response();
        // Only null is rejected. A non-null packet of another IRequest type fails at the cast
        // below.
        if(packet == null){
            res.ResultCode = "1102";
            listener.onReceived(res);
            return;
        }
        EnRetrofitClient.getPaycoApiService(context, MobConstant.API_HOST_URL)
                .postClick(MobConstant.API_HOST_URL+"stats/ad-click", (PaycoPacket.adClick.Request)packet)
                .enqueue((Callback<PaycoPacket.adClick.Response>) baseCallback);
    }

    /**
     * 광고 PV
     */
    @SuppressWarnings("unchecked")
    public void postPv(IRequest packet){
        PaycoPacket.adPv.Response res = new PaycoPacket.adPv.Response();
        // Only null is rejected. A non-null packet of another IRequest type fails at the cast to
        // adPv.Request.
        if(packet == null){
            res.ResultCode = "1102";
            listener.onReceived(res);
            return;
        }
        EnRetrofitClient.getPaycoApiService(context, MobConstant.API_HOST_URL)
                .postPv(MobConstant.API_HOST_URL+"stats/user-pv", (PaycoPacket.adPv.Request)packet)
                .enqueue((Callback<PaycoPacket.adPv.Response>) baseCallback);
    }

}

/*
 * Sends HTTP requests for game and "raising" endpoints and reports every result through one
 * listener. Each request method checks its input, gets a service from EnRetrofitClient and
 * enqueues the call with the shared baseCallback, which passes results to the single listener
 * field. setListener must be called before any request method, because validation failures and
 * replies both go through that field. All calls share one callback and one listener, so replies
 * carry no tag saying which request they answer; the listener can only tell them apart by the
 * runtime type of the response object. Game methods use MobConstant.API_HOST_URL, while the
 * raising methods use a separate fixed host.
 */
package com.pridabex.banner.network.model;

import android.content.Context;
import android.text.TextUtils;

import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.network.module.EnRetrofitClient;
import com.pridabex.banner.network.module.IRequest;
import com.pridabex.banner.network.module.IResponse;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T only types the shared callback. Each request method casts baseCallback to its own response
 * type. This works because generic types are erased at runtime, so one callback instance serves
 * every endpoint.
 */
public class MobRetrofitApi<T> {
    /**
     * Replies from 2xx and non-2xx responses both arrive through onReceived, as null when there is
     * no usable body. onError receives transport failures and the local validation messages.
     */
    public interface Listener<IResponse> {
        void onReceived(com.pridabex.banner.network.module.IResponse response);
        void onError(String message);
    }

    public Context Context;
    public Listener<IResponse> listener;
    public Callback<T> baseCallback;
    public int retryCount = 0;

    public Context context;

    public MobRetrofitApi(Context context) {
        this.Context = context;

        // The callback is built once per instance and shared by every enqueued call. It reads the
        // listener field only when a reply arrives, so calling setListener after enqueuing sends
        // the replies of calls still in flight to the new listener.
        baseCallback = new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A reply that arrives while no listener is set is dropped without any report,
                // body included.
                if(listener == null) return;

                // isSuccessful covers HTTP codes 200 through 299. Any other code skips this block
                // and reaches the null report at the end of the method.
                if (response.isSuccessful()) {
                    LogPrint.d("MobRetrofit api RetrofitApi success");
                    T data = response.body();
                    if (data != null) {
                        LogPrint.d("MobRetrofitApi request :: " + call.request().url());
                        // Gson serializes the parsed body a second time only to build this log
                        // line, which adds work to every successful reply.
                        LogPrint.d(" MobRetrofitApi api data :: " + new Gson().toJson(data).toString());

                        // The cast assumes every response type used with this callback implements
                        // IResponse. A body type that does not would throw ClassCastException
                        // here, on the callback thread.
                        listener.onReceived((IResponse) data);
                        return;
                    }
                    else {
                        // A 2xx reply with no body, such as a 204, is reported to the listener as
                        // a null result, not as an error.
                        LogPrint.d("MobRetrofit api RetrofitApi response data null");
                        listener.onReceived(null);

                        if(retryCount == 0) {
                            listener.onReceived(null);
                        }
                        return;
                    }
                }
                else {
                    LogPrint.d("MobRetrofit api setUserInfo fail");
                }

                // Only non-2xx replies reach this line. The listener gets null, the same value as
                // for an empty 2xx body, so it cannot tell the two cases apart.
                listener.onReceived(null);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Called when no HTTP reply could be read, for example on a network error. Only
                // the message text reaches the listener, and Throwable.getMessage can return null.
                LogPrint.e("MobRetrofit api RetrofitApi throw :: " + t.getMessage() + " , " + t.getStackTrace());
                if(listener != null)
                    listener.onError(t.getMessage());
            }
        };
    }

    /**
     * Replaces the one listener used by every request; there is no per-request listener.
     */
    public void setListener(Listener<IResponse> listener) {
        this.listener = listener;
    }

    //--------------------------------------------------------
    // - 기본
    //--------------------------------------------------------
    public void getGameInfo(IRequest request) {
        // Validation errors reach listener.onError at once, on the caller's thread, while replies
        // arrive later through baseCallback. If setListener was never called, this line throws
        // NullPointerException.
        if(request == null) {
            listener.onError("Request Params is wrong");
            return;
        }

        // Only null is rejected. An IRequest of any other type fails this cast with
        // ClassCastException, and token is not checked for emptiness as setGameViewAd and
        // getGameResult check theirs.
        MobPacket.getGameInfo.Request item = (MobPacket.getGameInfo.Request)request;

        LogPrint.d("requst UserKey :: " + item.token);
        LogPrint.d("requst game type :: " + item.game_type);

        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, MobConstant.API_HOST_URL);
        // The file name is appended to the same host string given to the client factory, and the
        // concatenation adds no slash, so the host constant must end with one.
        Call<MobPacket.getGameInfo.Response> call = apiService.getGameInfo(MobConstant.API_HOST_URL + "get_game_info.php", item);
        call.enqueue((Callback<MobPacket.getGameInfo.Response>) baseCallback);
    }

    public void postUserInfo(IRequest request) {
        if(request == null) {
            listener.onError("Request Params is wrong");
            return;
        }

        MobPacket.postUserInfo.Request item = (MobPacket.postUserInfo.Request)request;
        // TextUtils.isEmpty rejects both null and "", so a request whose UserKey is "" is refused
        // before any network call.
        if(TextUtils.isEmpty(item.UserKey)) {
            listener.onError("Request Params is wrong");
            return;
        }

        LogPrint.d("requst UserKey :: " + item.UserKey);
        LogPrint.d("requst Adid :: " + item.Adid);
        LogPrint.d("requst Os :: " + item.Os);
        LogPrint.d("requst AgreeTerms :: " + item.AgreeTerms);

        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, MobConstant.API_HOST_URL);
        Call<MobPacket.postUserInfo.Response> call = apiService.postUserInfo(MobConstant.API_HOST_URL + "userinfo" , item);
        call.enqueue((Callback<MobPacket.postUserInfo.Response>) baseCallback);
    }

    /**
     * The parameter is already the concrete request type, so no cast is needed. The ||
     * short-circuits, so request.UserKey is never read when request is null.
     */
    public void postPoint(MobPacket.postPoint.Request request) {
        if(request == null || TextUtils.isEmpty(request.UserKey)) {
            listener.onError("Request Params is wrong");
            return;
        }

        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, MobConstant.API_HOST_URL);
        Call<MobPacket.postPoint.Response> call = apiService.postPoint(MobConstant.API_HOST_URL + "point", request);
        call.enqueue((Callback<MobPacket.postPoint.Response>) baseCallback);
    }

    /**
     * Follows the same pattern as postPoint, but the required field is token.
     */
    public void setGameViewAd(MobPacket.setGameViewAd.Request request) {
        if(request == null || TextUtils.isEmpty(request.token)) {
            listener.onError("Request Params is wrong");
            return;
        }

        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, MobConstant.API_HOST_URL);
        Call<MobPacket.setGameViewAd.Response> call = apiService.setGameViewAd(MobConstant.API_HOST_URL + "set_game_view_ad.php", request);
        call.enqueue((Callback<MobPacket.setGameViewAd.Response>) baseCallback);
    }

    public void getGameResult(MobPacket.getGameResult.Request request) {

        if(request == null || TextUtils.isEmpty(request.token)) {
            listener.onError("Request Params is wrong");
            return;
        }

        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, MobConstant.API_HOST_URL);
        Call<MobPacket.getGameResult.Response> call = apiService.getGameResult(MobConstant.API_HOST_URL + "get_game_result.php", request);
        call.enqueue((Callback<MobPacket.getGameResult.Response>) baseCallback);
    }

    /**
     * No validation is done: a null or empty theme goes straight to the interface method.
     */
    public void getGameTheme(String theme) {

        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, MobConstant.API_HOST_URL);
        Call<MobPacket.getGameTheme.Response> call = apiService.getGameTheme(MobConstant.API_HOST_URL + "get_game_theme.php", theme);
        call.enqueue((Callback<MobPacket.getGameTheme.Response>) baseCallback);
    }

    //--------------------------------------------------------
    // - 키우기 요구사항 API
    //--------------------------------------------------------

    /**
     * 조건노출 가능한 광고 리스트 조회
     */
    public void getRaisingProductList() {
        // The raising methods repeat their host both in the client factory call and inside each
        // full URL, so a host change must edit both copies in every method.
        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, "https://dev-api.adserver.example/");
        Call<MobPacket.getRaisingProductList.Response> call = apiService.getRaisingProductList("https://dev-api.adserver.example/raising/goods", "aos");
        call.enqueue((Callback<MobPacket.getRaisingProductList.Response>) baseCallback);
    }

    /**
     * 미션 달성 할 수 있는 타입, 일자 조회
     */
    public void getRaisingMissionType(String user_key, String client_code, String product_code) {
        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, "https://dev-api.adserver.example/");
        Call<MobPacket.getRaisingMissionType.Response> call = apiService.getRaisingMissionType("https://dev-api.adserver.example/raising/mission/type", user_key, client_code, product_code);
        call.enqueue((Callback<MobPacket.getRaisingMissionType.Response>) baseCallback);
    }

    /**
     * 현재 진행중인 스테이지 조회
     */
    public void getRasingNotice(String user_key, String client_code) {
        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, "https://dev-api.adserver.example/");
        Call<MobPacket.getRasingNotice.Response> call = apiService.getRasingNotice("https://dev-api.adserver.example/raising/stage/notice", user_key, client_code);
        call.enqueue((Callback<MobPacket.getRasingNotice.Response>) baseCallback);
    }

    /**
     * 캐릭터 선택
     */
    public void setCharacter(MobPacket.setCharacter.Request request) {
        // setCharacter and setGoods are the only raising methods that check their argument, and
        // they check only for null.
        if(request == null) {
            listener.onError("Request Params is wrong");
            return;
        }

        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, "https://dev-api.adserver.example/");
        // The reply is typed as getUser.Response, the same type getUser returns, so after a
        // character change the listener receives a user-state object.
        Call<MobPacket.getUser.Response> call = apiService.setCharacter("https://dev-api.adserver.example/raising/stage/character", request);
        call.enqueue((Callback<MobPacket.getUser.Response>) baseCallback);
    }

    /**
     * page, size and sort_type are passed through unchanged; no range check is made here on page
     * or size.
     */
    public void getMileageList(String user_key, String client_code, int page, int size, String sort_type) {
        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, "https://dev-api.adserver.example/");
        Call<MobPacket.getRasingMileage.Response> call = apiService.getRaisingMileageList("https://dev-api.adserver.example/raising/mileage", user_key, client_code, page, size, sort_type);
        call.enqueue((Callback<MobPacket.getRasingMileage.Response>) baseCallback);
    }

    public void getMileageConversionList(String user_key, String client_code, int page, int size, String sort_type) {
        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, "https://dev-api.adserver.example/");
        // This method and getMileageConversion target the same path. They differ in the interface
        // method called: this one takes paging arguments, the other takes a request object.
        Call<MobPacket.getRasingMileageConversion.Response> call = apiService.getRaisingMileageConversionList("https://dev-api.adserver.example/raising/mileage/conversions", user_key, client_code, page, size, sort_type);
        call.enqueue((Callback<MobPacket.getRasingMileageConversion.Response>) baseCallback);
    }

    public void getMileageConversion(MobPacket.postRasingMileageConversion.Request request) {
        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, "https://dev-api.adserver.example/");
        Call<MobPacket.postRasingMileageConversion.Response> call = apiService.getRaisingMileageConversion("https://dev-api.adserver.example/raising/mileage/conversions", request);
        call.enqueue((Callback<MobPacket.postRasingMileageConversion.Response>) baseCallback);
    }

    /**
     * 유저 상태 정보 요청
     */
    public void getUser(String user_key, String client_code, String product_code) {
        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, "https://dev-api.adserver.example/");
        Call<MobPacket.getUser.Response> call = apiService.getUser("https://dev-api.adserver.example/raising/stage/user", user_key, client_code, product_code);
        call.enqueue((Callback<MobPacket.getUser.Response>) baseCallback);
    }

    /**
     * goods 아이템 획득 API
     */
    public void setGoods(MobPacket.setGoods.Request request) {
        if(request == null) {
            listener.onError("Request Params is wrong");
            return;
        }

        MobRetrofitInterface apiService = EnRetrofitClient.getCommonApiService(context, "https://dev-api.adserver.example/");
        // As with setCharacter, the reply is parsed as getUser.Response.
        Call<MobPacket.getUser.Response> call = apiService.setGoods("https://dev-api.adserver.example/raising/stage/goods", request);
        call.enqueue((Callback<MobPacket.getUser.Response>) baseCallback);
    }
}

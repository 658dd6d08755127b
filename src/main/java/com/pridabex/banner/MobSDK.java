/*
 * Holds one shared MobSDK instance plus static listeners and benefit lists, and opens the SDK
 * screens, most of them only after a terms check. init creates the instance once, saves the
 * company code and constants, refreshes the advertising id in preferences and, when the native
 * mission zone is on, prepares the default theme. getInstance and most static methods read the
 * instance context, so init must run first. setUserId and both setUserInfo overloads sync the user
 * key and terms answer with the server. CheckOpenCondition then reads those stored values before
 * enAdViewShow, enInquiryShow or enNativeMissionZoneShow start an activity or load a banner view.
 */
package com.pridabex.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pridabex.banner.activity.AdViewActivity;
import com.pridabex.banner.activity.ENInquiryActivity;
import com.pridabex.banner.activity.NativeMissionZoneMainActivity;
import com.pridabex.banner.common.Common;
import com.pridabex.banner.common.EnPreference;
import com.pridabex.banner.common.Listener;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.common.widget.EnToast;
import com.pridabex.banner.network.model.MobNetwork;
import com.pridabex.banner.network.model.MobPacket;
import com.pridabex.banner.network.model.MobRetrofitApi;
import com.pridabex.banner.network.model.PaycoPacket;
import com.pridabex.banner.network.model.PaycoRetrofitApi;
import com.pridabex.banner.network.module.IResponse;
import com.pridabex.banner.util.DownloadUtil;
import com.pridabex.banner.view.EnWebBannerView;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;

import java.io.File;
import java.util.List;

/**
 * Mob SDK 메인
 */
@SuppressWarnings("All")
public class MobSDK {
    /**
     * Assigned only inside init, and only while still null, so the first context and company code
     * are kept; getInstance throws while it is null, and many static methods read instance.context
     * directly.
     */
    public static MobSDK instance;
    /**
     * Mode string handed back by getBannerViewMode; it keeps this default until setBannerViewMode
     * replaces it.
     */
    public static String BannerViewMode = "AD_VIEW_MODE_ACTIVITY";
    /**
     * Context from the first init call; used for preferences, network APIs and for starting
     * activities with FLAG_ACTIVITY_NEW_TASK.
     */
    public Context context;

    /**
     * Listeners are static, so every caller shares them and the last setter call wins; the show
     * and load methods below overwrite the banner and game listeners on each call.
     */
    public static Listener.AnickBridgeDelegate onAnickBridgeDelegate;
    public static Listener.OnBannerViewListener onBannerViewListener;
    public static Listener.OnEnWebBannerListener enWebBannerListener;
    public static Listener.OnGameListener onGameListener;
    public static Listener.OnVideoPossibleListener onVideoPossibleListener;
    /**
     * Old-style benefit list passed in through setBenefitData and returned as the same object by
     * getBenefitData; it may be null.
     */
    public static List<MobNetwork.GetPoint.GetPointData> datas;
    /**
     * PayBox list set by setNewBenefitData; null until a caller sets it.
     */
    public static List<PayBoxModels.PayBox> n_datas;

    /**
     * MobSDK 생성자
     * @param context application context
     * @param COMPANY_CODE 회사코드
     */
    public MobSDK(Context context, String COMPANY_CODE){
        LogPrint.d("constructor");
        this.context = context;
        // The company code lives in a static field, which the game info request in
        // enNativeMissionZoneShow later sends.
        MobConstant.COMPANY_CODE = COMPANY_CODE;
        MobConstant.setConstants(context);
    }

    /**
     * MobSDK 인스턴스 호출
     * @return MobSDK
     */
    public static MobSDK getInstance(){
        // Callers that reach this before init get a RuntimeException wrapping an Exception with
        // the message "MobSDK is null".
        if(instance == null) {
            LogPrint.d("instance null");
            throw new RuntimeException(new Exception("MobSDK is null"));
        }
        LogPrint.d("instance not null");
        return instance;
    }

    /**
     * MobSDK 초기화
     */
    public static MobSDK init(Context context, String COMPANY_CODE){
        // The lock is the caller's context object, so two init calls exclude each other only when
        // they pass the same object; later calls keep the existing instance and ignore their
        // company code.
        synchronized (context){
            LogPrint.d("init");
            if(instance == null)
                instance = new MobSDK(context, COMPANY_CODE);
        }
        // Runs on every init call, even when the instance already existed, so the stored
        // advertising id is refreshed each time.
        getAdid(context);
        // With the native mission zone enabled, the default theme is unpacked at startup; the
        // empty listener means nothing here waits for the result.
        if(MobConstant.USE_NATIVE_MISSIONZONE){
            SetDefaultTheme(context, new Listener.ThemeSetListener() {
                @Override
                public void themeSetComplete(boolean isChanged) {
                }
            });
        }

        return instance;
    }

    /**
     * MobSDK 초기화
     */
    public static MobSDK init(Context context, String COMPANY_CODE, boolean isDebug){
        // Same single-creation rule as the two-argument init, with the instance guarded by the
        // caller's context.
        synchronized (context){
            LogPrint.d("init");
            if(instance == null) {
                instance = new MobSDK(context, COMPANY_CODE);
                // IronSource starts only when this call created the instance and the key is
                // non-empty, so a repeated init never starts it twice.
                if (!TextUtils.isEmpty(MobConstant.UNITY_API_KEY)) IronSource.init(context, MobConstant.UNITY_API_KEY);
            }
        }
        // The debug flag and the URLs below are set on every call to this overload, so the last
        // isDebug value wins.
        LogPrint.setDebugLogWriteFlag(isDebug);
        getAdid(context);

        // 디버그 여부에 따라 서버 URL 설정
        if(isDebug) {
            // The debug and release branches pick different API and inquiry hosts; the ad view URL
            // is the same in both.
            MobConstant.API_HOST_URL = "https://dev-api.sdk-host.example/payco/";
            MobConstant.AD_URL = "https://web.sdk-host.example/adview_v2/?clientCode=payco&productCode={3}&os=aos&adid={1}";
            MobConstant.URL_INQUIRY = "https://dev-web.sdk-host.example/qna/?userKey={1}&clientCode=payco&os=aos&productCode={2}";
        }else{
            MobConstant.API_HOST_URL = "https://api.sdk-host.example/payco/";
            MobConstant.AD_URL = "https://web.sdk-host.example/adview_v2/?clientCode=payco&productCode={3}&os=aos&adid={1}";
            MobConstant.URL_INQUIRY = "https://web.sdk-host.example/qna/?userKey={1}&clientCode=payco&os=aos&productCode={2}";
        }

        if(MobConstant.USE_NATIVE_MISSIONZONE){
            SetDefaultTheme(context, new Listener.ThemeSetListener() {
                @Override
                public void themeSetComplete(boolean isChanged) {
                }
            });
        }

        return instance;
    }

    /**
     * 배너뷰 화면 방식 설정
     * @param viewmode 배너뷰 화면 방식
     */
    public static void setBannerViewMode(String viewmode){
        BannerViewMode = viewmode;
    }

    /**
     * 배너뷰 화면 방식 반환
     * @return 배너뷰 화면 방식
     */
    public static String getBannerViewMode(){
        return BannerViewMode;
    }

    /**
     * 앱브릿지 리스너 반환
     * @return AnickBridgeDelegate
     */
    public Listener.AnickBridgeDelegate getOnAnickBridgeDelegate(){
        return onAnickBridgeDelegate;
    }

    /**
     * 앱브릿지 리스너 설정
     * @param l AnickBridgeDelegate
     */
    public static void setAnickBridgeDeligateListener(Listener.AnickBridgeDelegate l){
        onAnickBridgeDelegate = l;
    }

    /**
     * 배너뷰 리스너 설정
     * @param l OnBannerViewListener
     */
    public void setOnBannerViewListener(Listener.OnBannerViewListener l){
        MobSDK.onBannerViewListener = l;
    }

    /**
     * 배너뷰 리스너 반환
     * @return OnBannerViewListener
     */
    public Listener.OnBannerViewListener getOnBannerViewListener(){
        return MobSDK.onBannerViewListener;
    }

    /**
     * 게임 리스너 설정
     * @param l OnGameListener
     */
    public void setOnGameListener(Listener.OnGameListener l){ onGameListener = l; }

    /**
     * 게임 리스너 반환
     * @return OnGameListener
     */
    public Listener.OnGameListener getOnGameListener(){ return onGameListener; }

    /**
     * 동영상 가능 여부 리스너 설정
     * @param l OnVideoPossibleListener
     */
    public void setOnVideoPossibleListener(Listener.OnVideoPossibleListener l){ onVideoPossibleListener = l; }

    /**
     * 동영상 가능 여부 리스너 반환
     * @return OnVideoPossibleListener
     */
    public Listener.OnVideoPossibleListener getOnVideoPossibleListener(){ return onVideoPossibleListener; }

    /**
     * ad_id 값 얻기
     * @param context application context
     */
    public static void getAdid(Context context) {
        // The lookup reports through a callback; a null or empty id is replaced by
        // Common.getUUID() before it is saved with EnPreference.setADID.
        Common.getAdidWithAdvertisingIdInfo(context, ad_id -> {
            LogPrint.d("init ad_id :: " + ad_id);
            EnPreference.setADID(context, TextUtils.isEmpty(ad_id) ? Common.getUUID() : ad_id);
        });
    }

    /**
     * 유저의 user key 값 저장
     * @param key 유저 키
     * @param l SetUserListener
     */
    public static void setUserId(String key, Listener.SetUserListener l) {
        // Before init the call returns quietly and the listener is never called.
        if(instance == null){
            LogPrint.d("instance null");
            return;
        }
        // A null or empty key reports false to the listener and sends nothing.
        if(TextUtils.isEmpty(key)){
            if(l != null) l.onSetUser(false);
            return;
        }
        // The advertising id is refreshed first, since setUserInfo and later requests read it from
        // preferences.
        getAdid(instance.context);
        // When USE_SETUSERINFO is off, the listener gets true and the stored key is left
        // untouched.
        if(MobConstant.USE_SETUSERINFO){
            String saved = EnPreference.getUserKey(instance.context);
            LogPrint.d("UPDATE USER INFO TEST savedUserKey :: " + saved);
            LogPrint.d("UPDATE USER INFO TEST inserted key :: " + key);
            LogPrint.d("UPDATE USER INFO TEST inserted key encoded :: " + Uri.encode(key));

            // A server call is needed only when no key is saved or the saved key differs: saved
            // "a" with key "a" reports true at once, while saved "a" with key "b" calls
            // setUserInfo.
            boolean isApiCallNeed = false;
            if(TextUtils.isEmpty(saved)){
                isApiCallNeed = true;
            }else{
                if(!saved.equals(key)) isApiCallNeed = true;
            }

            LogPrint.d("isApiCallNeed : " + isApiCallNeed);

            // Sends an empty terms value; MobNetwork.SetUserInfo receives the listener and reports
            // the result.
            if (isApiCallNeed) setUserInfo(key, "", l);
            else{
                if(l != null) l.onSetUser(true);
                return;
            }

        }else{
            if(l != null) l.onSetUser(true);
            return;
        }
    }

    /**
     * 유저의 user key 값, 약관 동의 값 저장
     * @param key 유저 키
     * @param l SetUserListener
     */
    public static void setUserInfo(String key, String agreeTerms, Listener.SetUserListener l) {
        // Needs init to have run, because it passes instance.context straight on.
        MobNetwork.SetUserInfo.setUserInfo(instance.context, key, agreeTerms, l);
    }

    /**
     * 약관 동의값 삽입
     */
    public static void setUserInfo(String agreeTerms, Listener.TermsCheckListener termsCheckListener) {
        // Sends whatever user key and advertising id are stored, so setUserId and getAdid should
        // have saved them first.
        final String ukey = EnPreference.getUserKey(instance.context);
        final String adid = EnPreference.getADID(instance.context);
        MobRetrofitApi api = new MobRetrofitApi<>(instance.context);
        api.setListener(new MobRetrofitApi.Listener<IResponse>() {
            @Override
            public void onReceived(IResponse response) {
                MobPacket.postUserInfo.Response resp = (MobPacket.postUserInfo.Response) response;
                if (resp != null) {
                    LogPrint.d("httpLog postUserInfo ResponseData : " + new Gson().toJson(resp));
                    // A non-empty AgreeTerms answer is cached under key_agree_terms, which
                    // CheckOpenCondition reads when USE_TERMS is on.
                    if(!TextUtils.isEmpty(resp.Data.AgreeTerms)) EnPreference.setString(MobSDK.instance.context, "key_agree_terms", resp.Data.AgreeTerms);
                    // The terms callback fires only for result code 0000 with AgreeTerms Y; any
                    // other answer just updates the cache.
                    if(resp.ResultCode.equals("0000") && resp.Data.AgreeTerms.equals("Y")) termsCheckListener.onOpenConditionCallBack();
                } else {
                    LogPrint.d("httpLog postUserInfo ResponseData null ");
                }
            }

            // Failures are ignored, so termsCheckListener is not called when the request fails.
            @Override
            public void onError(String msg) {
            }
        });

        // The request carries the stored key and id, the fixed os value "aos" and the caller's
        // terms answer.
        MobPacket.postUserInfo.Request request = new MobPacket.postUserInfo.Request();
        request.UserKey = ukey;
        request.Os = "aos";
        request.Adid = adid;
        request.AgreeTerms = agreeTerms;
        api.postUserInfo(request);
    }

    /**
     * 약관 동의 체크
     * @param context
     * @param l TermsCheckListener
     */
    public static void CheckOpenCondition(Context context, Listener.TermsCheckListener l){
        // Reads preferences through instance.context, not the context argument; with no stored
        // user key it returns without calling l, so the guarded screen just does not open.
        String userKey = EnPreference.getUserKey(instance.context);
        LogPrint.d("CheckOpenCondition userKey :: "+userKey);
        if(TextUtils.isEmpty(userKey)){
            LogPrint.d("user key empty");
            return;
        }

        String ters = "";
        // When USE_TERMS is off the check passes as if agreed; otherwise the cached value must be
        // exactly "Y".
        if(MobConstant.USE_TERMS) ters = EnPreference.getString(instance.context, "key_agree_terms");
        else ters = "Y";
        LogPrint.d("ters :: "+ters);
        // The callback runs at once on the calling thread, so the caller's screen opens inside
        // this call.
        if(ters.equals("Y")) l.onOpenConditionCallBack();
    }

    /**
     * 광고보기 화면 열기
     * @param activityContext context
     * @param bannerViewListener OnBannerViewListener
     * @param ad_name 광고명
     */
    public static void enAdViewShow(Context activityContext, Listener.OnBannerViewListener bannerViewListener, String ad_name) {
        // Acts only while AdViewActivity holds no activity reference; a second call while that
        // screen is up does nothing, not even replace the listener.
        if (AdViewActivity.activity == null) {
            // The listener is stored before the terms check, so it stays in place even when the
            // screen does not open.
            getInstance().setOnBannerViewListener(bannerViewListener);

            CheckOpenCondition(activityContext, new Listener.TermsCheckListener() {
                @Override
                public void onOpenConditionCallBack() {
                    Intent intent = new Intent(activityContext, AdViewActivity.class);
                    intent.putExtra("ad_name", ad_name);
                    // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    activityContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * 광고보기 화면 호출
     * @param _this EnWebBannerView
     * @param bannerViewListener OnBannerViewListener
     */
    public static void enAdViewLoad(EnWebBannerView _this, Listener.OnBannerViewListener bannerViewListener) {
        LogPrint.d("enAdViewLoad");
        getInstance().setOnBannerViewListener(bannerViewListener);
        // The view gets the listener right away, while adLoad is posted to the main looper and
        // runs after the work already queued there, on the main thread even when called from
        // another thread.
        _this.onResume(MobSDK.getInstance().getOnBannerViewListener());

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LogPrint.d("enAdViewLoad run");
                _this.adLoad();
            }
        });
    }

    /**
     * 광고보기 화면 호출
     * @param _this EnWebBannerView
     * @param pKey requestKey
     * @param bannerViewListener OnBannerViewListener
     */
    public static void enAdViewLoad(EnWebBannerView _this, final String pKey, Listener.OnBannerViewListener bannerViewListener) {
        LogPrint.d("enAdViewLoad");
        getInstance().setOnBannerViewListener(bannerViewListener);
        _this.onResume(MobSDK.getInstance().getOnBannerViewListener());

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LogPrint.d("enAdViewLoad run");
                // The request key is set inside the same posted task just before adLoad, so the
                // load sees it.
                _this.setRequestKey(pKey);
                _this.adLoad();
            }
        });
    }

    /**
     * 광고보기 화면 열기
     * @param activityContext context
     * @param _this EnWebBannerView
     * @param ad_name 광고명
     * @param bannerViewListener OnBannerViewListener
     */
    public static void enAdViewShow(Context activityContext, EnWebBannerView _this, String ad_name, Listener.OnBannerViewListener bannerViewListener) {
        // Unlike the three-argument overload, this one skips the AdViewActivity check and opens a
        // new screen every time the terms check passes; the view argument is not used.
        getInstance().setOnBannerViewListener(bannerViewListener);

        CheckOpenCondition(activityContext, new Listener.TermsCheckListener() {
            @Override
            public void onOpenConditionCallBack() {
                Intent intent = new Intent(activityContext, AdViewActivity.class);
                intent.putExtra("ad_name", ad_name);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                activityContext.startActivity(intent);
            }
        });
    }

    /**
     * 배너뷰 화면 호출
     * @param activityContext context
     * @param _this EnWebBannerView
     * @param ad_name 광고명
     */
    public static void enAdViewShow(Context activityContext, EnWebBannerView _this, String ad_name) {
        // Shows the ad in the given view instead of starting an activity, and leaves the stored
        // banner listener unchanged.
        LogPrint.d("enAdViewShow called");
        CheckOpenCondition(activityContext, new Listener.TermsCheckListener() {
            @Override
            public void onOpenConditionCallBack() {
                _this.adViewShow(ad_name);
            }
        });
    }

    /**
     * ENInquiryActivity 화면 열기
     * @param activityContext activity context
     */
    public static void enInquiryShow(Context activityContext) {
        // The context is cast to Activity for startActivityForResult, so it must be an Activity;
        // the result comes back with request code 99.
        CheckOpenCondition(activityContext, new Listener.TermsCheckListener() {
            @Override
            public void onOpenConditionCallBack() {
                Intent intent = new Intent(activityContext, ENInquiryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity)activityContext).startActivityForResult(intent, 99);
            }
        });
    }

    /**
     * ENInquiryActivity 화면 열기
     * @param activityContext activity context
     * @param productCode 프로덕트 코드
     */
    public static void enInquiryShow(Context activityContext, String productCode) {
        CheckOpenCondition(activityContext, new Listener.TermsCheckListener() {
            @Override
            public void onOpenConditionCallBack() {
                Intent intent = new Intent(activityContext, ENInquiryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Same as the one-argument overload, plus the caller's product code as the
                // product_code extra.
                intent.putExtra("product_code", productCode);
                ((Activity)activityContext).startActivityForResult(intent, 99);
            }
        });
    }

    /**
     * 사다리 게임 화면 호출
     * @param activityContext context
     * @param l OnGameListener
     */
    public static void enNativeMissionZoneShow(Context activityContext, Listener.OnGameListener l){
        // The game listener is stored before the terms check, so it is replaced even if the game
        // never opens.
        getInstance().setOnGameListener(l);
        CheckOpenCondition(activityContext, new Listener.TermsCheckListener() {
            @Override
            public void onOpenConditionCallBack() {
                // Guards the posted work in case the instance is missing when the terms callback
                // runs.
                if(MobSDK.instance == null) return;
                PaycoRetrofitApi api = new PaycoRetrofitApi<>(MobSDK.instance.context);
                api.setListener(new PaycoRetrofitApi.Listener<IResponse>() {
                    @Override
                    public void onReceived(IResponse response) {
                        PaycoPacket.GetGameInfo.Response resp = (PaycoPacket.GetGameInfo.Response) response;
                        // Only result code 0000 with a non-null response is handled; anything else
                        // just logs.
                        if (resp != null && response != null && resp.ResultCode.equals("0000")) {
                            LogPrint.d("response.ResultCode : " + resp.ResultCode);
                            List<PaycoPacket.GetGameInfo.ResponseData> datas = resp.Datas;
                            if(datas == null) LogPrint.d("datas null");
                            if (datas != null && datas.size() > 0) {
                                for (int i = 0; i < datas.size(); i++) {
                                    PaycoPacket.GetGameInfo.ResponseData data = datas.get(i);
                                    String type = data.gameType;
                                    LogPrint.d("type : " + type);
                                    // For a ladder entry, the inner loop starts
                                    // NativeMissionZoneMainActivity for each response entry whose
                                    // gameType matches, passing that entry as the data extra.
                                    if (MobConstant.TYPE_LADDER.equals(type)) {
                                        if (resp == null) continue;
                                        if (resp.Datas == null) continue;
                                        if (resp.Datas.size() <= 0) continue;

                                        LogPrint.d("response.Datas size :: " + resp.Datas.size());
                                        for (int j = 0; j < resp.Datas.size(); j++) {
                                            PaycoPacket.GetGameInfo.ResponseData dt = resp.Datas.get(j);
                                            LogPrint.d("type :: " + type + " dt.type :: " + dt.gameType);
                                            if (type.equals(dt.gameType)) {
                                                Intent intent = new Intent(activityContext, NativeMissionZoneMainActivity.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("data", dt);
                                                activityContext.startActivity(intent);
                                            }
                                        }
                                    }
                                }
                            } else {
                                LogPrint.d("datas. size zero or datas null");
                            }
                        }else{
                            LogPrint.d("model null");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogPrint.d("onError msg :: " + msg);
                    }

                    @Override
                    public void onError(int errorCode, String s, String errorMessage) {
                        // Only HTTP 401 with code 4000 and a non-empty message shows a toast; all
                        // other errors are ignored.
                        if(errorCode == 401) {
                            if("4000".equals(s)){
                                if(!TextUtils.isEmpty(errorMessage)) EnToast.showToast(MobSDK.instance.context, errorMessage);
                            }
                        }

                    }
                });
                // Requests the ladder game for the stored company code and user key, with an empty
                // second argument.
                api.getGameInfo(MobConstant.COMPANY_CODE, "", EnPreference.getUserKey(MobSDK.instance.context), "LADDER");
            }
        });
    }

    /**
     * 로그 설정
     * @param b true: 로그 활성화, false: 로그 비활성화
     */
    public static void setDebug(boolean b) {
        LogPrint.setDebugLogWriteFlag(b);
    }

    /**
     * 재시도 미션 횟수 설정
     * @param c 미션 횟수 값
     */
    public static void setReloadCount(Integer c) {
        // The count is saved only after init; otherwise the call only logs.
        if(instance != null) EnPreference.setCount(instance.context, c);
        else LogPrint.d("instance null");
    }

    /**
     * 재시도 미션 횟수 값 반환
     * @return 미션 횟수 값
     */
    public static Integer getReloadCount() {
        // Returns the stored count, or 0 when init has not run or reading it throws.
        if(instance != null) try {
            return EnPreference.getCount(instance.context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 배너 리스너 반환
     * @return OnEnWebBannerListener
     */
    public static Listener.OnEnWebBannerListener getEnWebBannerViewListener(){
        return enWebBannerListener;
    }

    /**
     * 배너 리스너 설정
     * @param listener OnEnWebBannerListener
     */
    public static void setEnWebBannerViewListener(Listener.OnEnWebBannerListener listener) { enWebBannerListener = listener; }

    /**
     * 문의 화면 열기
     */
    public static void moveInquiryPage(){
        // Unlike enInquiryShow, this opens the inquiry screen from the stored context with no
        // terms check and no result code.
        Intent intent = new Intent(instance.context, ENInquiryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        instance.context.startActivity(intent);
    }

    /**
     * Keeps the given list by reference; null is allowed and only logged.
     */
    public static void setBenefitData(List<MobNetwork.GetPoint.GetPointData> dt){
        if(dt != null) LogPrint.d("setBenefitData :: " + dt.size());
        else{
            LogPrint.d("setBenefitData dt null");
        }
        datas = dt;
    }

    /**
     * Returns the stored list object itself, so changes made by callers show up for everyone; it
     * may be null.
     */
    public static List<MobNetwork.GetPoint.GetPointData> getBenefitData(){
        if(datas != null) {
            LogPrint.d("getBenefitData :: " + datas.size());
        }else{
            LogPrint.d("getBenefitData datas null");
        }
        return datas;
    }

    /**
     * Same pattern as setBenefitData, for the PayBox list.
     */
    public static void setNewBenefitData(List<PayBoxModels.PayBox> dt){
        if(dt != null) LogPrint.d("setNewBenefitData :: " + dt.size());
        else{
            LogPrint.d("setNewBenefitData dt null");
        }
        n_datas = dt;
    }

    /**
     * Returns the shared PayBox list object, or null if it was never set.
     */
    public static List<PayBoxModels.PayBox> getNewBenefitData(){
        if(n_datas != null) {
            LogPrint.d("getNewBenefitData :: " + n_datas.size());
        }else{
            LogPrint.d("getNewBenefitData n_datas null");
        }
        return n_datas;
    }

    /**
     * Takes one of three paths: when Common.IsAssetUpdateNeeded is true, it deletes the old theme,
     * unzips the bundled asset, saves version 1 and reports true; with no stored theme directory,
     * it only unzips and reports false; otherwise it reports false at once.
     */
    public static synchronized void SetDefaultTheme(Context context, final Listener.ThemeSetListener listener){
        if(Common.IsAssetUpdateNeeded(context)){
            DownloadUtil.deleteMissionTheme(context, new Listener.ThemeDeleteListener() {
                @Override
                public void deleted(boolean isDeleted) {
                    // When deletion fails, nothing is unzipped and the listener is never called.
                    if(isDeleted) {
                        Log.d("TAG", "assets DELETED result : " + isDeleted);
                        // The MISSION_THEME folder under internal files is created first, so it
                        // exists before assetUnZip runs.
                        final String defaultFilesPath = context.getFilesDir().getAbsolutePath() + File.separator + "MISSION_THEME" + File.separator;
                        File temp = new File(defaultFilesPath);
                        if (!temp.exists()) temp.mkdirs();
                        DownloadUtil download = new DownloadUtil(context);
                        download.assetUnZip(context, new Listener.PostUnzip() {
                            @Override
                            public void unzipDone(String theme_dir) {
                                Log.d("TAG", "assets unzip done");
                                // An empty directory from unzip leaves both preferences unchanged,
                                // but the listener still reports true.
                                if (!TextUtils.isEmpty(theme_dir)) {
                                    EnPreference.setInteger(context, "key_asset_theme_version", 1);
                                    EnPreference.setString(context, "key_mission_theme", theme_dir);
                                }
                                if (listener != null) {
                                    LogPrint.d("theme set complete called");
                                    listener.themeSetComplete(true);
                                }
                            }
                        });
                    }
                }
            });
        }else{
            String theme_dir = EnPreference.getString(context, "key_mission_theme");
            // No saved theme directory even though no update is needed, so the bundled asset is
            // unzipped again without changing the stored version.
            if(TextUtils.isEmpty(theme_dir)){
                final String defaultFilesPath = context.getFilesDir().getAbsolutePath() + File.separator + "MISSION_THEME" + File.separator;
                File temp = new File(defaultFilesPath);
                if (!temp.exists()) temp.mkdirs();
                DownloadUtil download = new DownloadUtil(context);
                download.assetUnZip(context, new Listener.PostUnzip() {
                    @Override
                    public void unzipDone(String theme_dir) {
                        if(!TextUtils.isEmpty(theme_dir)){
                            EnPreference.setString(context, "key_mission_theme", theme_dir);
                        }
                        if(listener != null) {
                            LogPrint.d("theme set complete called");
                            listener.themeSetComplete(false);
                        }
                    }
                });
            }else{
                // A theme directory is already saved, so the listener is told nothing changed.
                if(listener != null) {
                    listener.themeSetComplete(false);
                }
            }
        }
    }


}

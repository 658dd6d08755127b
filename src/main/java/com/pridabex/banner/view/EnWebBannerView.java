/*
 * Shows a web ad banner in a WebView, reloads it on a timer, turns ad clicks into external
 * launches, and reports state and earned points to a banner listener. adLoad asks
 * Common.httpGetAdUrl for a URL, loads it on the main thread, re-arms the defense check and
 * schedules the next reload. The defense path waits 7 seconds after each load, then polls the
 * WebView every second for a mostly white screen; a tap after that can open a fixed page instead
 * of the ad. Landings go through excuteLanding, and processUserReturned then requests points. The
 * flags isDefense, isDefenseLoadEnd, isLoadSuccess and onPageFinishedCalled are shared by all of
 * these steps.
 */
package com.pridabex.banner.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.pridabex.banner.MobSDK;
import com.pridabex.banner.R;
import com.pridabex.banner.common.Common;
import com.pridabex.banner.common.EnLogData;
import com.pridabex.banner.common.EnPreference;
import com.pridabex.banner.common.Listener;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.common.webview.Bridge;
import com.pridabex.banner.common.webview.SDKWebView;
import com.pridabex.banner.network.model.MobNetwork;
import com.pridabex.banner.network.model.PaycoPacket;
import com.pridabex.banner.network.model.PaycoRetrofitApi;
import com.pridabex.banner.network.module.IResponse;
import com.pridabex.banner.util.AdUtil;
import com.pridabex.banner.util.ColorUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Handles clicks for its own close and click buttons. Every constructor stores the context and
 * runs initView, so views, listener and bridge exist before any other method runs.
 */
public class EnWebBannerView extends RelativeLayout implements View.OnClickListener {
    public Context context = null;
    public ImageView back_image;
    public RelativeLayout point_loading_view;
    public CardView ad_container;
    public SDKWebView ad_webview;
    public Button banner_close;
    public TextView banner_click;
    public LinearLayout en_web_banner_layout;
    public RelativeLayout en_web_banner_root;
    public String webCallbackDataAdId;
    public int webCallbackDataAdPoint;
    public List<EnLogData> enLogDatas;
    public boolean isDefenseLoadEnd = false; // 로딩완료 여부 체크
    public boolean isDefense = false; // 화이트 패널티 여부 체크
    public String urlClickDefense = "", urlShowDefense = ""; //최초 광고 정의 및 컨트롤
    /**
     * Reset to false by each adLoad, so only the first onPageFinished of a load reports loaded or
     * failed.
     */
    public boolean onPageFinishedCalled = false;
    /**
     * Starts true, is set true again when each URL arrives, and is set false by SSL or resource
     * errors; when false, adViewShow loads a new ad.
     */
    public boolean isLoadSuccess = true;
    /**
     * In minutes; adLoad multiplies it by 60000, so 10 gives a 600000 ms reload delay.
     */
    public int refreshTime = 10;
    /**
     * Sent with each ad URL request; callClickApi maps it to product codes, and
     * processUserReturned uses it to pick the game-ticket or point request.
     */
    public String requestKey = "0";
    /**
     * reLoadTimer fires the next adLoad; whiteTimer polls the screen for white once the defense
     * check is armed.
     */
    public Timer reLoadTimer = null, whiteTimer = null;
    public Listener.OnBannerViewListener listener = null;
    /**
     * User key stored when the last ad URL arrived; adViewShow reloads when the current login key
     * differs.
     */
    public String adLoadedUserKey = "";
    /**
     * Wall-clock ms of a landing, stored only when stay time is in use; set back to 0 by adLoad
     * and by a non-returning processUserReturned.
     */
    public long adClickTime;
    /**
     * URL of the last page that started loading, written to the adLoadFail log; cleared on errors
     * and after such a log.
     */
    public String moveUrl = "";
    public String error_url = "";
    public String error_description = "";
    /**
     * Landing URL, or targetId when one is set; sent with the adMoved log and the STATE_AD_MOVE
     * event.
     */
    public String detail = "";
    public Handler loadingHandler;
    public Handler goneHandler;
    public Handler defenseHandler;
    // Target ID add
    public String targetId;

    /**
     * Blocks a second PostPoint while one is waiting; only its onReceived callback clears it.
     */
    public boolean isPointApiCalled = false;
    /**
     * Set on the first click call, and nothing in this class clears it, so each instance posts one
     * click at most.
     */
    public boolean isClickApiCalled = false;
    /**
     * Posted 500 ms after the user returns, so the point loading view only appears if the network
     * reply has not removed it first.
     */
    public Runnable loadingRunnable = new Runnable() {
        @Override
        public void run() {
            LogPrint.d("visible 5");
            if (point_loading_view != null) point_loading_view.setVisibility(VISIBLE);
        }
    };
    /**
     * Posted 1000 ms after a landing when stay time is used; a later processUserReturned(false)
     * removes it and shows the banner again.
     */
    public Runnable goneRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                LogPrint.d("visible gone 3");
                setVisibility(GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Posted by clearDefense 7000 ms after each URL load. Setting isDefenseLoadEnd lets handleTap
     * act, and whiteTimer then samples the WebView at once and every 1000 ms.
     */
    public Runnable defenseRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                isDefenseLoadEnd = true;
                whiteTimer = new Timer();
                whiteTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        LogPrint.d("whiteTimer executing");
                        if (ad_webview != null) {
                            // Sampled on the Timer thread, so every view change below is posted to
                            // the main looper.
                            double whitePercentage = AdUtil.calculateWhitePercentageIgnoringAlpha(ad_webview);
                            // Example: 85 means real content, so back_image is hidden and polling
                            // stops; 95 means white, so back_image is shown and polling goes on.
                            if(whitePercentage <= 90) {
                                // 화면이 화이트가 아닐 경우 Defense AD 해제
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (back_image != null) back_image.setVisibility(GONE);
                                        // Cancels the whiteTimer from inside its own task, so no
                                        // further samples run after this one.
                                        clearDefenseTimer();
                                    }
                                });
                            } else if(back_image != null && back_image.getVisibility() != View.VISIBLE) {
                                //Webview 화면이 화이트인 경우 하지만 이미지 백으로 가려져 있지 않은경우
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (back_image.getVisibility() != View.VISIBLE) {
                                            back_image.setVisibility(VISIBLE);
                                        }
                                    }
                                });
                            }
                        }
                    }
                    }, 0, 1000 );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Main-thread handler that the JavaScript bridge uses to apply layout changes.
     */
    public Handler handler = new Handler(Looper.getMainLooper() );

    public EnWebBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public EnWebBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public EnWebBannerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Only stores the key; the new key takes effect at the next adLoad.
     */
    public void setRequestKey(String keyName) {
        LogPrint.d("setRequestKey ad_name :: " + keyName);
        requestKey = keyName;
    }

    /**
     * Only attaches the listener; onStop detaches it and stops the reload timer.
     */
    public void onResume(Listener.OnBannerViewListener listener) {
        this.listener = listener;
        LogPrint.d("banner onResume listener set");
    }

    /**
     * Saves buffered log entries only when some exist and logging is on, then starts a new list so
     * the same entries are not saved twice.
     */
    public void saveLogDatas() {
        if (!enLogDatas.isEmpty() && MobConstant.USE_SETLOG) {
            EnPreference.saveLogData(context, enLogDatas);
            enLogDatas = new ArrayList<>();
        }
    }

    /**
     * With listener null, sendBannerViewListener drops all events until a listener is set again.
     */
    public void onStop() {
        LogPrint.d("banner onStop");
        listener = null;
        if (reLoadTimer != null) {
            reLoadTimer.cancel();
            reLoadTimer = null;
        }
    }

    /**
     * Loads only when the user changed since the last URL or the last page failed; visibility is
     * posted to the main looper either way.
     */
    public void adViewShow(String key) {
        requestKey = key;
        String loginUserKey = EnPreference.getUserKey(context);
        LogPrint.d("adLoadedUserKey :: " + adLoadedUserKey + " , loginUserKey :: " + loginUserKey + ", requestKey : " + key);
        if (!adLoadedUserKey.equals(loginUserKey) || !isLoadSuccess) {
            adLoad();
        }
        LogPrint.d("visible 1");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Runs a javascript: URL that calls postMessage in the ad page with a fixed message and target
     * origin '*'; what it triggers depends on the page's own scripts.
     */
    public void openCoupangAd() {
        ad_webview.loadUrl("javascript:postMessage('executeCoupangFunc', '*');");
    }

    public void setListener(Listener.OnBannerViewListener listener) {
        this.listener = listener;
        LogPrint.d("banner setListener");
    }

    /**
     * The layout must be inflated and views found before setBridge, which registers on ad_webview.
     * In activity mode with any company code other than the excluded one, loading starts at once;
     * otherwise the page waits for adViewShow or adLoad.
     */
    public void initView() {
        LogPrint.d("EnWebBannerView initView");
        enLogDatas = new ArrayList<>();
        listener = MobSDK.getInstance().getOnBannerViewListener();
        if (listener == null) {
            LogPrint.e("initView listener is null");
        }
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(infService);
        View v = li.inflate(R.layout.bc_web_banner_view, this, false);
        addView(v);
        back_image = findViewById(R.id.back_image);
        en_web_banner_root = findViewById(R.id.en_web_banner_root);
        point_loading_view = findViewById(R.id.point_loading_view);
        ad_webview = findViewById(R.id.ad_web);
        en_web_banner_layout = findViewById(R.id.en_web_banner_layout);

        en_web_banner_layout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.en_ad_type_1_bg)));
        banner_close = findViewById(R.id.banner_close);
        banner_click = findViewById(R.id.banner_click);
        ColorUtil.setButtonColor(banner_click);
        banner_close.setOnClickListener(this);
        banner_click.setOnClickListener(this);
        ad_container = findViewById(R.id.ad_container);
        setBridge();
        if ("AD_VIEW_MODE_ACTIVITY".equals(MobSDK.getBannerViewMode()) && !MobConstant.COMPANY_CODE.equals("PAYCO")) {
            adLoad();
        } else {
            ad_webview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consumes ACTION_MOVE so the banner page does not scroll; every other action
                    // reaches the WebView.
                    return event.getAction() == MotionEvent.ACTION_MOVE;
                }
            });
        }
        // A single tap on the page runs the defense check in handleTap.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                handleTap();
                return true;
            }
        });
        // A View keeps one OnTouchListener, so this replaces the drag-blocking listener set just
        // above.
        ad_webview.setOnTouchListener((view, event) -> {
            gestureDetector.onTouchEvent(event);
            // Returns false so the WebView still handles the touch and page links still work.
            return false;
        });

    }

    public GestureDetector gestureDetector;

    /**
     * Acts only when defense is enabled and the 7-second arming has passed, and clears the arming
     * flag so each arming allows one check. After 700 ms, a landing with a working URL will have
     * set isDefense false and no defense runs. Otherwise a white share above 90 (say 95) gives
     * DEFENSE_WHITE, and a lower one (say 40) gives DEFENSE_CLICK.
     */
    private void handleTap() {
        LogPrint.d("handleTap called");
        if (!MobConstant.USE_SETADFAIL){
            LogPrint.e("Defense AD FAIL NOT USE");
            return;
        }
        if (!isDefenseLoadEnd){// 로딩 완료되지 않은 경우
            LogPrint.e("Defense AD 5초 미만");
            return;
        }
        isDefenseLoadEnd = false;
        // Both loading helpers only write to the log.
        showLoadingView("잠시만 기다려 주세요.");
        isDefense = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            hideLoadingView();
            if(isDefense) {
                double whitePercentage = AdUtil.calculateWhitePercentageIgnoringAlpha(ad_webview);
                LogPrint.e("Defense whitePercentage :: " + whitePercentage);
                String type = whitePercentage > 90 ? "DEFENSE_WHITE" : "DEFENSE_CLICK";
                didADDefense(type);
            } else {
                LogPrint.e("test1224 Defense AD 정상");
            }
        }, 700 );
    }

    public void setButtonText(String s) {
        banner_click.setText(s);
    }

    public void setButtonTextColor(String s) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // missing '#'.
        banner_click.setTextColor(Color.parseColor(s));
    }


    /**
     * Converts dp to px with rounding: 14 at density 3.0 gives 14 * 3 + 0.5 = 42.5, stored as 42.
     */
    public void setButtonTextSize(float s) {
        // getResources().getDisplayMetrics().density 은 디바이스 해상도를 구하는 함수로 0.75 ~ 4.00 값
        int pixel = (int)(s * getResources().getDisplayMetrics().density + (float) 0.5);
        banner_click.setTextSize(TypedValue.COMPLEX_UNIT_PX,  pixel);
    }

    /**
     * Defense timers are stopped first in both modes. Activity mode saves logs and ends the
     * hosting Activity after the delay; view mode reports the close, starts a new load so the next
     * show is ready, and hides the view.
     */
    public void adWebBannerClose(int delayMillis) {
        String viewMode = MobSDK.getInstance().getBannerViewMode();
        LogPrint.d("mode :: " +viewMode);
        clearDefenseTimer();
        if (viewMode.equals("AD_VIEW_MODE_ACTIVITY")) {
            saveLogDatas();
            // A plain Handler() binds to the calling thread's looper, so this must run on a thread
            // that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }, delayMillis);

        } else {
            LogPrint.d("AD closed called 1");
            sendBannerViewListener("LISTENER_TYPE_STATE", "STATE_AD_CLOSE", "AD CLOSED", "");
            adLoad();
            LogPrint.d("visible gone 2");
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        if (viewID == R.id.banner_close) {
            LogPrint.e("whiteTimer.cancel banner_close onClick :: adWebBannerClose call");

            adWebBannerClose(10);
        } else if (viewID == R.id.banner_click) {
            adTouch();

        }
    }

    // Target ID add
    public void setTargetId(String targetId) {this.targetId=targetId;}

    /**
     * The listener ignores every response and error. Keys LADDER, box_1, box_2 and box_3 each map
     * to a fixed ad id; any other key sends MONEYBOX with an empty ad id.
     */
    private void callClickApi() {
        if(!isClickApiCalled) {
            isClickApiCalled = true;
            LogPrint.d("callClickApi");
            PaycoRetrofitApi api = new PaycoRetrofitApi(context);
            api.setListener(new PaycoRetrofitApi.Listener<IResponse>() {
                @Override
                public void onReceived(IResponse response) { }

                @Override
                public void onError(int type, String url, String message) {}

                @Override
                public void onError(String message) {}
            });
            String adId = "";
            String product_code = "LADDER";
            if("LADDER".equals(requestKey)) {
                adId = "10887842";
                product_code = "LADDER";
            } else if("box_1".equals(requestKey)) {
                adId = "10887840";
                product_code = "MONEYBOX";
            } else if("box_2".equals(requestKey)) {
                adId = "10888152";
                product_code = "MONEYBOX";
            } else if("box_3".equals(requestKey)) {
                adId = "10888154";
                product_code = "MONEYBOX";
            } else {
                product_code = "MONEYBOX";
            }

            LogPrint.d("product_code : "+product_code + ", anick adid : " + adId);

            PaycoPacket.adClick.Request request = new PaycoPacket.adClick.Request();
            request.clientCode = MobConstant.COMPANY_CODE; // 클라이언트 코드
            request.productCode = product_code;
            request.userKey = EnPreference.getUserKey(context);
            request.anickAdType = "mobiwith";
            request.os = "aos";
            request.anickAdId = adId;
            api.postClick(request);
        }
    }

    /**
     * Makes a press and a release on ad_container, action 0 being ACTION_DOWN and 1 ACTION_UP, so
     * the button acts like a tap on the ad; copies of the events are dispatched.
     */
    private void adTouch() {
        LogPrint.d("adTouch");
        Long time2 = SystemClock.uptimeMillis();
        Long time = SystemClock.uptimeMillis();
        MotionEvent downEvent = MotionEvent.obtain(time2, time + 10, 0 , ad_container.getX() + (ad_container.getWidth() / 2), ad_container.getY() + (ad_container.getWidth() / 2), 0);
        MotionEvent upEvent = MotionEvent.obtain(time2 + 10, time + 10,   1, ad_container.getX() + 10, ad_container.getY() + 10, 0);
        ad_container.dispatchTouchEvent(MotionEvent.obtain(downEvent));
        ad_container.dispatchTouchEvent(MotionEvent.obtain(upEvent));
    }

    /**
     * Buffers an adMoved log entry and reports STATE_AD_MOVE, both carrying detail.
     */
    public void sendMove() {
        LogPrint.e("test1224 sendMove");
        addLog("adMoved", detail, "");
        sendBannerViewListener("LISTENER_TYPE_STATE", "STATE_AD_MOVE", detail, "");
    }

    /**
     * data2 must hold an integer string wherever Integer.parseInt runs. With benefit on, codes
     * 4000 or 9999 report (code, -1); other codes report (data1, data2). With benefit off, "0000"
     * reports data1 and anything else reports data3 as the first value. Each point event then
     * closes the banner after 100 ms.
     */
    private void sendBannerViewListener(String type, String data1, String data2, String data3) {
        if (listener == null) return;
        boolean isNotError = "0000".equals(data3);
        switch (type) {
            case "LISTENER_TYPE_STATE":
                listener.onBannerViewState(data1, data2);
                break;
            case "LISTENER_TYPE_ERROR":
                listener.onBannerViewError(data1, data2);
                break;
            case "LISTENER_TYPE_POINT":
                LogPrint.d("LISTENER_TYPE_POINT CALLED BENEFIT : " + MobConstant.USE_BENEFIT);
                if (MobConstant.USE_BENEFIT) {
                    if ("4000".equals(data3) || "9999".equals(data3)) {
                        LogPrint.d("skkim benefit responseCode : " + data3);
                        listener.onBannerPoint(data3, -1);
                    } else {
                        LogPrint.d("skkim benefit code : " + data3);
                        listener.onBannerPoint(data1, Integer.parseInt(data2));
                    }
                } else {
                    LogPrint.d("skkim benefit not use benefit : " + data3);
                    if (isNotError) {
                        listener.onBannerPoint(data1, Integer.parseInt(data2));
                    } else {
                        listener.onBannerPoint(data3, Integer.parseInt(data2));
                    }
                }
                adWebBannerClose(100);
                break;
            default:
                break;
        }

    }

    /**
     * Unlike adWebBannerClose, this only stops defense timers and reports the close; it neither
     * reloads nor hides the view.
     */
    public void adClosed() {
        clearDefenseTimer();
        sendBannerViewListener("LISTENER_TYPE_STATE", "STATE_AD_CLOSE", "AD CLOSED", "");
    }

    /**
     * Clears per-load state, then asks for a URL. The callback stores the user key, reports
     * RELOADING if a reload timer existed and LOADING if not, loads the URL on the main thread,
     * and schedules the next adLoad after refreshTime minutes.
     */
    public void adLoad() {
        LogPrint.e("test1224 adLoad");
        LogPrint.d("adLoad visible gone");
        adClickTime = 0;
        // Touches a view directly, so callers must be on the main thread; the timer reload posts
        // here for that reason.
        point_loading_view.setVisibility(GONE);
        LogPrint.d("point_loading_view gone");
        saveLogDatas();
        webCallbackDataAdId = "";
        webCallbackDataAdPoint = 0;
        onPageFinishedCalled = false;

        Common.httpGetAdUrl(context, requestKey, new Listener.GetUrlListener() {
            @Override
            public void urlReceived(String url, boolean isNohup) {
                String keyStr = EnPreference.getUserKey(context);
                adLoadedUserKey = keyStr;
                LogPrint.d("Ad url :: " + url);
                clearDefenseTimer();
                // onStop nulls the timer, so the first load after a stop reports STATE_AD_LOADING
                // again.
                if (reLoadTimer != null) {
                    sendBannerViewListener("LISTENER_TYPE_STATE", "STATE_AD_RELOADING", url, "");
                    reLoadTimer.cancel();
                } else {
                    sendBannerViewListener("LISTENER_TYPE_STATE", "STATE_AD_LOADING", url, "");
                }
                if ("AD_VIEW_MODE_ACTIVITY".equals(MobSDK.getBannerViewMode()) && !MobConstant.COMPANY_CODE.equals("PAYCO")) {
                    ad_webview.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return event.getAction() == MotionEvent.ACTION_MOVE;
                        }
                    });
                }
                isLoadSuccess = true;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ad_webview.setWebChromeClient(webChromeClient);
                        ad_webview.setWebViewClient(webViewClient);

                        LogPrint.d("광고베너 url ::::::::: " + url);
                        // Arms the 7-second defense check before loading, so the white check
                        // starts about 7 s after this URL starts.
                        clearDefense();
                        urlShowDefense = url;
                        ad_webview.loadUrl(url);
                    }
                });

                reLoadTimer = new Timer();
                // Computed in int before widening, so refreshTime must stay at or below 35791 for
                // the product to fit.
                final long timerTime = refreshTime * 60000;
                reLoadTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                LogPrint.e("test1224 adLoad reload");
                                adLoad();
                            }
                        });
                    }
                }, timerTime);
            }
        });
    }

    /**
     * Entries are buffered only when logging is on, and saveLogDatas writes them to preferences.
     */
    private void addLog(String action, String url, String request_key) {
        if (MobConstant.USE_SETLOG) {
            String userKey = EnPreference.getUserKey(context);
            String gId = EnPreference.getADID(context);
            EnLogData enLogData = new EnLogData(userKey, action, url, request_key, gId);
            enLogDatas.add(enLogData);
        }
    }

    public long getAdClickTime() {
        return adClickTime;
    }

    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView newWebView = new WebView(EnWebBannerView.this.context);
            view.addView(newWebView);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();

            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                    LogPrint.d("ad_webview landing");
                    excuteLanding(view, newUrl);
                    return true;
                }
            });
            return true;
        }




        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            LogPrint.d("mobwith console message :: " + message);
            if ((message.contains("Uncaught SyntaxError:") || message.contains("Uncaught ReferenceError:") || message.contains("no ad") || message.contains("AdapterFailCallback")) && !message.contains("wp_json")) {

                LogPrint.d("executeCoupangFunc !!! " );
                addLog("adLoadFail", moveUrl, message);
                moveUrl = "";
            }

        }
    };

    /**
     * Resets defense flags and the recorded show and click URLs, then re-posts defenseRunnable
     * 7000 ms ahead, removing any earlier post so only one is pending.
     */
    private void clearDefense(){
        isDefense = false;
        isDefenseLoadEnd = false;
        urlShowDefense = "";
        urlClickDefense = "";
        if(defenseHandler == null){
            defenseHandler = new Handler(Looper.getMainLooper());
        }
        if(goneRunnable != null){
            defenseHandler.removeCallbacks(defenseRunnable);
        }
        defenseHandler.postDelayed(defenseRunnable, 7000);
    }

    /**
     * Stops polling and any pending arming; defenseHandler is nulled, so clearDefense builds a new
     * one.
     */
    private void clearDefenseTimer() {
        if(whiteTimer != null){
            whiteTimer.cancel();
            whiteTimer = null;
        }
        if(defenseHandler != null){
            if(defenseRunnable != null){
                defenseHandler.removeCallbacks(defenseRunnable);
                defenseHandler = null;
            }
        }
    }

    /**
     * Keeps the first recorded click type or URL since the last clearDefense. It opens a fixed
     * page in an external app and marks the click in preferences as a defense click.
     * processUserReturned(true) then runs right away, so points are requested without a stay
     * period.
     */
    private void didADDefense(String type) {
        if(TextUtils.isEmpty(urlClickDefense)){
            urlClickDefense = type;
        }
        LogPrint.e("Defense AD Type: " + type);
        LogPrint.e("Defense urlClickDefense : " + urlClickDefense);
        LogPrint.e("Defense urlShowDefense : " + urlShowDefense);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sample-ads.example"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        detail = "https://www.sample-ads.example";
        EnPreference.setReceivedCallback(context, false);//서버에서 callback 받았는지 여부
        EnPreference.setClickAD(context, true);//광고 클릭 여부
        EnPreference.setClickADDefense(context, true);//DEFENSE 광고 클릭 여부
        EnPreference.setClickADURL(context, detail);
        processUserReturned(true);
    }
    private void showLoadingView(String message) {
        LogPrint.e("Loading View: " + message);
    }

    private void hideLoadingView() {
        LogPrint.e("Loading View Hidden");
    }
    /**
     * Records the click, launches the URL outside the app and sets isDefense from whether the
     * launch worked. With stay time on, it hides the view after 1 s and stores the click state in
     * preferences. Without it, a working launch requests points at once; a failed one reports
     * ERROR_AD_MOVE and closes after 500 ms when defense is disabled.
     */
    private void excuteLanding(WebView view, String newUrl) {
        LogPrint.e("test1224 excuteLanding : "+newUrl);
        callClickApi();
        moveUrl = newUrl;
        urlClickDefense=newUrl;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean isAvailableUrl = false;
        try {
            // startActivity throws ActivityNotFoundException when no app handles the URI, which
            // leaves isAvailableUrl false.
            context.startActivity(intent);
            isAvailableUrl = true;
        } catch (Exception e) {
            if (!MobConstant.USE_SETADFAIL){
                addLog("adClickError", newUrl, "");

            }
            e.printStackTrace();
        }
        LogPrint.d("isAvailableUrl :: "+isAvailableUrl);
        LogPrint.d("MobConstant.USE_SAVEPOINT :: "+MobConstant.USE_SAVEPOINT);
        detail = newUrl;
        // Target ID add
        if (!TextUtils.isEmpty(targetId)) {detail = targetId;}
        // A working launch clears isDefense, so a pending handleTap check ends without a defense
        // landing.
        isDefense = !isAvailableUrl;
        if (MobConstant.USE_STAYTIME) {
            goneHandler = new Handler(Looper.getMainLooper());
            goneHandler.postDelayed(goneRunnable, 1000);
            adClickTime = System.currentTimeMillis();
            LogPrint.e("test1224 excuteLanding setClicktime");
            EnPreference.setReceivedCallback(context, false);//서버에서 callback 받았는지 여부
            EnPreference.setClickADTime(context, adClickTime);//광고 클릭 시간 저장
            EnPreference.setClickAD(context, true);//광고 클릭 여부
            EnPreference.setClickADDefense(context, false);//DEFENSE 광고 클릭 여부
            EnPreference.setClickADURL(context, detail);
            if (!isAvailableUrl) {
                if (!MobConstant.USE_SETADFAIL){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adWebBannerClose(10);
                        }
                    }, 500);
                }
            }
        } else {
            if (isAvailableUrl) {
                processUserReturned(true);
            } else {
                if (!MobConstant.USE_SETADFAIL){
                    sendBannerViewListener("LISTENER_TYPE_ERROR", "ERROR_AD_MOVE", detail, "");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adWebBannerClose(10);
                        }
                    }, 500);
                }

            }
        }
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogPrint.d("EnWebBannerView onPageStarted");
            moveUrl = url;
            error_url = "";
            error_description = "";
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Schemes other than http and https, for example intent: or market:, go to
            // excuteLanding; web links stay inside the banner.
            if (!url.startsWith("https://") && !url.startsWith("http://")) {

                excuteLanding(view, url);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
            isDefenseLoadEnd = true;
            isDefense = true;
            isLoadSuccess = false;
            moveUrl = "";
            error_url = error.getUrl();
            error_description = "onReceivedSslError";
            LogPrint.d("EnWebBannerView onReceivedSslError error_url : " + error_url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Called for subresources as well, so error_url may not be the page URL;
            // onPageFinished only reports when the two match.
            super.onReceivedError(view, request, error);
            isDefenseLoadEnd = true;
            isDefense = true;
            isLoadSuccess = false;
            error_url = request.getUrl().toString();
            error_description = "onReceivedError";
            moveUrl = "";
            LogPrint.d("EnWebBannerView onReceivedError error desc : " + error.getDescription() + " , error code : " + error.getErrorCode() + ", error_url : " + error_url);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            LogPrint.e("HTTP error: " + errorResponse);
            int statusCode = errorResponse.getStatusCode();
            if (400 <= statusCode && statusCode < 500) {
                // 클라이언트 오류
                LogPrint.e("HTTP Error :클라이언트 오류 발생: " + statusCode);
            } else if (500 <= statusCode) {
                // 서버 오류
                LogPrint.e("HTTP Error : 서버 오류 발생: " + statusCode);
            } else {
                // 알 수 없는 오류
                LogPrint.e("HTTP Error : 알 수 없는 상태 코드: " + statusCode);

            }
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            LogPrint.d("EnWebBannerView onPageFinished : " + error_description);
            LogPrint.d("finish url : " + url);
            LogPrint.d("error  url : " + error_url);



            if (!onPageFinishedCalled) {
                onPageFinishedCalled = true;
                isDefense = !isLoadSuccess;
                if (isLoadSuccess) {
                    sendBannerViewListener("LISTENER_TYPE_STATE", "STATE_AD_LOADED", url, "");
                } else {
                    if (!TextUtils.isEmpty(error_url) && error_url.equals(url)){
                        if (!MobConstant.USE_SETADFAIL){
                            sendBannerViewListener("LISTENER_TYPE_ERROR", "ERROR_AD_LOAD", error_description, "");
                        }
                    }
                }
            }
        }
    };



    /**
     * Registers a "Native" JavaScript object whose events carry the ad id and point used later for
     * point requests. JSONObject.has decides whether stay settings are copied, since Gson fills
     * missing fields with false or 0. Size 0 becomes 250x250 and leaves the layout as is; other
     * sizes are dp, so 320x100 at density 2.0 gives 640x200 px. Any parse error, including missing
     * data, is dropped silently.
     */
    private void setBridge() {
        Bridge.BannerBridge mbridge = new Bridge.BannerBridge();
        mbridge.setListener(new Bridge.BannerBridge.Listener() {
            @Override
            public void onAppEvent(String s) {
                LogPrint.d("banner click jsonData :: " + s);
                Gson gson = new Gson();
                try {
                    AppEventModel eventData = gson.fromJson(s, AppEventModel.class);
                    LogPrint.d("stay time stay_time : " + eventData.data.stay_time);
                    LogPrint.d("stay time use_stay_time : " + eventData.data.stay_use);

                    webCallbackDataAdId = eventData.data.ad_id;
                    webCallbackDataAdPoint = eventData.data.point;

                    JSONObject jsonobj = new JSONObject(s);
                    if (jsonobj.has("data")) {
                        JSONObject obj = jsonobj.getJSONObject("data");
                        if (obj.has("stay_use")) {
                            LogPrint.d("stay_use exist");
                            MobConstant.USE_STAYTIME = eventData.data.stay_use;
                        }
                        if (obj.has("stay_time")) {
                            LogPrint.d("stay_time exist");
                            MobConstant.AD_STAY_TIME = eventData.data.stay_time;
                        }
                    }
                    ViewGroup.LayoutParams params = ad_container.getLayoutParams();
                    if (eventData.data.width == 0 || eventData.data.height == 0) {
                        eventData.data.width = 250;
                        eventData.data.height = 250;
                    }
                    if (!(eventData.data.width == 250 && eventData.data.height == 250)) {
                        int dpWidth = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, eventData.data.width,
                                getResources().getDisplayMetrics()
                        );
                        int dpHeight = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, eventData.data.height,
                                getResources().getDisplayMetrics()
                        );
                        params.width = dpWidth;
                        params.height = dpHeight;
                        // JavaScript interface calls arrive on a WebView background thread, so the
                        // new size is posted to the main-thread handler.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                handler.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        ad_container.setLayoutParams(params);
                                    }
                                });

                            }
                        }).start();
                    }
                } catch (Exception e) {
                }
                LogPrint.d("JavascriptInterface" + s);
            }
        });
        ad_webview.addJavascriptInterface(mbridge, "Native");
    }

    /**
     * Gson target for bridge events; field names must match the JSON keys.
     */
    public class AppEventModel {
        public String event;
        public AppEventDataModel data;
    }

    public class AppEventDataModel {
        public String ad_id;
        public int point;
        public boolean stay_use;
        public long stay_time;
        public int width;
        public int height;
    }

    /**
     * On return it reports the move, then, when saving points is on, shows loading after 500 ms
     * and asks for a game ticket or for points; with saving off it just closes. A false value
     * cancels the pending hide, shows the banner again, clears the click time and shows the stay
     * toast.
     */
    public void processUserReturned(boolean isReturn) {
        LogPrint.d("processUserReturned :: "+isReturn);
        if (isReturn) {
            sendMove();
            if (MobConstant.USE_SAVEPOINT) {
                loadingHandler = new Handler(Looper.getMainLooper());
                loadingHandler.postDelayed(loadingRunnable, 500);
                LogPrint.d("requestKey : " + requestKey);
                // Roulette, lotto and ladder keys use the game-ticket request; every other key
                // posts points.
                if (MobConstant.TYPE_ROULETTE.equals(requestKey) || MobConstant.TYPE_LOTTO.equals(requestKey) || MobConstant.TYPE_LADDER.equals(requestKey)) {
                    try {
                        MobNetwork.SetGameViewAd(context, requestKey, new Listener.GameTicketListener() {
                            @Override
                            public void onReceived(String code, String adNo) {
                                //gone loading view
                                loadingHandler.removeCallbacks(loadingRunnable);
                                if ("Success".equals(code)) {
                                    // "Success" is not "0000", so with benefit off the listener
                                    // receives ("Success", point); with benefit on it receives
                                    // (adNo, point).
                                    sendBannerViewListener("LISTENER_TYPE_POINT", adNo, "" + webCallbackDataAdPoint, code);
                                } else {
                                    adWebBannerClose(10);
                                }
                            }

                            @Override
                            public void onError(int code, String message, String errorData) {
                                sendBannerViewListener("LISTENER_TYPE_POINT", "", "" + webCallbackDataAdPoint, message);
                            }
                        });
                    } catch (Exception e) {
                        sendBannerViewListener("LISTENER_TYPE_POINT", "", "" + webCallbackDataAdPoint, "");
                        // The failure is reported first, then rethrown, so it reaches the caller.
                        throw new RuntimeException(e);
                    }

                } else {
                    if (!isPointApiCalled) {
                        isPointApiCalled = true;
                        loadingHandler.removeCallbacks(loadingRunnable);
                        MobNetwork.PostPoint(context, webCallbackDataAdId, requestKey, webCallbackDataAdPoint, new Listener.PostPointListener() {
                            @Override
                            public void onReceived(String code, int point) {

                                LogPrint.d("point received :: " + code);

                                loadingHandler.removeCallbacks(loadingRunnable);
                                // "0000" passes the key and point to the listener, which also
                                // closes the banner; any other code just closes after 10 ms.
                                if ("0000".equals(code)) {
                                    sendBannerViewListener("LISTENER_TYPE_POINT", requestKey, "" + webCallbackDataAdPoint, code);
                                } else {
                                    adWebBannerClose(10);
                                }
                                isPointApiCalled = false;
                            }

                            @Override
                            public void onError(int code, String message, String errorData) {
                                // The error message goes in as the code, so with benefit off the
                                // listener gets (message, point); isPointApiCalled stays set.
                                sendBannerViewListener("LISTENER_TYPE_POINT", "", "" + webCallbackDataAdPoint, message);

                            }
                        });
                    }
                }
            } else {
                adWebBannerClose(10);
            }
        }  else {
            LogPrint.d("visible");
            isDefense = false;
            if (goneHandler != null && goneRunnable != null) {
                goneHandler.removeCallbacks(goneRunnable);
            }
            setVisibility(VISIBLE);
            adClickTime = 0;
            AdUtil.showADStayToastMessage(context);
        }
    }
}

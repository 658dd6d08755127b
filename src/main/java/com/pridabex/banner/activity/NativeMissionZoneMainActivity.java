/*
 * Hosts a single ladder game screen for a point-reward mission zone, built from one game entry
 * passed in the launching intent. On create it hooks back handling, takes the SDK's game listener,
 * registers its own banner listener, and shows a LadderFragment, or finishes if the intent or its
 * "data" extra is missing. Each resume may send a page-view request, throttled by a stored
 * timestamp. The fragment drives the game through eventListener: requestPoint fetches a result and
 * builds a colored message, and end shows that message and reloads game info to refresh the
 * fragment. Ad rewards arrive through adViewListener, which marks the entry as ad-watched and
 * refreshes the fragment.
 */
package com.pridabex.banner.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pridabex.banner.MobSDK;
import com.pridabex.banner.R;
import com.pridabex.banner.common.Common;
import com.pridabex.banner.common.EnPreference;
import com.pridabex.banner.common.Listener;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.common.widget.EnDialog;
import com.pridabex.banner.common.widget.EnToast;
import com.pridabex.banner.fragment.LadderFragment;
import com.pridabex.banner.network.model.PaycoPacket;
import com.pridabex.banner.network.model.PaycoRetrofitApi;
import com.pridabex.banner.network.module.IResponse;

import java.util.List;

public class NativeMissionZoneMainActivity extends AppCompatActivity {

    public static final int FRAGMENT_LADDER = 1;

    public static final String COUNT_DOWN_STR = "후에 다시 참여 할 수 있어요";

    public RelativeLayout btn_back;
    public FrameLayout container;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;

    /**
     * Full game-info response searched by getData; while it is null, getData returns null.
     */
    public PaycoPacket.GetGameInfo.Response response;
    /**
     * Game entry read from the intent's "data" extra; handed to the fragment and later flagged by
     * adViewListener when an ad reward arrives.
     */
    public PaycoPacket.GetGameInfo.ResponseData data;

    public TextView main_title;

    public LadderFragment ladderFragment;

    /**
     * Set to the most recently created activity in onCreate.
     */
    public static NativeMissionZoneMainActivity instance = null;

    /**
     * Result message built by requestPoint on success, reset to null when each request starts, and
     * shown by end only when non-null.
     */
    public SpannableString toast_msg = null;

    public Listener.OnGameListener gameListener;
    /**
     * True while a game-result request is outstanding; every callback path clears it so the next
     * request can go out.
     */
    public boolean apiRequested = false;
    /**
     * True while a page-view request is in flight, so repeated resumes do not send duplicates
     * before the first one answers.
     */
    public boolean isCalledPvApi = false;

    /**
     * Created enabled, so system back finishes the whole activity, matching the on-screen back
     * button.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            LogPrint.d("finish called");
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_native_game_main);
        instance = this;

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        gameListener = MobSDK.getInstance().getOnGameListener();

        // Field initializers run at construction, before onCreate, so adViewListener is already
        // non-null here.
        MobSDK.getInstance().setOnBannerViewListener(adViewListener);

        // Must run before setFragment, which writes to main_title.
        initViews();

        Intent intent = getIntent();
        if(intent == null) {
            LogPrint.d("intent null finish called");
            finish();
        } else {
            // A missing or null extra finishes the activity instead of showing an empty screen;
            // the inquiry button below is still wired either way.
            data = intent.getParcelableExtra("data");
            if(data == null) {
                finish();
            } else {
                setFragment();
            }
        }

        this.findViewById(R.id.btn_inquiry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the SDK inquiry screen keyed by the same "LADDER" product code used in the
                // requests.
                MobSDK.enInquiryShow(NativeMissionZoneMainActivity.this, "LADDER");
            }
        });
    }

    /**
     * Linear search returning the first entry whose gameType equals type, or null when response,
     * its list or a match is absent; type must be non-null because equals is called on it.
     * Example: Datas [X, LADDER] with type "LADDER" returns the second entry.
     */
    public PaycoPacket.GetGameInfo.ResponseData getData(String type) {
        if (response != null && response.Datas != null && response.Datas.size() > 0) {
            LogPrint.d("response.Datas size :: " + response.Datas.size());
            for (int i = 0; i < response.Datas.size(); i++) {
                PaycoPacket.GetGameInfo.ResponseData dt = response.Datas.get(i);
                LogPrint.d("type :: " + type + " dt.type :: " + dt.gameType);
                if (type.equals(dt.gameType)) {
                    return dt;
                }
            }
        }

        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume; the throttle inside callPvApi decides whether a request is
        // really sent.
        callPvApi();
    }

    private LadderFragment getLadderFragment() {
        // Builds a new fragment and keeps it in the field so the listeners below can update it
        // later.
        ladderFragment = new LadderFragment(this, data, adViewListener, eventListener);

        return ladderFragment;
    }

    private void callPvApi() {
        long savedTime = EnPreference.getLadderPvTime(getApplicationContext());

        // Thirty minutes is 1,800,000 ms. Example: saved at 10:00, a resume at 10:20 gives
        // 1,200,000 and sends nothing, while a resume at 10:31 sends.
        if ((System.currentTimeMillis() - savedTime) >= (30 * 60 * 1000) && !isCalledPvApi) {
            isCalledPvApi = true;

            PaycoRetrofitApi paycoRetrofitApi = new PaycoRetrofitApi(getApplicationContext());

            paycoRetrofitApi.setListener(new PaycoRetrofitApi.Listener<IResponse>() {
                @Override
                public void onReceived(IResponse response) {
                    LogPrint.d("call pv LADDER receive");

                    // Success and the message-only error both store the time, so either one starts
                    // a new thirty-minute window.
                    EnPreference.setLadderPvTime(getApplicationContext(), System.currentTimeMillis());
                    isCalledPvApi = false;
                }

                @Override
                public void onError(String msg) {
                    LogPrint.d("call pv LADDER receive error");
                    EnPreference.setLadderPvTime(getApplicationContext(), System.currentTimeMillis());
                    isCalledPvApi = false;
                }

                @Override
                public void onError(int code, String resultCode, String msg) {
                    // The coded error path clears the flag but stores no time, so the next resume
                    // may try again.
                    isCalledPvApi = false;

                    // A 401 with result 4000 shows the server message, if any, and finishes; 9999
                    // finishes silently; any other code only clears the flag.
                    if (code == 401) {
                        if ("4000".equals(resultCode)) {
                            if (!TextUtils.isEmpty(msg))
                                EnToast.showToast(NativeMissionZoneMainActivity.this, msg);

                            finish();
                        } else if ("9999".equals(resultCode))
                            finish();
                    }
                }
            });


            PaycoPacket.adPv.Request dt = new PaycoPacket.adPv.Request();
            dt.clientCode = MobConstant.COMPANY_CODE;

            // Product and content type both use "LADDER" for the page-view record.
            dt.productCode = "LADDER";
            dt.userKey = EnPreference.getUserKey(getApplicationContext());
            dt.contentType = "LADDER";
            dt.os = "aos";

            paycoRetrofitApi.postPv(dt);
        }
    }

    private void setFragment(){
        LadderFragment ladderFragment = getLadderFragment();

        main_title.setText("포인트사다리");
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Replaces whatever is in the container with the new ladder fragment and records the
        // transaction on the back stack.
        fragmentTransaction.replace(R.id.container, ladderFragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    public void initViews() {
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        main_title = (TextView) findViewById(R.id.main_title);
        container = (FrameLayout) findViewById(R.id.container);

        ConstraintLayout root = findViewById(R.id.anick_root_native_game_main);
        Common.SetInset(root);

        // Finishes the activity just like the system back callback.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogPrint.d("click called back finish called");
                finish();
            }
        });
    }

    /**
     * The fragment calls requestPoint to play a round and end when the round's animation or flow
     * finishes.
     */
    public Listener.MissionZoneEventListener eventListener = new Listener.MissionZoneEventListener() {
        @Override
        public void onReceived(int type) {
        }

        @Override
        public void requestPoint(String type, String selected) {
            // Calls made while a request is outstanding are dropped, so a double tap cannot fetch
            // two results.
            if (!apiRequested) {
                LogPrint.d("TOKEN_TEST requestPoint type : " + type + " , selected : " + selected);
                apiRequested = true;
                // Cleared first so a failed request leaves end with no dialog instead of the
                // previous round's message.
                toast_msg = null;
                PaycoRetrofitApi paycoRetrofitApi = new PaycoRetrofitApi(NativeMissionZoneMainActivity.this);
                paycoRetrofitApi.setListener(new PaycoRetrofitApi.Listener<IResponse>() {
                    @Override
                    public void onReceived(IResponse response) {
                        if (response != null) {
                            LogPrint.d("TOKEN_TEST getGameInfo UI RECEIVED");
                            // Assumes getGameResult delivers a GetGameResult.Response; any other
                            // response type would throw ClassCastException here.
                            PaycoPacket.GetGameResult.Response result = (PaycoPacket.GetGameResult.Response) response;
                            if (result != null && "0000".equals(result.ResultCode)) {
                                if(result.Data != null) {
                                    LogPrint.d("TOKEN_tEST response not null game result");
                                    int point = ((PaycoPacket.GetGameResult.ResponseData) result.Data).rewardPoint;
                                    LogPrint.d("TOKEN_tEST response not null point : " + point);

                                    String split_str = "";
                                    // Example: point 150 gives "150P에 당첨되었어요." and color_str
                                    // "150P", so start 0 and end 4 color the first four
                                    // characters. With point 0 the message holds "0다시", not "0P",
                                    // so indexOf returns -1.
                                    if (point == 0) {
                                        split_str = "꽝.\n" + point + "다시 도전해보세요.";
                                    } else {
                                        split_str = point + "P에 당첨되었어요.";
                                    }

                                    String color_str = point + "P";

                                    toast_msg = new SpannableString(split_str);
                                    int start = split_str.indexOf(color_str);
                                    int end = start + color_str.length();
                                    // the losing message does not contain the point text
                                    if (start >= 0) {
                                        toast_msg.setSpan(new ForegroundColorSpan(Color.parseColor(MobConstant.BUTTON_COLOR)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }

                                    int playzoneTicketSeq = ((PaycoPacket.GetGameResult.ResponseData) result.Data).playzoneTicketSeq;

                                    // Passes the won point together with the user's selection so
                                    // the fragment can show the outcome.
                                    if (ladderFragment != null)
                                        ladderFragment.setSelectedPoint(point, selected);

                                    // Reports the plain text, not the styled one, along with the
                                    // result code, point, ticket sequence and type.
                                    if (gameListener != null)
                                        gameListener.onGetPoint(result.ResultCode, split_str, point, playzoneTicketSeq, type);
                                }
                            } else {
                                LogPrint.d("TOKEN_tEST response null game result");
                            }
                        }

                        // Cleared after any response, including a null one or a non-"0000" code,
                        // so play can be retried.
                        apiRequested = false;
                    }

                    @Override
                    public void onError(String msg) {
                        apiRequested = false;
                    }

                    @Override
                    public void onError(int code, String resultCode, String msg) {
                        apiRequested = false;

                        if (code == 401) {
                            if ("4000".equals(resultCode)) {
                                if (!TextUtils.isEmpty(msg))
                                    EnToast.showToast(NativeMissionZoneMainActivity.this, msg);

                                finish();
                            } else if ("9999".equals(resultCode))
                                finish();
                        }
                    }
                });
                PaycoPacket.GetGameResult.Request dt = new PaycoPacket.GetGameResult.Request();
                dt.clientCode = MobConstant.COMPANY_CODE;
                // Empty product code here, whereas the page-view request sends "LADDER".
                dt.productCode = "";
                dt.gameType = "LADDER";
                dt.userKey = EnPreference.getUserKey(getApplicationContext());
                dt.os = "aos";

                paycoRetrofitApi.getGameResult(dt);
            }
        }

        // Shows the stored message if there is one, then always reloads game info, whether or not
        // a dialog appeared.
        @Override
        public void end(String type) {
            LogPrint.d("receive end type : " + type);
            // Skipping the dialog on a finishing or destroyed activity avoids attaching a window
            // to a dead activity.
            if (toast_msg != null && !isFinishing() && !isDestroyed()) {
                EnDialog.EnGameResultDialog dialog = new EnDialog.EnGameResultDialog(NativeMissionZoneMainActivity.this);
                dialog.setMessage(toast_msg);
                dialog.setCancelable(true);
                dialog.setSingleButtonClickListener(new EnDialog.EnGameResultDialog.SingleButtonClickListener() {
                    @Override
                    public void ok() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            PaycoRetrofitApi paycoRetrofitApi = new PaycoRetrofitApi(getApplicationContext());
            paycoRetrofitApi.setListener(new PaycoRetrofitApi.Listener<IResponse>() {
                @Override
                public void onReceived(IResponse response) {
                    // Casting null is legal in Java; the check right after keeps ResultCode from
                    // being read on a null response.
                    PaycoPacket.GetGameInfo.Response res = (PaycoPacket.GetGameInfo.Response) response;

                    if(response == null) {
                        return;
                    }

                    // Any result other than "0000" leaves the fragment unchanged.
                    if (!res.ResultCode.equals("0000")) {
                        return;
                    }
                    List<PaycoPacket.GetGameInfo.ResponseData> list = res.Datas;
                    if(list != null && list.size() > 0) {
                        for (int i=0; i<list.size(); i++) {

                            String gameType = list.get(i).gameType;
                            // Every ladder entry in the list refreshes the fragment with true as
                            // the flag; the ad reward path passes false.
                            if(MobConstant.TYPE_LADDER.equals(gameType) ) {
                                PaycoPacket.GetGameInfo.ResponseData item = list.get(i);
                                if(ladderFragment != null) {
                                    ladderFragment.updateStatus(item, true);
                                }
                            }

                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    LogPrint.d("onError msg :: " + msg);
                }

                @Override
                public void onError(int code, String resultCode, String msg) {
                    if (code == 401) {
                        if ("4000".equals(resultCode)) {
                            if (!TextUtils.isEmpty(msg))
                                EnToast.showToast(NativeMissionZoneMainActivity.this, msg);

                            finish();
                        } else if ("9999".equals(resultCode))
                            finish();
                    }
                }
            });
            // Same company code and user key as the other requests, an empty product code, and
            // "LADDER" as game type.
            paycoRetrofitApi.getGameInfo(MobConstant.COMPANY_CODE, "", EnPreference.getUserKey(getApplicationContext()), "LADDER");
        }
    };

    public void showAd() {
        // An SDK RuntimeException whose cause message is "User Logout" becomes a login toast; any
        // other runtime exception is swallowed.
        try {
            MobSDK.getInstance();
            MobSDK.enAdViewShow(getApplicationContext(), adViewListener, "LADDER");
        } catch (RuntimeException e) {
            Exception ex = (Exception) e.getCause();
            if(ex != null) {
                if("User Logout".equals(ex.getMessage())) {
                    EnToast.showToast(NativeMissionZoneMainActivity.this, "User Login First");
                }
            }
        }
    }

    public Listener.OnBannerViewListener adViewListener = new Listener.OnBannerViewListener() {
        @Override
        public void onBannerViewError(String code, String msg) {
            LogPrint.e("OnBannerViewListener : ErrorCode :" + code + " Detail : " + msg);
        }

        @Override
        public void onBannerViewState(String code, String msg) {
            LogPrint.e("OnBannerViewListener : Sate :" + code + " Detail : " + msg);
        }

        @Override
        public void onBannerPoint(final String targetId, int point) {
            LogPrint.e("Native Mission OnBannerViewListener : PointSaved targetId :" + targetId + " point : " + point);

            // Here targetId carries a status code: "4000" and "9999" close the screen instead of
            // updating it.
            if("4000".equals(targetId) || "9999".equals(targetId)) {
                // user logout or error: finish
                NativeMissionZoneMainActivity.this.finish();
            } else {
                // Posted to the main looper so the fragment update runs on the UI thread,
                // whichever thread delivers the callback.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (data != null) {
                            if (MobConstant.TYPE_LADDER.equals(data.gameType)) {
                                // Only a reward for the ladder target, while the current entry is
                                // a ladder game, updates the screen.
                                if (MobConstant.TYPE_LADDER.equals(targetId)) {
                                    if (ladderFragment != null) {
                                        // The flag is set on the intent-supplied entry before it
                                        // is passed to updateStatus.
                                        data.isAdWatched = true;
                                        ladderFragment.updateStatus(data, false);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    };
}

/*
 * Shows a horizontal row of benefit boxes built from "moneybox" point data, and stays hidden until
 * the view has a usable width. The first nonzero size builds the row from data cached in MobSDK,
 * and setMoneybox fetches fresh points, caches them in MobSDK and rebuilds the row. Clicking a box
 * that carries data sends a page-view request, throttled by a stored timestamp and an in-flight
 * flag, then asks MobSDK to show that box's ad. Ad callbacks are forwarded to the optional outer
 * listener, and every point callback triggers another setMoneybox refresh.
 */
package com.pridabex.banner.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pridabex.banner.MobSDK;
import com.pridabex.banner.R;
import com.pridabex.banner.common.Common;
import com.pridabex.banner.common.EnPreference;
import com.pridabex.banner.common.Listener;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.common.widget.EnToast;
import com.pridabex.banner.network.model.MobNetwork;
import com.pridabex.banner.network.model.PaycoPacket;
import com.pridabex.banner.network.model.PaycoRetrofitApi;
import com.pridabex.banner.network.module.IResponse;

import java.util.List;

public class BenefitSimpleView extends LinearLayout {

    public Context context;
    public Listener.OnBannerViewListener  listener;
    public LinearLayout benefit_layer;
    /**
     * Zero means no width has been recorded yet; onSizeChanged uses it as a once-only guard, and
     * addBenefitBox sizes the boxes and picks visibility from it.
     */
    public int viewWidth = 0;

    /**
     * True while a page-view request is outstanding; the onReceived and single-argument onError
     * callbacks reset it.
     */
    public boolean isCalledPvApi = false;

    public BenefitSimpleView(Context context) {
        super(context);
        initialize(context);
    }

    public BenefitSimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public BenefitSimpleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public BenefitSimpleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * This is the only constructor that sets listener; with the others it stays null, so
     * adViewListener forwards nothing outward.
     */
    public BenefitSimpleView(Context context, Listener.OnBannerViewListener listener) {
        super(context);
        this.listener = listener;
        initialize(context);
    }

    private void initialize(Context context) {
        // The view starts GONE, and addBenefitBox switches it to VISIBLE once viewWidth is
        // positive.
        this.setVisibility(GONE);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.benefit_payco_simple_layout, this, true);
        benefit_layer = (LinearLayout) findViewById(R.id.benefit_layer);

        int color = Color.parseColor(MobConstant.BUTTON_COLOR);
        float dpToPx = Common.dpToPx(context, 15);
        float[] outerR = new float[] {dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx};
        RoundRectShape rr = new RoundRectShape(outerR, null, null);
        ShapeDrawable btnBackground = new ShapeDrawable(rr);
        btnBackground.getPaint().setColor(color);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final int width = w;

        // The build is posted to the main looper and runs only while viewWidth is still 0; if the
        // first reported width is 0, viewWidth stays 0, so a later size change still triggers the
        // build.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LogPrint.d("onSizeChange addBenefit");
                if(viewWidth == 0) {
                    viewWidth = width;
                    addBenefitBox(MobSDK.getBenefitData());
                }
            }
        });
    }

    public void setMoneybox() {
        LogPrint.d("setMoneyBox");
        // On success, only a non-null, non-empty list is cached and drawn; a null or empty result
        // leaves the current row untouched.
        MobNetwork.GetPoint.getPoint(context, "moneybox", new Listener.GetPointListener() {
            @Override
            public void onReceived(List<MobNetwork.GetPoint.GetPointData> infos) {
                if(infos != null && infos.size() > 0) {
                    LogPrint.d("array size != null ");
                    for(int i = 0; i < infos.size(); i++) {
                        MobNetwork.GetPoint.GetPointData data = infos.get(i);
                        LogPrint.d("name  : " + data.getAdName());
                        LogPrint.d("point : " + data.getPoint());
                    }
                    MobSDK.setBenefitData(infos);
                    addBenefitBox(infos);
                }
            }

            @Override
            public void onError(int statusCode, String error_code, String message) {
                // Only status 401 is handled: code "4000" shows the message as a toast then
                // resets, "9999" resets silently, and any other code returns; non-401 errors are
                // ignored.
                if(statusCode == 401) {
                    if("4000".equals(error_code)) {
                        if(!TextUtils.isEmpty(message))
                            EnToast.showToast(context, message);
                    } else if(!"9999".equals(error_code)){
                        return;
                    }

                    // Clearing the cache first means the rebuild reads the cleared MobSDK data
                    // rather than stale points.
                    MobSDK.setBenefitData(null);
                    addBenefitBox(MobSDK.getBenefitData());
                }
            }
        });
    }

    private void addBenefitBox(List<MobNetwork.GetPoint.GetPointData> infos) {
        // Old boxes are removed so each call replaces the row instead of appending to it.
        if(benefit_layer.getChildCount() > 0) {
            benefit_layer.removeAllViews();
        }

        int size = 3;
        // With viewWidth 1080 and dpToPx returning 228, tempWidth is 852 and each box is told a
        // width of 284; the LayoutParams still split the row by weight.
        int tempWidth = viewWidth - Common.dpToPx(context, 76);
        int width = tempWidth / 3;
        // Stays true only if no entry has a positive point; every box receives the same flag, so
        // each box knows whether the whole set is empty.
        boolean isZero = true;

        // Without data, three placeholder boxes are drawn with null info and a click listener that
        // does nothing.
        if(infos == null) {
            LogPrint.d("infos == null");
            for (int i = 0; i < size; i++) {
                BenefitBoxView benefitBox = new BenefitBoxView(context, MobConstant.TYPE_SIMPLE, i, width);
                benefitBox.setBoxStatus(null, isZero);
                // Zero width with weight 1 makes the boxes share the row equally.
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F);
                benefitBox.setLayoutParams(params);
                // Ids follow the box index, 0 to n-1.
                benefitBox.setId(i);
                benefitBox.setBoxClickListener(new BenefitBoxView.BoxClickListener() {
                    @Override
                    public void boxClicked(BenefitBoxView view) {
                    }
                });
                benefit_layer.addView(benefitBox);
            }
        } else {
            LogPrint.d("infos not null");
            // This first pass settles isZero before any box exists, because each box needs the
            // final value; points 0, 0, 50 give isZero false.
            for (int i = 0; i < infos.size(); i++) {
                MobNetwork.GetPoint.GetPointData info = infos.get(i);
                if(info.getPoint() > 0) {
                    isZero = false;
                }
            }
            // One box is made per entry with no cap of three, so an empty list leaves the row
            // empty.
            for (int i = 0; i < infos.size(); i++) {
                MobNetwork.GetPoint.GetPointData info = infos.get(i);
                BenefitBoxView benefitBox = new BenefitBoxView(context, MobConstant.TYPE_SIMPLE, i, width);
                benefitBox.setBoxStatus(info, isZero);
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F);
                benefitBox.setLayoutParams(params);
                benefitBox.setId(i);
                benefitBox.setBoxClickListener(new BenefitBoxView.BoxClickListener() {
                    @Override
                    public void boxClicked(final BenefitBoxView view) {
                        LogPrint.d("boxClicked 1111");
                        // The page view is attempted on every click, before the ad, whether or not
                        // the box has info.
                        callPvApi();

                        if (view.getBoxInfo() != null) {
                            showAd(view.getBoxInfo().getAdName());
                        }
                    }
                });
                benefit_layer.addView(benefitBox);
            }
        }

        LogPrint.d("add view all finished");

        // A zero width gives INVISIBLE, which keeps layout space, rather than GONE.
        if(viewWidth > 0) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(INVISIBLE);
        }
    }

    // Sends the moneybox page view at most once per 30 minutes.
    private void callPvApi() {
        LogPrint.d("call pv box isCalledPvApi : " + isCalledPvApi);
        // If the stored time is 1,000,000 ms and now is 2,000,000 ms, the difference of 1,000,000
        // is below the 1,800,000 ms gap, so nothing is sent.
        long clickTime = EnPreference.getMoneyboxPvTime(context);
        long currentTime = System.currentTimeMillis();
        long gap = 30 * 60 * 1000;
        LogPrint.d("clickTime : " + clickTime);
        LogPrint.d("currentTime : " + currentTime);
        LogPrint.d("gap : " + gap);
        // The in-flight flag stops a second click from sending another request before the first
        // one answers.
        if((currentTime - clickTime) >= gap && !isCalledPvApi) {
            LogPrint.d("call pv api called");
            isCalledPvApi = true;
            PaycoRetrofitApi api = new PaycoRetrofitApi(context);
            api.setListener(new PaycoRetrofitApi.Listener<IResponse>(){

                @Override
                public void onReceived(IResponse response) {
                    LogPrint.d("call pv box receive");
                    // The timestamp is saved when the reply or error arrives, so the 30-minute
                    // window counts from completion, not from sending.
                    EnPreference.setMoneyboxPvTime(context, System.currentTimeMillis());
                    isCalledPvApi = false;
                }

                @Override
                public void onError(int statusCode, String error, String message) {

                }

                @Override
                public void onError(String error) {
                    LogPrint.d("call pv box receive error");
                    EnPreference.setMoneyboxPvTime(context, System.currentTimeMillis());
                    isCalledPvApi = false;
                }
            });

            // Product and content type are both fixed to "MONEYBOX", and the user key comes from
            // stored preferences.
            PaycoPacket.adPv.Request request = new PaycoPacket.adPv.Request();
            request.clientCode = MobConstant.COMPANY_CODE;
            request.productCode = "MONEYBOX";
            request.userKey = EnPreference.getUserKey(context);
            request.contentType = "MONEYBOX";
            request.os = "aos";
            api.postPv(request);
        }
    }

    private void showAd(String adName) {
        // Passing adViewListener routes the ad's callbacks back through this view.
        MobSDK.getInstance().enAdViewShow(context, adViewListener, adName);
    }

    /**
     * Each callback forwards to the outer listener only when one was supplied through the listener
     * constructor.
     */
    public Listener.OnBannerViewListener  adViewListener = new Listener.OnBannerViewListener() {
        @Override
        public void onBannerViewError(String errCode, String message) {
            if (listener != null) {
                listener.onBannerViewError(errCode, message);
            }
            LogPrint.d("b ErrorCode :" +errCode + " Detail : " + message);
        }

        @Override
        public void onBannerViewState(String state,String detail) {
            LogPrint.d("b Sate :" + state + " Detail : " + detail);
            if (listener != null) {
                listener.onBannerViewState(state, detail);
            }
        }

        @Override
        public void onBannerPoint(String error_code, int point) {
            LogPrint.d("b PointSaved targetId :" + error_code + " point : " + point);

            // Codes "4000" and "9999" clear the cached points and rebuild the row without
            // notifying the outer listener; any other code is forwarded together with the point.
            if ("4000".equals(error_code) || "9999".equals(error_code)) {
                MobSDK.setBenefitData(null);
                addBenefitBox(MobSDK.getBenefitData());
            }else if(listener != null){
                listener.onBannerPoint(error_code,point);
            }

            // The refresh runs after every point callback, so the boxes pick up the newly saved
            // points.
            setMoneybox();
        }
    };

    public interface BenefitBoxClickListener {
        void boxClicked(MobNetwork.GetPoint.GetPointData info);
    }
}

/*
 * Shows the EnWebBannerView from the activity_ad_view layout for the ad named in the "ad_name"
 * extra, and reports the user's return and the screen's end back to that view. onCreate connects
 * the listener held by MobSDK and sets the request key. For the PAYCO company code it also starts
 * the ad load and sets the button label. When stay-time tracking is on, onResume passes the view
 * the stay time measured from its recorded click, and it stamps the resume time that onPause
 * checks. The static activity field points at the live instance from onCreate until onDestroy.
 */
package com.pridabex.banner.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pridabex.banner.MobSDK;
import com.pridabex.banner.R;
import com.pridabex.banner.common.EnPreference;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.util.AdUtil;
import com.pridabex.banner.view.EnWebBannerView;

public class AdViewActivity extends AppCompatActivity {
    /**
     * Set in onCreate and reset to null in onDestroy, so it is non-null only while an instance
     * exists.
     */
    public static AppCompatActivity activity = null;
    public EnWebBannerView adView = null;
    public long onResumeTime = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ad_view);
        activity = this;
        EnWebBannerView enWebBannerView = (EnWebBannerView) findViewById(R.id.en_banner);
        this.adView = enWebBannerView;
        enWebBannerView.onResume(MobSDK.getInstance().getOnBannerViewListener());
        String stringExtra = getIntent().getStringExtra("ad_name");
        LogPrint.d("ad_name : " + stringExtra);
        this.adView.setRequestKey(stringExtra);
        // Only the PAYCO company code loads the ad here and customizes the button. The ladder type
        // gets its own label, every other ad name gets the second one, and both use 15f text.
        if ("PAYCO".equals(MobConstant.COMPANY_CODE)) {
            this.adView.adLoad();
            if (MobConstant.TYPE_LADDER.equals(stringExtra)) {
                this.adView.setButtonText("광고보고 사다리 타기");
            } else {
                this.adView.setButtonText("광고 클릭하고 포인트콕 열기");
            }
            this.adView.setButtonTextSize(15.0f);
        }
    }

    @Override
    public void onResume() {
        if (MobConstant.USE_STAYTIME) {
            // A click time of zero or less means no recorded click, so no stay time is reported.
            if (this.adView.getAdClickTime() > 0) {
                LogPrint.d("stay time used position :: " + MobConstant.AD_STAY_TIME);
                EnWebBannerView enWebBannerView = this.adView;
                enWebBannerView.processUserReturned(AdUtil.stateADStayTime(enWebBannerView.getAdClickTime()));
            } else {
                LogPrint.d("State click time less zero");
            }
        }
        // Stamped on every resume so that onPause can tell whether the screen is being left within
        // 300 ms.
        this.onResumeTime = System.currentTimeMillis();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Leaving within 300 ms of resuming after an ad click moves the stored click time back by five seconds
        if (System.currentTimeMillis() - this.onResumeTime < 300 && EnPreference.getClickAD(this)) {
            EnPreference.setClickADTime(this, System.currentTimeMillis() - 5000);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        EnWebBannerView enWebBannerView = this.adView;
        if (enWebBannerView != null) {
            // Tells the banner it is closing before the static reference is dropped.
            enWebBannerView.adClosed();
        }
        activity = null;
        super.onDestroy();
    }
}

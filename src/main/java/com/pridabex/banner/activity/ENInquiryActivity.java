/*
 * Loads the inquiry page into a CustomWebView, building its URL from MobConstant.URL_INQUIRY with
 * the stored user key and the product code from the launching intent. The web view starts
 * transparent behind a loading layout. The loader is hidden and the page shown only when the
 * page-finished callback reports the exact URL that was built.
 */
package com.pridabex.banner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridabex.banner.R;
import com.pridabex.banner.common.Common;
import com.pridabex.banner.common.EnPreference;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.common.webview.CustomWebView;

public class ENInquiryActivity extends AppCompatActivity {
    public ConstraintLayout loading;
    public String link;
    public CustomWebView webview;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.en_inquiry_activity);
        initViews();
    }

    private void initViews() {
        boolean booleanExtra;
        String userKey = EnPreference.getUserKey(getApplicationContext());
        // An empty or missing user key asks the activity to finish.
        if (TextUtils.isEmpty(userKey)) {
            finish();
        }
        String str = "";
        Intent intent = getIntent();
        String stringExtra = "";
        if (intent != null) {
            booleanExtra = intent.getBooleanExtra("is_ppz", false);
            stringExtra = intent.getStringExtra("product_code");
        } else {
            booleanExtra = false;
        }
        // With is_ppz true, the target=SDK text in the URL is replaced by target=PPZ; otherwise
        // the target in the constant is kept.
        if (booleanExtra) {
            str = "target=PPZ";
        }
        // Any exception during substitution is swallowed, and link keeps whatever replacements
        // were already applied before it.
        try {
            this.link = MobConstant.URL_INQUIRY;
            if (!TextUtils.isEmpty(str)) {
                this.link = this.link.replaceAll("target=SDK", str);
            }
            // {1} takes the user key, {2} the product code
            this.link = this.link.replaceAll("\\{1\\}", userKey);
            this.link = this.link.replaceAll("\\{2\\}", stringExtra);
            LogPrint.d("faq link ::: " + this.link);
        } catch (Exception unused) {
        }
        Common.SetInset((ConstraintLayout) findViewById(R.id.anick_inquiry_root));
        this.loading = (ConstraintLayout) findViewById(R.id.loading);
        CustomWebView customWebView = (CustomWebView) findViewById(R.id.webview);
        this.webview = customWebView;
        // Color 0 and alpha 0 make the web view invisible, so the loading layout shows until the
        // matching page finish.
        customWebView.setBackgroundColor(0);
        this.webview.setAlpha(0.0f);
        this.webview.setPageFinishedListener(new CustomWebView.onPageFinishedListener() {
            @Override
            public void onPageFinished(String str2) {
                // Only a finish for exactly the built link reveals the page, so a finish for any
                // other URL leaves the loader up. The value 8 is View.GONE.
                if (TextUtils.isEmpty(str2) || TextUtils.isEmpty(ENInquiryActivity.this.link) || !str2.equals(ENInquiryActivity.this.link)) {
                    return;
                }
                ENInquiryActivity.this.loading.setVisibility(8);
                ENInquiryActivity.this.webview.setAlpha(1.0f);
            }
        });
        this.webview.loadUrl(this.link);
        this.webview.clearHistory();
    }
}

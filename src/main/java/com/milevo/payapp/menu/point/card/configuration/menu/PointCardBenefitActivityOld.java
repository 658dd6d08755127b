/*
 * Shows the point card benefit and caution screen: start opens it by explicit intent, and onCreate
 * sets the layout, themes the app bar, binds five views into public fields, then sends a CMS menu
 * request and a CMS terms request, each with a handler holding this activity.
 */
package com.milevo.payapp.menu.point.card.configuration.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.AppResources5;
import app.ui.AppUtils2;
import app.ui.BenefitLoadCallback;
import app.ui.CmsRequests;
import app.ui.MersenneRandom;
import app.ui.PointCardBenefitResponseHandler;
import app.ui.RequestParams3;

/**
 * 적립카드 - 포인트 적립 혜택/유의사항
 */
public class PointCardBenefitActivityOld extends PaycoCompatActivity {

    /**
     * Final, so it is assigned exactly once, in the constructor.
     */
    public final String ownerTag;

    /**
     * Public and bound only in onCreate, so these view fields stay null until onCreate has run.
     */
    public TextView mainTitleTextView;
    public TextView mainSubTitleTextView;

    public ImageView mainImageView;
    public LinearLayout benefitWrapper;

    public DotTextListView cautionView;

    public PointCardBenefitActivityOld() {
        // Each instance draws two new MersenneRandom values and mixes each with a constant into a
        // short, giving the two offset arguments for AppUtils2.decodeWithOffset.
        int seed = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        ownerTag = AppUtils2.decodeWithOffset("",
                (short) (~-4597 & seed | ~seed & ~0x11f4), (short) ((seed2 | 0xffffe527) & (~seed2 | ~-6873)));
    }

    /**
     * Uses the given activity as context and adds no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PointCardBenefitActivityOld.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources5.layout.payco_pointcard_benefit_activity);
        PaycoAppBar appBar = (PaycoAppBar) findViewById(AppResources5.id.paycoAppBar);
        // configure(null) returns the bar that setTheme is then called on, with white and black
        // color resources.
        appBar.configure(null).setTheme(AppResources5.color.payco_white, AppResources5.color.payco_black);
        this.mainTitleTextView = (TextView) findViewById(AppResources5.id.mainTitleTextView);
        this.mainSubTitleTextView = (TextView) findViewById(AppResources5.id.mainSubTitleTextView);
        this.mainImageView = (ImageView) findViewById(AppResources5.id.mainImageView);
        this.benefitWrapper = (LinearLayout) findViewById(AppResources5.id.benefitWrapper);
        this.cautionView = (DotTextListView) findViewById(AppResources5.id.cautionView);
        // Both requests go out only after every view field is bound, so handlers given this
        // activity find those fields set.
        CmsRequests.requestCmsMenu(this, new RequestParams3(), new PointCardBenefitResponseHandler(this));
        CmsRequests.requestCmsTerms(this, new RequestParams3(), new BenefitLoadCallback(this));
    }

    private void loadBenefits() {
        // Repeats the terms request that onCreate sends, with fresh params and a new callback.
        CmsRequests.requestCmsTerms(this, new RequestParams3(), new BenefitLoadCallback(this));
    }

    private void loadNotices() {
        // Repeats the menu request that onCreate sends, with fresh params and a new handler.
        CmsRequests.requestCmsMenu(this, new RequestParams3(), new PointCardBenefitResponseHandler(this));
    }
}

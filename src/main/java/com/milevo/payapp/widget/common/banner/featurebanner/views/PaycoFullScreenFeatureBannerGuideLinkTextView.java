/*
 * Shows the title of one FeatureBanner as a line of link text. setLinkText stores the banner and
 * refreshes the text, and attaching to a window refreshes it again. Clicks go to whatever listener
 * the owner sets on this view, as the guide item view does.
 */
package com.milevo.payapp.widget.common.banner.featurebanner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdatro.payco.entity.banner.FeatureBanner;

import app.ui.ResourceIds6;
import app.ui.StringUtils2;

/**
 * 소개 가이드 중의 링크 텍스트 목록을 출력하기 위한 뷰
 **/
public class PaycoFullScreenFeatureBannerGuideLinkTextView extends FrameLayout {

    public View rootView;
    public TextView linkTextView;

    /**
     * Null until setLinkText is called. Keeping it lets onAttachedToWindow redraw the same banner.
     */
    public FeatureBanner banner;


    public PaycoFullScreenFeatureBannerGuideLinkTextView(Context context) {
        this(context, null);
    }

    public PaycoFullScreenFeatureBannerGuideLinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoFullScreenFeatureBannerGuideLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.rootView = inflate(getContext(), ResourceIds6.layout.payco_full_screen_feature_banner_guide_link_text_view, this);
        this.linkTextView = (TextView) this.rootView.findViewById(ResourceIds6.id.link_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshLinkText(this);
    }

    public void setLinkText(FeatureBanner banner) {
        this.banner = banner;
        refreshLinkText(this);
    }

    /**
     * Returns without change when the banner is missing or its title is empty, so the view keeps
     * its earlier text; otherwise it shows the normalized title.
     */
    public static void refreshLinkText(PaycoFullScreenFeatureBannerGuideLinkTextView view) {
        if(view.rootView == null) {
            return;
        }

        if(view.linkTextView == null) {
            return;
        }

        if(view.banner == null) {
            return;
        }

        if(StringUtils2.isEmpty(view.banner.mTitle)) {
            return;
        }

        view.linkTextView.setText(StringUtils2.normalize(view.banner.mTitle));
    }

    public static final String constantText = "";
}

/*
 * Shows one guide sentence in a text view inflated from a layout. setGuide stores the text and
 * refreshes at once, and attaching to a window refreshes again, so the text appears whichever of
 * the two happens first.
 */
package com.milevo.payapp.widget.common.banner.featurebanner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ResourceIds6;
import app.ui.StringUtils2;

/**
 * 소개 가이드 분류 중 소개글을 출력하기 위한 상세 내용 출력용 뷰.
 **/
public class PaycoFullScreenFeatureBannerGuideDetailItemView extends LinearLayout {
    public View rootView;
    public TextView guideTextView;

    public String guideText;


    public PaycoFullScreenFeatureBannerGuideDetailItemView(Context context) {
        this(context, null);
    }

    public PaycoFullScreenFeatureBannerGuideDetailItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoFullScreenFeatureBannerGuideDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.rootView = inflate(getContext(), ResourceIds6.layout.payco_full_screen_feature_banner_guide_detail_item_view, this);
        this.guideTextView = (TextView) this.rootView.findViewById(ResourceIds6.id.guide_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshDetailItem(this);
    }

    /**
     * The guide item view calls this right after construction and before adding the view to its
     * parent, so the text is set before attachment.
     */
    public void setGuide(String guide) {
        this.guideText = guide;
        refreshDetailItem(this);
    }

    public String getGuide() {
        return this.guideText;
    }

    /**
     * Skips when StringUtils2.isEmpty reports the text empty, so an empty guide leaves the
     * previous text in the view rather than clearing it; otherwise the normalized text is shown.
     */
    public static void refreshDetailItem(PaycoFullScreenFeatureBannerGuideDetailItemView view) {
        if(view.rootView == null) {
            return;
        }

        if(view.guideTextView == null) {
            return;
        }

        if(StringUtils2.isEmpty(view.guideText)) {
            return;
        }

        view.guideTextView.setText(StringUtils2.normalize(view.guideText));
    }

    public static final String constantText = "";
}

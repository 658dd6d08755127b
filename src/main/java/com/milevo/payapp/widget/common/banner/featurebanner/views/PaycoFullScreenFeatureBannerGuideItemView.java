/*
 * Builds one guide entry from a FullScreenGuide: a title, a column of detail sentences and a
 * column of clickable link texts. Setting the guide or attaching to a window runs the static
 * refreshItem. It rebuilds both columns from scratch, creating one detail item view per string and
 * one link text view per FeatureBanner. All of the link text views share the single click listener
 * held by this view.
 */
package com.milevo.payapp.widget.common.banner.featurebanner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.milevo.payapp.model.common.banner.featurebanner.FullScreenGuide;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import app.DensityUtil;
import app.ui.FeatureBannerClickListener2;
import app.ui.ResourceIds6;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;

import java.util.List;

/**
 * 소개 가이드 목록을 출력을 하기 위한 아이템 뷰
 **/
public class PaycoFullScreenFeatureBannerGuideItemView extends LinearLayout {
    public View rootView;

    public TextView titleView;
    public LinearLayout detailContainer;
    public LinearLayout linkTextContainer;

    /**
     * Null until setFullScreenGuide is called; refreshItem does nothing while it is null.
     */
    public FullScreenGuide guide;


    public PaycoFullScreenFeatureBannerGuideItemView(Context context) {
        this(context, null);
    }

    public PaycoFullScreenFeatureBannerGuideItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoFullScreenFeatureBannerGuideItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), ResourceIds6.layout.payco_full_screen_feature_banner_guide_item_view, this);
        this.titleView = (TextView) rootView.findViewById(ResourceIds6.id.title_text_view);
        this.detailContainer = (LinearLayout) rootView.findViewById(ResourceIds6.id.guide_detail_container);
        this.linkTextContainer = (LinearLayout) rootView.findViewById(ResourceIds6.id.guide_link_text_container);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshItem(this);
    }

    public void setFullScreenGuide(FullScreenGuide guide) {
        this.guide = guide;
        refreshItem(this);
    }

    public FullScreenGuide getFullScreenGuide() {
        return this.guide;
    }

    /**
     * 별도의 화면 갱신을 위한 메소드
     */
    public static void refreshItem(PaycoFullScreenFeatureBannerGuideItemView view) {
        // Each guard returns silently, so if findViewById found no matching view in the layout,
        // the item stays empty instead of throwing.
        if(view.rootView == null) {
            return;
        }

        if(view.titleView == null) {
            return;
        }

        if(view.detailContainer == null) {
            return;
        }

        if(view.linkTextContainer == null) {
            return;
        }

        if(view.guide == null) {
            return;
        }

        // 유효성 검사에 따라 뷰를 전환한다.
        ViewVisibility.setVisible(view.titleView, view.guide.hasTitle());
        // Visibility is set before filling, and each container's flag comes from the same check as
        // the block that fills it below.
        ViewVisibility.setVisible(view.detailContainer, view.guide.hasLinkTexts());
        ViewVisibility.setVisible(view.linkTextContainer, view.guide.hasDetails());

        // 각각의 데이터를 셋팅한다.
        if(view.guide.hasTitle()) {
            view.titleView.setText(StringUtils2.normalize(view.guide.mTitle));
        }

        if(view.guide.hasLinkTexts()) {
            List<String> detailLists = view.guide.mDetails;

            int appendedDetailSize = detailLists.size();
            // Removing the old children first keeps repeated refreshes, such as setFullScreenGuide
            // followed by attachment, from adding the entries twice.
            if(view.detailContainer.getChildCount() > 0) {
                view.detailContainer.removeAllViews();
            }

            for(int index = 0; index < appendedDetailSize; index++) {
                // Each detail view receives its text through setGuide before it is added, so its
                // own refresh already has text to show.
                PaycoFullScreenFeatureBannerGuideDetailItemView detailItemView = new PaycoFullScreenFeatureBannerGuideDetailItemView(view.getContext());
                detailItemView.setGuide(detailLists.get(index));
                view.detailContainer.addView(detailItemView);

//      두번째 디테일 부터는 간격을 지정한다.
                if(index > 0) {
                    LayoutParams params = (LinearLayout.LayoutParams) detailItemView.getLayoutParams();
                    params.topMargin = DensityUtil.roundPx((float) 8);
                    detailItemView.setLayoutParams(params);
                }
            }
        }

        if(view.guide.hasDetails()) {
            List<FeatureBanner> linkTextLists = view.guide.mLinkTexts;

            int appendedLinkTextSize = linkTextLists.size();
            // Cleared for the same reason as the detail container, so a second refresh does not
            // duplicate the links.
            if(view.linkTextContainer.getChildCount() > 0) {
                view.linkTextContainer.removeAllViews();
            }

            for(int index = 0; index < appendedLinkTextSize; index++) {
                PaycoFullScreenFeatureBannerGuideLinkTextView linkTextView = new PaycoFullScreenFeatureBannerGuideLinkTextView(view.getContext());
                linkTextView.setLinkText(linkTextLists.get(index));
                // Every link view shares linkClickListener, which was constructed with this item
                // view.
                linkTextView.setOnClickListener(view.linkClickListener);
                view.linkTextContainer.addView(linkTextView);
            }
        }
    }

    /**
     * 간편히 여백을 처리하기 위한 스페이스를 생성한다
     */
    private Space createSpacer(float height) {
        Space space = new Space(getContext());
        space.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.roundPx(height)));
        return space;
    }

    /**
     * Initialized when the instance is created, before any refresh can attach it to a link view.
     */
    public View.OnClickListener linkClickListener = new FeatureBannerClickListener2(this);

    public static final String constantText = "";
}

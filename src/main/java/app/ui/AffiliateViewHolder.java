/*
 * Holds the views of one affiliate row and wires its clicks. The constructor looks up each child
 * view by id, attaches one listener to the whole row and separate ones to the heart and detail
 * buttons, then tints the circular backgrounds of the logo and heart button with resources the
 * adapter exposes. affiliateInfo is public state that is read back through getAffiliateInfo, which
 * goes through the package's case-id dispatch.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.shoppingsaving.AffiliateInfo;

public class AffiliateViewHolder extends BaseNoticeViewHolder {
    /**
     * Bound affiliate. getAffiliateInfo returns null from the default branch when the case id does
     * not land on this field's case.
     */
    public AffiliateInfo affiliateInfo;
    public final AffiliateAdapter adapter;
    public View.OnClickListener itemClickListener;
    public View logoBackgroundView;
    public ImageView logoImageView;
    public View heartButtonView;
    public ImageView heartImageView;
    public TextView maxTextView;
    public TextView savingPointRateTextView;
    public TextView affiliateNameTextView;
    public TextView sloganTextView;
    public View detailButtonView;

    public AffiliateViewHolder(AffiliateAdapter adapter, View view) {
        super(adapter, view);
        this.adapter = adapter;
        // Stored in a field as well as set on the row view itself.
        this.itemClickListener = new RetryClickListener2(this);
        view.setOnClickListener(this.itemClickListener);
        this.logoBackgroundView = view.findViewById(ResourceIds6.id.logo_background_view);
        this.logoImageView = (ImageView) view.findViewById(ResourceIds6.id.logo_image_view);
        this.heartButtonView = view.findViewById(ResourceIds6.id.heart_icon_button);
        this.heartImageView = (ImageView) view.findViewById(ResourceIds6.id.heart_icon_image_view);
        this.maxTextView = (TextView) view.findViewById(ResourceIds6.id.max_text_view);
        this.savingPointRateTextView = (TextView) view.findViewById(ResourceIds6.id.saving_point_rate_text_view);
        this.affiliateNameTextView = (TextView) view.findViewById(ResourceIds6.id.affiliate_name_text_view);
        this.sloganTextView = (TextView) view.findViewById(ResourceIds6.id.slogan_text_view);
        this.detailButtonView = view.findViewById(ResourceIds6.id.detail_view_button);
        // The heart and detail buttons get their own listeners, each holding this holder, so their
        // clicks stay separate from the row click.
        this.heartButtonView.setOnClickListener(new ClickDispatcher(this));
        this.detailButtonView.setOnClickListener(new ButtonClickListener2(this));
        // Both backgrounds are tinted drawables built from the adapter's context. The logo ring
        // and the heart circle use different drawable resources and gray colors.
        ViewCompat.setBackground(this.logoBackgroundView, DrawableTinter.createTintedDrawable(adapter.context, AffiliateAdapter.CIRCLE_BORDER_WHITE_RES, AffiliateAdapter.GRAY_EBEBEB_COLOR));
        ViewCompat.setBackground(this.heartButtonView, DrawableTinter.createTintedDrawable(adapter.context, AffiliateAdapter.CIRCLE_WHITE_BG_RES, AffiliateAdapter.GRAY_F6F6F6_COLOR));
    }

    private Object dispatchAffiliate(int caseId, Object... args) {
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return affiliateInfo;
            default:
                return null;
        }
    }

    public AffiliateInfo getAffiliateInfo() {
        return (AffiliateInfo) dispatchAffiliate(1067483);
    }

    public Object dispatch(int caseId, Object... args) {
        return dispatchAffiliate(caseId, args);
    }
}

package com.milevo.payapp.menu.creditinfo.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.banner.featurebanner.PaycoFeatureBanner;
import com.milevo.payapp.widget.common.image.ScaledImageView;

import app.ui.ImageLoader2;
import app.ui.MersenneRandom;
import app.ui.KeyTable;
import app.ui.StringDecoderN;
import app.ui.BannerClickListener22;
import app.AppResources5;
import app.ui.RegisterBank;

public class CreditInfoHomeBannerView extends LinearLayout {

    public static final String emptyText;
    public PaycoFeatureBanner banner;
    public View.OnClickListener clickListener = new BannerClickListener22(this);
    public View rootView;
    public View homeBannerHolder;
    public ScaledImageView homeBannerImageView;

    static {
        int seed = MersenneRandom.seed();
        int mask = 0x1d941dde ^ 0x45f89e46;
        int keySeed = KeyTable.seed();
        emptyText = StringDecoderN.decodeWithKey("", (short) (RegisterBank.computeIntHash() ^ (~mask & seed | ~seed & mask)),
                (short) (RegisterBank.computeIntHash() ^ (~653020414 & keySeed | ~keySeed & 0x26ec4cfe)));
    }

    public CreditInfoHomeBannerView(Context context) {
        this(context, null);
    }

    public CreditInfoHomeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoHomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.rootView = inflate(getContext(), AppResources5.layout.credit_info_home_banner_view, this);
        this.homeBannerHolder = this.rootView.findViewById(AppResources5.id.banner_holder);
        this.homeBannerImageView = (ScaledImageView) this.rootView.findViewById(AppResources5.id.banner_image_view);
        this.homeBannerHolder.setOnClickListener(this.clickListener);
    }

    private void updateBanner() {
        if (this.rootView != null && this.homeBannerImageView != null && this.banner != null) {
            setVisibility(0);
            ImageLoader2 imageLoader = ImageLoader2.getInstance();
            ScaledImageView scaledImageView = this.homeBannerImageView;
            imageLoader.loadWithAppContext(scaledImageView, this.banner.mImgUrlAos);
        }
    }

    public PaycoFeatureBanner getPaycoFeatureBanner() {
        return this.banner;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateBanner();
    }

    public void setPaycoFeatureBanner(PaycoFeatureBanner banner) {
        this.banner = banner;
        updateBanner();
    }

    // Routes an encoded call id to the matching member of this view.
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1:
                return this.banner;
            case 2:
                setPaycoFeatureBanner((PaycoFeatureBanner) os[0]);
                return null;
            case 7:
                updateBanner();
                return null;
            case 8:
                onAttachedToWindow();
                return null;
            default:
                return null;
        }
    }
}

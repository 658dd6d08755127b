/*
 * Shows one banner page: it inflates a layout with a holder view and a scaled image view, then
 * attaches click and touch listener objects to the holder. Loading the banner's image URL through
 * ImageLoader happens on setBanner and again on attach, and is skipped until both views and a
 * banner are present. The listeners passed to the setters are only stored here, where the holder's
 * click and touch listener objects can read them through the getters.
 */
package com.milevo.payapp.widget.common.banner.swipebanner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.widget.common.image.ScaledImageView;

import app.ui.ApkCertLoader;
import app.ui.BannerItemClickListener;
import app.ui.BannerListener;
import app.ui.ImageLoader;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.SeedGenerator;
import app.ui.SwipeBannerTouchListener;
import app.ui.ViewLifecycleCallback;

public class PaycoSwipeBannerItemView extends FrameLayout {

    public static final String TAG_NAME;

    public Banner banner;
    public ScaledImageView bannerImageView;
    public View bannerHolder;

    public BannerListener listener;
    public ViewLifecycleCallback externalTouchListener;

    /**
     * Field initializers run before the constructor body, so both listeners exist by the time
     * initViews attaches them to the holder.
     */
    public View.OnClickListener clickListener = new BannerItemClickListener(this);
    public View.OnTouchListener bannerTouchListener = new SwipeBannerTouchListener(this);

    public View rootView;

    // Decoded once at class load.
    static {
        int key = PcgRandom.key() ^ 0x7d0dd894;
        int salt = SeedGenerator.key();
        TAG_NAME = ApkCertLoader.decode("", (short) ((salt | key) & (~salt | ~key)),
                (short) (SeedGenerator.key() ^ (~1341089341 & 0x4fef4989 | ~1341081993 & 0x4fef663d)));
    }

    public PaycoSwipeBannerItemView(Context context) {
        super(context);
        initViews();
    }

    public PaycoSwipeBannerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoSwipeBannerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * The banner is stored before initViews, but its image is not loaded until the view is
     * attached or setBanner is called.
     */
    public PaycoSwipeBannerItemView(Context context, Banner banner) {
        super(context);
        this.banner = banner;
        initViews();
    }

    private void initViews() {
        // With this as the root, the returned view is this frame layout itself.
        rootView = inflate(getContext(), R.layout.payco_swipe_banner_item_view, this);

        bannerHolder = rootView.findViewById(R.id.banner_holder);
        bannerImageView = (ScaledImageView) rootView.findViewById(R.id.banner_image_view);

        bannerHolder.setOnClickListener(clickListener);
        bannerHolder.setOnTouchListener(bannerTouchListener);
    }

    private void loadBannerImage() {
        if (null == rootView || null == bannerImageView || null == banner) {
            return;
        }

        // Loads with the application-wide instance as the context rather than this view's context,
        // using the banner's image URL field.
        ImageLoader.getInstance().loadImage(PaycoApplication.instance, bannerImageView, banner.mImgUrl);
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
        loadBannerImage();
    }

    public Banner getBanner() {
        return banner;
    }

    public void setOnPaycoSwipeBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public BannerListener getListener() {
        return listener;
    }

    public void setOnPaycoSwipeBannerTouchListener(ViewLifecycleCallback listener) {
        this.externalTouchListener = listener;
    }

    public ViewLifecycleCallback getTouchListener() {
        return externalTouchListener;
    }

    public View getBannerHolder() {
        return bannerHolder;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadBannerImage();
    }
}

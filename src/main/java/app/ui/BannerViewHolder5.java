/*
 * Binds one Banner to a card in BannerAdapter3's list. The constructor finds the views, sets the
 * corner radius and registers the holder for clicks and touches on the click holder. setBanner
 * shows the banner image, or an error drawable when there is no URL. A click passes the banner to
 * the adapter's viewTemplateListener, and presses and releases are reported to the adapter's
 * itemListener as onDone and onCancel. Both listeners are read from the adapter at event time, so
 * they may be set or changed after the holder exists.
 */
package app.ui;

import app.DensityUtil;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerViewHolder5 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener
{
    public final BannerAdapter3 adapter;
    public CardView radiusWrapper;
    public View clickHolder;
    public ImageView bannerImageView;
    public Banner banner;

    /**
     * With no radius given, 0 is used, which gives square corners.
     */
    public BannerViewHolder5(BannerAdapter3 adapter, View view) {
        this(adapter, view, 0);
    }

    public BannerViewHolder5(BannerAdapter3 adapter, View view, int radius) {
        super(view);
        this.adapter = adapter;
        this.clickHolder = view.findViewById(ResourceIds6.id.click_holder);
        this.bannerImageView = (ImageView)view.findViewById(ResourceIds6.id.banner_image_view);
        this.radiusWrapper = (CardView)view.findViewById(ResourceIds6.id.banner_radius_wrapper);
        // The radius is passed through DensityUtil.roundPx before it becomes the card's corner
        // radius.
        this.radiusWrapper.setRadius(DensityUtil.roundPx(radius));
        this.clickHolder.setOnClickListener(this);
        this.clickHolder.setOnTouchListener(this);
    }

    public Banner getBanner() {
        return this.banner;
    }

    /**
     * The banner must be non-null, since its login type is read at once to become the image's
     * content description.
     */
    public void setBanner(Banner banner) {
        this.banner = banner;
        this.bannerImageView.setContentDescription(banner.getLoginType());
        // With no image URL the error drawable is set directly and no load starts; otherwise
        // ImageLoader2 loads the URL, with the same drawable as placeholder.
        if (StringUtils2.isEmpty(banner.mImgUrl)) {
            bannerImageView.setImageResource(ResourceIds6.drawable.view_template_swipe_banner_error);
            return;
        }
        ImageLoader2.getInstance().loadImageWithPlaceholder(adapter.context, this.bannerImageView, this.banner.mImgUrl, ResourceIds6.drawable.view_template_swipe_banner_error);
    }

    @Override
    public void onClick(View view) {
        // A click before setBanner, or with no listener on the adapter, does nothing.
        if (this.banner != null && this.adapter.viewTemplateListener != null) {
            this.adapter.viewTemplateListener.showItem(this.banner);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Always returns false, so the touch is not consumed and the click listener still fires.
        // ACTION_DOWN (0) and ACTION_MOVE (2) report onDone; ACTION_UP (1) and ACTION_CANCEL (3)
        // fall through past the switch to onCancel.
        switch (motionEvent.getAction()) {
            default: {
                return false;
            }
            case 0: 
            case 2: {
                // With no listener, the break jumps to the null check below, which also finds
                // none, so nothing is called.
                if (this.adapter.itemListener == null) break;
                this.adapter.itemListener.onDone();
                return false;
            }
            case 1: 
            case 3: 
        }
        if (this.adapter.itemListener != null) {
            this.adapter.itemListener.onCancel();
        }
        return false;
    }
}

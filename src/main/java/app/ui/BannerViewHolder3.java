/*
 * RecyclerView holder for a swipe-menu banner. Binding stores the banner, sets the title from its
 * getLoginType value, loads the main image with a fallback and shows the badge image only when the
 * banner has one. A click on the clickable holder view hands the stored banner to the adapter's
 * listener. All entry points go through handleBannerEvent, where the remainder of a fixed code
 * modulo a runtime value chooses the case.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeMenuV2Banner;

public class BannerViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final BannerAdapter adapter;
    public View clickableHolder;
    public CollectionSwipeMenuV2Banner banner;
    
    public ImageView itemImageView;
    public TextView titleTextView;
    public ImageView badgeImageView;
    
    public BannerViewHolder3(final BannerAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemImageView = (ImageView) itemView.findViewById(R.id.item_image_view);
        this.titleTextView = (TextView) itemView.findViewById(R.id.title_text_view);
        this.badgeImageView = (ImageView) itemView.findViewById(R.id.badge_image_view);
        (this.clickableHolder = itemView.findViewById(R.id.clickable_holder)).setOnClickListener((View.OnClickListener)this);
    }
    
    public void bindBanner(final CollectionSwipeMenuV2Banner banner) {
        this.handleBannerEvent(655064, (Object) banner);
    }
    
    public CollectionSwipeMenuV2Banner getBanner() {
        return (CollectionSwipeMenuV2Banner)this.handleBannerEvent(230513, new Object[0]);
    }
    
    @Override
    public void onClick(final View view) {
        this.handleBannerEvent(153432, (Object) view);
    }
    
    private Object handleBannerEvent(final int n, final Object... array) {
        // Holds the value to return; only the getter case returns something other than null.
        Object banner = null;
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            default: {
                return null;
            }
            case 7872: {
                // Clicks before any banner is bound, or while the adapter has no listener, are
                // ignored.
                if (this.adapter.listener == null || this.banner == null) {
                    return null;
                }
                this.adapter.listener.showItem(this.banner);
                banner = null;
                break;
            }
            case 44: {
                this.banner = (CollectionSwipeMenuV2Banner)array[0];
                this.titleTextView.setText(StringUtils2.nullToEmpty(this.banner.getLoginType()));
                // The fallback is set first, so a recycled holder shows it rather than the
                // previous banner's picture while the new image loads.
                this.itemImageView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image);
                if (this.banner.hasImageUrl()) {
                    ImageLoader2.getInstance().loadImageWithPlaceholder(this.adapter.context, this.itemImageView, this.banner.getImage().mImageUrl, PdsResources.drawable.pds_img_default_fallback_image);
                }
                else {
                    this.itemImageView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image);
                }
                // Visibility follows hasBadgeImage, and the badge is loaded only when it is shown.
                ViewVisibility.setVisible(this.badgeImageView, this.banner.hasBadgeImage());
                if (this.banner.hasBadgeImage()) {
                    ImageLoader2.getInstance().loadImage(this.adapter.context, this.badgeImageView, this.banner.mBadgeImageUrl);
                }
                return null;
            }
            case 43: {
                // Returns the banner from the last bind, or null before the first one.
                return this.banner;
            }
        }
        return banner;
    }
    
    public Object dispatch(final int n, final Object... values) {
        return this.handleBannerEvent(n, values);
    }
}

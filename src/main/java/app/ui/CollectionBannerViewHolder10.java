/*
 * Binds one CollectionBanner into a row of CollectionBannerAdapter. The constructor sizes the
 * image from the screen width to a fixed ratio. setBanner fills in the title, image and top
 * spacer, and a click reports the bound banner to the adapter's listener.
 */
package app.ui;

import app.DensityUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

public class CollectionBannerViewHolder10 extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Used as height = width * 137 / 155 below.
     */
    public static final int ASPECT_WIDTH = 137;
    public static final int ASPECT_HEIGHT = 155;
    public CollectionBanner banner;
    public ImageView imageView;
    public TextView titleView;
    public View topMarginSpace;

    public final CollectionBannerAdapter owner;

    public CollectionBannerViewHolder10(CollectionBannerAdapter collectionBannerAdapter, View view) {
        super(view);
        this.owner = collectionBannerAdapter;

        view.setOnClickListener(this);
        this.imageView = (ImageView) view.findViewById(ResourceIds6.id.image_view);
        this.titleView = (TextView) view.findViewById(ResourceIds6.id.title_text_view);
        this.topMarginSpace = view.findViewById(ResourceIds6.id.top_margin_space);

        // This is half of the screen width minus 50dp. For example, a 1080px screen at density 3
        // gives (1080 - 150) / 2 = 465px.
        int screenWidth = (DensityUtil.getScreenWidth(this.owner.context)
                - DensityUtil.dpToPx(this.owner.context, 50.0f)) / 2;
        // Integer math gives 465 * 137 / 155 = 411px for the example above, with any remainder
        // truncated.
        int imageHeight = (screenWidth * ASPECT_WIDTH) / ASPECT_HEIGHT;

        ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
        layoutParams.height = imageHeight;
        this.imageView.setLayoutParams(layoutParams);
    }

    public void setBanner(CollectionBanner collectionBanner) {
        this.banner = collectionBanner;
        // With null, only the field changes, and the views keep whatever they last showed.
        if (this.banner != null) {
            this.titleView.setText(StringUtils2.nullToEmpty(this.banner.getTitle()));

            CollectionImage collectionImage = this.banner.mImage;
            if (collectionImage != null) {
                ImageLoader2.getInstance().loadImage(this.owner.context, this.imageView, collectionImage.mImageUrl);
                // Positions 0 and 1 hide the top spacer and later positions show it. The spacer is
                // only updated when the banner has an image.
                if (getAdapterPosition() < 2) {
                    ViewVisibility.setVisible(this.topMarginSpace, false);
                } else {
                    ViewVisibility.setVisible(this.topMarginSpace, true);
                }
            }
        }
    }

    public CollectionBanner getBanner() {
        return this.banner;
    }

    @Override
    public void onClick(View view) {
        // The click is dropped when the adapter has no listener or no banner is bound.
        if (!(this.owner.listener == null || this.banner == null)) {
            this.owner.listener.showItem(this.banner);
        }
    }
}

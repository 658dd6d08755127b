/*
 * Row holder for a banner card. The constructor finds the views and makes the background
 * clickable. setBanner stores the card and fills the hero image and border from it. A click passes
 * the stored card to the adapter's listener, so clicks do nothing until a non-null card is set.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionImageTextCardV2;
import com.milevo.payapp.widget.common.image.RoundishImageView;

public class CollectionBannerHolder4 extends NoticeViewHolder2 implements View.OnClickListener {

    public final BannerListAdapter parent;

    public View backgroundView;
    public View bannerBorderView;

    public RoundishImageView heroImageView;

    public CollectionImageTextCardV2 banner;

    public CollectionBannerHolder4(BannerListAdapter parent, View itemView) {
        super(parent, itemView);

        this.parent = parent;

        backgroundView = itemView.findViewById(R.id.background_view);
        bannerBorderView = itemView.findViewById(R.id.banner_border_view);

        heroImageView = (RoundishImageView) itemView.findViewById(R.id.hero_image_view);

        backgroundView.setOnClickListener(this);
    }

    public CollectionImageTextCardV2 getBanner() {
        return banner;
    }

    public void setBanner(CollectionImageTextCardV2 banner) {
        this.banner = banner;

        // A null card is still stored, so later clicks are ignored, but the views keep whatever
        // the previous card set.
        if (banner == null) {
            return;
        }

        CollectionImage heroImage = banner.getImage();

        // The image loads only when a URL is present; otherwise the view keeps its earlier image.
        if (heroImage != null && !TextUtils.isEmpty(heroImage.mImageUrl)) {
            ImageLoader2.getInstance().loadImage(parent.context, heroImageView, heroImage.mImageUrl);
        }

        ViewVisibility.setVisible(bannerBorderView, banner.isBorderVisible());
    }

    @Override
    public void onClick(View v) {
        if (parent.listener != null && banner != null) {
            parent.listener.showItem(banner);
        }
    }
}

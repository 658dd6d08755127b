/*
 * List item holder for a big banner whose title and content text sit below the image. setBanner
 * stores the banner and fills the image and both texts. A click later passes that same stored
 * banner to the adapter's listener through showItem. The adapter given to the constructor supplies
 * both the context for image loading and the listener.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionBannerForSwipeImageTextBigBannerV2;

/**
 * 이미지 아래에 제목·내용 글이 따로 놓이는 큰 배너 (TYPE_SEPARATED_BANNER)
 */
public class SeparatedBannerViewHolder extends ItemViewHolder45 implements View.OnClickListener {

    /**
     * The banner last given to setBanner; onClick reads it, so it must track what the row
     * currently shows.
     */
    public CollectionBannerForSwipeImageTextBigBannerV2 banner;

    public final CollectionBannerAdapter3 holder;

    public RoundedImageView image;

    public TextView titleText;

    public TextView contentText;

    public SeparatedBannerViewHolder(CollectionBannerAdapter3 holder, View itemView) {
        super(holder, itemView);
        this.holder = holder;
        this.image = (RoundedImageView) itemView.findViewById(AppResources5.id.hero_image_view);
        this.titleText = (TextView) itemView.findViewById(R.id.title_text_view);
        this.contentText = (TextView) itemView.findViewById(R.id.content_text_view);
        itemView.setOnClickListener(this);
    }

    public void setBanner(CollectionBannerForSwipeImageTextBigBannerV2 data) {
        this.banner = data;
        // A null banner is still stored, which makes later clicks do nothing, but the views keep
        // whatever an earlier binding displayed.
        if (data == null) {
            return;
        }
        CollectionImage img = data.getImage();
        // Loading is skipped when there is no image or its URL is null or empty; the image view
        // then keeps its previous content instead of showing the error drawable.
        if (img != null && !TextUtils.isEmpty(img.mImageUrl)) {
            ImageLoader2.getInstance().loadImageWithPlaceholder(this.holder.context, this.image, img.mImageUrl, AppResources5.drawable.view_template_swipe_banner_error);
        }
        this.titleText.setText(data.getTitle4());
        this.contentText.setText(data.getContent());
    }

    @Override
    public void onClick(View v) {
        // Both are checked at click time because the adapter may have no listener yet and the row
        // may have been bound with null.
        if (this.holder.listener == null || this.banner == null) {
            return;
        }
        this.holder.listener.showItem(this.banner);
    }
}

/*
 * Binds a swipe banner row to a CollectionBannerForSwipeImageTextBigBannerV2. It keeps the current
 * banner, loads the banner's image into a rounded image view, and forwards clicks to the adapter's
 * listener. setBanner, getBanner and onClick each send a fixed code through dispatch, where the
 * remainder picks the branch.
 */
package app.ui;

import app.AppResources5;
import android.text.TextUtils;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionBannerForSwipeImageTextBigBannerV2;

public class BannerItemViewHolder extends ItemViewHolder45 implements View.OnClickListener {

    public CollectionBannerForSwipeImageTextBigBannerV2 banner;

    /**
     * The adapter that owns this row. It supplies the context used for image loading and the
     * listener used for clicks.
     */
    public final CollectionBannerAdapter3 holder;

    public RoundedImageView image;

    public BannerItemViewHolder(CollectionBannerAdapter3 holder, View itemView) {
        super(holder, itemView);
        this.holder = holder;
        this.image = (RoundedImageView) itemView.findViewById(AppResources5.id.hero_image_view);
        // The whole item view is clickable, not just the image.
        itemView.setOnClickListener(this);
    }

    private Object dispatch(int i, Object... args) {
        // result stays null except in the getter case, so the setter and the click path return
        // null.
        CollectionBannerForSwipeImageTextBigBannerV2 result = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                result = this.banner;
                break;
            case 44:
                {
                    CollectionBannerForSwipeImageTextBigBannerV2 data = (CollectionBannerForSwipeImageTextBigBannerV2) args[0];
                    // The banner is stored before the null check. Passing null therefore clears
                    // it, and later clicks are ignored.
                    this.banner = data;
                    if (data == null) {
                        break;
                    }
                    CollectionImage left_img = data.getImage();
                    // getImage() is dereferenced without a check. A load starts only for a
                    // non-empty URL, with the swipe-banner error drawable passed as the
                    // placeholder.
                    if (!TextUtils.isEmpty(left_img.mImageUrl)) {
                        ImageLoader2.getInstance().loadImageWithPlaceholder(this.holder.context, this.image, left_img.mImageUrl, AppResources5.drawable.view_template_swipe_banner_error);
                    }
                    break;
                }
            case 7872:
                {
                    View v = (View) args[0];
                    // A click does nothing unless both a listener and a banner are present.
                    if (this.holder.listener == null || this.banner == null) {
                        break;
                    }
                    this.holder.listener.showItem(this.banner);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public void setBanner(CollectionBannerForSwipeImageTextBigBannerV2 data) {
        dispatch(44, data);
    }

    @Override
    public void onClick(View v) {
        dispatch(214082, v);
    }

    public CollectionBannerForSwipeImageTextBigBannerV2 getBanner() {
        return (CollectionBannerForSwipeImageTextBigBannerV2) dispatch(436723);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}

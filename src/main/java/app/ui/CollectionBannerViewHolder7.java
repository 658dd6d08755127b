/*
 * Binds one CollectionBanner to a RecyclerView row: the hero image, title and content texts, and a
 * bottom spacer hidden on the adapter's last item. A click on the clickable holder hands the bound
 * banner to the adapter's presenter. Dispatch maps codes 43, 44 and 7872, after reduction, to the
 * getter, the setter and the click.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

public class CollectionBannerViewHolder7 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CollectionBannerAdapter4 adapter;

    public View clickableHolder;
    public RoundedImageView heroImageView;
    public TextView titleTextView;
    public TextView contentTextView;
    public Space bottomSpace;

    public CollectionBanner banner;

    public CollectionBannerViewHolder7(CollectionBannerAdapter4 adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        this.clickableHolder = itemView.findViewById(R.id.clickable_holder);
        this.heroImageView = (RoundedImageView) itemView.findViewById(R.id.hero_image_view);
        this.titleTextView = (TextView) itemView.findViewById(R.id.title_text_view);
        this.contentTextView = (TextView) itemView.findViewById(R.id.content_text_view);
        this.bottomSpace = (Space) itemView.findViewById(R.id.bottom_space);

        // The holder itself is the listener, so onClick uses whichever banner was set last.
        this.clickableHolder.setOnClickListener(this);
    }

    public void setBanner(CollectionBanner banner) {
        this.banner = banner;
        // A null banner is stored, but the views keep whatever the recycled row showed before.
        if (null == banner) {
            return;
        }

        CollectionImage image = banner.mImage;
        // The image loads only when a URL is present; otherwise heroImageView keeps its previous
        // image.
        if (null != image && !TextUtils.isEmpty(image.mImageUrl)) {
            ImageLoader.getInstance().loadImageWithPlaceholder(adapter.context, heroImageView, image.mImageUrl, R.drawable.view_template_swipe_banner_error);
        }
        titleTextView.setText(StringUtils2.orEmpty(banner.getLoginType()));
        contentTextView.setText(StringUtils2.orEmpty(banner.mContent));
        // For example, with 5 items only position 4 hides bottomSpace; every other row shows it.
        if ( getAdapterPosition() == adapter.getItemCount()-1) {
            ViewVisibility.setVisible(bottomSpace, false);
        } else {
            ViewVisibility.setVisible(bottomSpace, true);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until both a presenter and a banner are present.
        if ( adapter.presenter != null && banner != null) {
            adapter.presenter.showItem(banner);
        }
    }

    public CollectionBanner getBanner() {
        return banner;
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 43:
                return getBanner();
            case 44:
                setBanner((CollectionBanner) args[0]);
                return null;
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}

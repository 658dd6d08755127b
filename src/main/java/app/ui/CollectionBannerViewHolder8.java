/*
 * Row holder for a list of collection banners. Binding stores a banner, fills the title and
 * content text, loads the icon, shows a divider on every row but the last, and sizes the title and
 * content views to share the row width. A tap on the row hands the stored banner to the adapter's
 * listener. The banner field is the state shared by the bind, getter and click paths. Each public
 * method funnels into handle(), which branches on the remainder of the operation code against a
 * MersenneRandom-derived value.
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

public class CollectionBannerViewHolder8 extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Written by the bind path and read by getBanner and the click path; it stays null until a
     * banner is bound.
     */
    public CollectionBanner banner;
    public final CollectionListIconTextAdapter adapter;
    public TextView titleView;
    public TextView contentView;
    public ImageView iconView;
    public View dividerView;

    public CollectionBannerViewHolder8(CollectionListIconTextAdapter collectionBannerAdapter, View itemView) {
        super(itemView);
        this.adapter = collectionBannerAdapter;
        // The listener covers the whole item view, so a tap anywhere in the row reaches onClick.
        itemView.setOnClickListener(this);
        this.titleView = (TextView) itemView.findViewById(ResourceIds6.id.title_text_view);
        this.contentView = (TextView) itemView.findViewById(ResourceIds6.id.content_text_view);
        this.iconView = (ImageView) itemView.findViewById(ResourceIds6.id.icon_image_view);
        this.dividerView = itemView.findViewById(ResourceIds6.id.divider);
    }

    private Object handle(int op, Object... args) {
        Object result = null;
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                result = this.banner;
                break;
            case 44:
                this.banner = (CollectionBanner) args[0];
                // A null banner is stored but the views keep whatever an earlier bind put in them,
                // because the branch exits before touching them.
                if (this.banner == null) {
                    break;
                }
                // nullToEmpty keeps setText from receiving null text.
                this.titleView.setText(StringUtils2.nullToEmpty(this.banner.getLoginType()));
                this.contentView.setText(StringUtils2.nullToEmpty(this.banner.mContent));
                CollectionImage image = this.banner.mImage;
                // Without an image, the icon, divider and width steps are all skipped, so those
                // views keep their earlier state.
                if (image == null) {
                    break;
                }
                ImageLoader2.getInstance().loadImage(this.adapter.context, this.iconView, image.mImageUrl);
                // Only the last position (size - 1) gets divider visibility 4 (INVISIBLE) instead
                // of 0 (VISIBLE); INVISIBLE still takes space, so every row keeps the same height.
                if (getAdapterPosition() < this.adapter.banners.size() - 1) {
                    this.dividerView.setVisibility(0);
                } else {
                    this.dividerView.setVisibility(4);
                }
                // Screen width minus the adapter's padding and margin and a further 105 dp, all
                // converted to pixels. For example, a 1080 px screen minus 45 px and minus 315 px
                // leaves 720 px.
                int availableWidth = DensityUtil.getScreenWidth(this.adapter.context)
                        - DensityUtil.dpToPx(this.adapter.context, CollectionListIconTextAdapter.horizontalPadding + CollectionListIconTextAdapter.itemMargin)
                        - DensityUtil.dpToPx(this.adapter.context, 105.0F);
                // The title gets its measured text width, capped at availableWidth - 160 px. With
                // 720 px available, a 700 px title is set to 560 px.
                int titleWidth = Math.min(availableWidth - 160, (int) this.titleView.getPaint().measureText(this.banner.getLoginType()));
                int contentWidth = (int) this.contentView.getPaint().measureText(this.banner.mContent);
                ViewGroup.LayoutParams titleParams = this.titleView.getLayoutParams();
                titleParams.width = titleWidth;
                this.titleView.setLayoutParams(titleParams);
                // Content is narrowed only when both widths together overflow. A 560 px title plus
                // 300 px of content exceeds 720 px, so content is set to 160 px; otherwise its
                // layout width is left unchanged.
                if (contentWidth + titleWidth > availableWidth) {
                    ViewGroup.LayoutParams contentParams = this.contentView.getLayoutParams();
                    contentParams.width = availableWidth - titleWidth;
                    this.contentView.setLayoutParams(contentParams);
                    break;
                }
                break;
            case 7872:
                View v = (View) args[0];
                // The tap is ignored unless there is both a listener and a bound banner.
                if (!(this.adapter.listener == null || this.banner == null)) {
                    this.adapter.listener.showItem(this.banner);
                    break;
                }
        }
        return result;
    }

    public CollectionBanner getBanner() {
        return (CollectionBanner) handle(339683, new Object[0]);
    }

    public void setBanner(CollectionBanner banner) {
        handle(363944, banner);
    }

    @Override
    public void onClick(View v) {
        handle(929752, v);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

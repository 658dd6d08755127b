/*
 * Holds the views of one content card row in a RecyclerView and sends binding, image sizing and
 * clicks through one integer-keyed dispatcher, handleViewEvent. Binding stores the AdItem and
 * writes its title and description as HTML text. It then sizes the image to a fixed ratio and
 * starts loading the item's image URL with a loading placeholder. A click on the clickable holder
 * passes the stored item to the adapter's listener, but only when both exist.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.image.RoundishImageView;

public class ContentCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ContentCardAdapter adapter;
    public RoundishImageView contentImage;
    public TextView titleText;

    public TextView descriptionText;
    public AdItem item;
    public View clickableHolder;

    /**
     * Looks up the child views by id and registers this holder as the listener of the clickable
     * holder only, so onClick is reached only through that view.
     */
    public ContentCardViewHolder(ContentCardAdapter adapter2, View itemView) {
        super(itemView);
        this.adapter = adapter2;
        this.clickableHolder = itemView.findViewById(R.id.clickable_holder);
        this.contentImage = (RoundishImageView) itemView.findViewById(R.id.content_image_view);
        this.titleText = (TextView) itemView.findViewById(R.id.title_text_view);
        this.descriptionText = (TextView) itemView.findViewById(R.id.description_text_view);
        this.clickableHolder.setOnClickListener(this);
    }

    private void updateImageHeight() {
        handleViewEvent(424595);
    }

    private Object handleViewEvent(int what, Object... args) {
        // The branch is picked by the remainder of the code against a divisor built from
        // DispatchKey.value(). bind and onClick pass fixed codes, and dispatch forwards any code
        // unchanged.
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 43: {
                AdItem item2 = (AdItem) args[0];
                this.item = item2;
                // A null item is still stored, so a later click finds no item and does nothing,
                // while the views keep their previous text and image.
                if (this.item == null) {
                    break;
                }
                String title = this.item.title;
                NoticeLinkHelper.setHtmlText(this.titleText, title);
                String description = this.item.description;
                NoticeLinkHelper.setHtmlText(this.descriptionText, description);
                String imageUrl = this.item.imageUrl;
                // The height is set before requestLayout and before the load starts, so both the
                // placeholder and the loaded image are laid out at the card's ratio.
                updateImageHeight();

                contentImage.requestLayout();
                ImageLoadManager.getInstance().loadImageWithPlaceholder(adapter.context, contentImage, imageUrl, R.drawable.img_loading_payco);
                break;
            }
            case 45: {
                if (contentImage == null) {
                    break;
                }
                int screenWidth = DensityUtil.getScreenWidth(adapter.context);
                // Example: a 1080 px wide screen at 3x density gives 1080 - 120 = 960 px, so the
                // height is (int)(370 * 960 / 750) = 473 px. Only the height is written to the
                // layout params.
                int diffWidth = (int) (screenWidth - DensityUtil.dpToPx(adapter.context, 40.0f));
                float width = diffWidth;
                int height = (int) (370.0f * (width / 750.0f));
                ViewGroup.LayoutParams params = contentImage.getLayoutParams();
                params.height = height;
                contentImage.setLayoutParams(params);
                return null;
            }
            case 7872: {
                View v = (View) args[0];
                // Clicks before the first bind, or while the adapter has no listener, are ignored.
                if (this.item != null && adapter.listener != null) {
                    adapter.listener.onItemClick(this.item);
                    break;
                }
                return null;
            }
            default:
                return null;
        }
        return null;
    }

    public void bind(AdItem adItem) {
        handleViewEvent(181993, adItem);
    }

    @Override
    public void onClick(View v) {
        handleViewEvent(396032, v);
    }

    public Object dispatch(int id, Object... args) {
        return handleViewEvent(id, args);
    }
}

/*
 * Holds one row of an AdRecyclerAdapter list. The constructor finds the image, title, description
 * and divider views and registers the holder as the row's click listener. bindItem stores the
 * AdItem, sets title and description as HTML, loads the image through ImageLoader2 with the
 * adapter's context, and shows or hides the divider by position. A click passes the stored item to
 * the adapter's listener.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.image.RoundishImageView;

public class ItemViewHolder11 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AdRecyclerAdapter adapter;

    public RoundishImageView contentImageView;

    public TextView titleTextView;

    public TextView descriptionTextView;

    public View bottomLineView;

    /**
     * This is null until bindItem runs. onClick ignores clicks while it is null, and also when the
     * adapter has no listener.
     */
    public AdItem item;

    public ItemViewHolder11(AdRecyclerAdapter adRecyclerAdapter, View view) {
        super(view);
        this.adapter = adRecyclerAdapter;
        view.setOnClickListener(this);
        this.contentImageView = (RoundishImageView) view.findViewById(ResourceIds6.id.content_image_view);
        this.titleTextView = (TextView) view.findViewById(ResourceIds6.id.title_text_view);
        this.descriptionTextView = (TextView) view.findViewById(ResourceIds6.id.description_text_view);
        this.bottomLineView = view.findViewById(ResourceIds6.id.bottom_line_view);
    }

    @Override
    public void onClick(View view) {
        if (this.item != null && this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.item);
        }
    }

    public void bindItem(AdItem adItem) {
        this.item = adItem;
        NoticeLinkHelper.setHtmlText(this.titleTextView, this.item.title);
        NoticeLinkHelper.setHtmlText(this.descriptionTextView, this.item.description);
        ImageLoader2.getInstance().loadImage(this.adapter.context, this.contentImageView, this.item.imageUrl);
        // The divider is hidden under the last item.
        if (getAdapterPosition() + 1 == this.adapter.getItemCount()) {
            this.bottomLineView.setVisibility(4);
        } else {
            this.bottomLineView.setVisibility(0);
        }
    }

    // Routes an encoded call to the member it stands for.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 43:
                bindItem((AdItem) args[0]);
                break;
            case 7872:
                onClick((View) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}

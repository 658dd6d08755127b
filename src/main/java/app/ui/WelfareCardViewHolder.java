/*
 * Holds one card row's views for FastApplyCardAdapter. The frame, image, name, description and
 * date views are looked up once from the item view at construction, so binding code can set them
 * directly without repeated lookups.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class WelfareCardViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout cardFrame;
    public TextView cardDate;
    public TextView cardDescription;
    public ImageView cardImage;
    public TextView cardName;
    /**
     * The adapter passed in at construction; it is final, so the holder stays tied to one adapter.
     */
    public final FastApplyCardAdapter owner;

    public WelfareCardViewHolder(FastApplyCardAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // Each lookup casts the found view to its widget type. A view with that id of another type
        // throws ClassCastException here, and an id absent from the layout leaves the field null.
        this.cardFrame = (FrameLayout) itemView.findViewById(ResourceIds6.id.fast_apply_card_item_framelayout);
        this.cardImage = (ImageView) itemView.findViewById(ResourceIds6.id.fast_apply_card_item_imageview);
        this.cardName = (TextView) itemView.findViewById(ResourceIds6.id.fast_apply_card_item_name_textivew);
        this.cardDescription = (TextView) itemView.findViewById(ResourceIds6.id.fast_apply_card_item_description_textivew);
        this.cardDate = (TextView) itemView.findViewById(ResourceIds6.id.fast_apply_card_item_date_textivew);
    }
}

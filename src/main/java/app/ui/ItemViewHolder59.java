/*
 * Holds one list item's root layout, image, title and description views, looked up once by id in
 * the constructor, along with the ServiceListAdapter that made it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder59 extends RecyclerView.ViewHolder {
    public ConstraintLayout rootLayout;
    public ImageView imageView;
    public TextView titleView;
    public TextView descriptionView;
    public final ServiceListAdapter owner;

    /**
     * findViewById returns null for an id not present in view, so a mismatched layout leaves that
     * field null.
     */
    public ItemViewHolder59(ServiceListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        rootLayout = view.findViewById(ResourceIds6.id.root_layout);
        imageView = view.findViewById(ResourceIds6.id.image_view);
        titleView = view.findViewById(ResourceIds6.id.title_view);
        descriptionView = view.findViewById(ResourceIds6.id.description_view);
    }

    /**
     * Case 43 returns args[0]'s imageView; any other remainder returns null.
     */
    public static Object dispatch(int internalId, Object... args) {
        switch (internalId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return ((ItemViewHolder59) args[0]).imageView;
            default:
                return null;
        }
    }

    /**
     * Goes through dispatch, so it returns the image view only when its id's remainder reaches
     * case 43, and null otherwise.
     */
    public static ImageView getImageView(ItemViewHolder59 itemViewHolder) {
        return (ImageView) dispatch(752103, itemViewHolder);
    }
}

/*
 * RecyclerView adapter over a list of campus square image-text entries: one inflated row per
 * entry, its image loaded through ImageLoader2, its label from getTitle4, and a fresh click
 * listener set on each bind.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusSquareImageText;

import java.util.List;

// The square image + label items of the campus card news list; a tap opens the card news.
public class ProductListAdapter3 extends RecyclerView.Adapter<ImageLabelViewHolder> {

    public final Context context;
    /**
     * Set from outside; while null, getItemCount reports 0, so no row is bound.
     */
    public List<CollectionCampusSquareImageText> items;

    public ProductListAdapter3(Context context) {
        this.context = context;
    }

    @Override
    public ImageLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: RecyclerView adds rows itself, while parent supplies layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.collection_campus_square_img_text_list_item, parent, false);
        return new ImageLabelViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(ImageLabelViewHolder holder, int position) {
        CollectionCampusSquareImageText item = items.get(position);
        ImageLoader2.getInstance().loadImage(context, holder.imageView, item.getImageUrl());
        holder.labelView.setText(item.getTitle4());
        // A new listener on each bind, so a recycled row acts on the entry it now shows.
        holder.itemView.setOnClickListener(new CampusCardNewsClickListener(holder, item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}

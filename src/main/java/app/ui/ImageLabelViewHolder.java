/*
 * Holds one RecyclerView row made of a rounded image and a text label. It looks up both views by
 * resource id once, at construction, so binding code can reuse them, and it keeps the adapter that
 * created the row.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public class ImageLabelViewHolder extends RecyclerView.ViewHolder {
    public final ProductListAdapter3 adapter;
    public RoundedImageView imageView;
    public TextView labelView;

    public ImageLabelViewHolder(ProductListAdapter3 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = (RoundedImageView) itemView.findViewById(ResourceIds6.id.imageview);
        labelView = (TextView) itemView.findViewById(ResourceIds6.id.label_textview);
    }
}

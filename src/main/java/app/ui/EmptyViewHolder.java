/*
 * RecyclerView holder for an empty-state row: it binds the image and text views from the item
 * layout once, at construction, and keeps a reference to the owning EmptyAdapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final EmptyAdapter adapter;
    public ImageView emptyImage;
    public TextView emptyText;

    public EmptyViewHolder(EmptyAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.emptyImage = (ImageView) itemView.findViewById(ResourceIds6.id.empty_image);
        this.emptyText = (TextView) itemView.findViewById(ResourceIds6.id.empty_text);
    }
}

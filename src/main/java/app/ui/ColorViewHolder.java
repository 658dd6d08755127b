/*
 * A RecyclerView view holder for the membership color picker. It keeps the adapter and looks up
 * the color image view and the selection-mark image view once, at construction.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ColorViewHolder extends RecyclerView.ViewHolder {
    public final MembershipColorPickerAdapter adapter;
    public ImageView colorView;
    public ImageView selectedImage;
    public ColorViewHolder(MembershipColorPickerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null if the inflated layout lacks the id, which leaves the field
        // null.
        this.colorView = (ImageView) view.findViewById(R.id.colorView);
        this.selectedImage = (ImageView) view.findViewById(R.id.selectedImage);
    }
}

/*
 * ViewHolder whose constructor sizes its view to the owner's spacerView height plus 3 pixels and
 * requests a new layout.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SpacerViewHolder extends RecyclerView.ViewHolder {
    public final SpacerOwner owner;

    public SpacerViewHolder(SpacerOwner owner, View view) {
        super(view);
        this.owner = owner;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params; a spacerView not yet laid out reports height
        // 0, giving 3.
        params.height = owner.spacerView.getHeight() + 3;
        view.invalidate();
        view.requestLayout();
    }
}

/*
 * Holder that maps adapter positions to item positions when a header row comes first.
 */
package app.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends SimpleViewHolder2 {
    public final boolean hasHeader;

    public BaseViewHolder(View itemView, boolean hasHeader) {
        super(itemView);
        this.hasHeader = hasHeader;
    }

    public int getItemPosition() {
        // With a header, adapter position 3 becomes item 2, and NO_POSITION (-1) becomes -2.
        return getAdapterPosition() - (this.hasHeader ? 1 : 0);
    }
}

/*
 * A RecyclerView holder that wraps an item view and adds no fields.
 */
package app.ui;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
public class SimpleViewHolder2 extends RecyclerView.ViewHolder {
    public SimpleViewHolder2(View itemView) { super(itemView); }
}

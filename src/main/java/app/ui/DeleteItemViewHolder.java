/*
 * Holds the views of one deletable list row for MealTicketBringAdapter. The name and id text views
 * and the delete button are looked up once from itemView in the constructor, so binding code can
 * reuse them without calling findViewById again.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class DeleteItemViewHolder extends RecyclerView.ViewHolder {
	public LinearLayout deleteButton;
	public TextView nameTextView;
	public TextView idTextView;
	public final MealTicketBringAdapter hostAdapter;
	
	public DeleteItemViewHolder(MealTicketBringAdapter adapter, View view) {
		super(view);
		this.hostAdapter = adapter;
		this.nameTextView = (TextView) itemView.findViewById(R.id.name_textview);
		this.idTextView = (TextView) itemView.findViewById(R.id.id_textview);
		this.deleteButton = (LinearLayout) itemView.findViewById(R.id.delete_button);
	}
}

/*
 * Backs a RecyclerView of code list entries. setItems copies the given list into the adapter's own
 * list and refreshes. onCreateViewHolder inflates the bank item layout. onBindViewHolder either
 * fills a cell with an image, a name and a tap handler, or blanks the cell when the entry has no
 * bank code. Taps are resolved to the adapter position at click time and reported to the callback
 * together with the item found there.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of banks (or stock firms) on a tab of the bank picker. A tap passes the row's code to the
 * callback; the blank filler that SelectBankFragment adds to an odd list shows nothing and takes no tap.
 */
public class CodelistAdapter extends RecyclerView.Adapter<CodelistAdapter.CodelistViewHolder> {
    public final CodelistCallback2 callback;
    /**
     * Owned by the adapter and final, so only its contents change, never the reference.
     */
    public final List<Codelist> items = new ArrayList<>();

    public CodelistAdapter(CodelistCallback2 callback) {
        this.callback = callback;
    }

    /**
     * Copies instead of keeping the caller's list, so later edits to that list don't reach the
     * grid until setItems runs again; passing null leaves the grid empty.
     */
    public void setItems(List<Codelist> codelists) {
        items.clear();
        if (codelists != null) {
            items.addAll(codelists);
        }
        // A full refresh with no per-item changes, so every visible row rebinds.
        notifyDataSetChanged();
    }

    @Override
    public CodelistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_sendmoney_select_bank_list_item, parent, false);
        return new CodelistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CodelistViewHolder holder, int position) {
        Codelist codelist = items.get(position);
        // Rows are recycled, so this branch must undo everything the other branch sets: hide the
        // image, clear the name and drop the listener. Otherwise a filler cell could keep a
        // previous bank's image or respond to taps.
        if (codelist.bankCode == null) {
            holder.bankImageView.setVisibility(View.INVISIBLE);
            holder.bankNameView.setText("");
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            return;
        }
        // Restores visibility, because a holder last used for a filler row still has its image
        // hidden.
        holder.bankImageView.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadImage(holder.itemView.getContext(), holder.bankImageView, codelist.imageUrl);
        holder.bankNameView.setText(codelist.bankName);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time instead of being captured from the bind argument,
            // because inserts or removals after binding shift rows. NO_POSITION means the row is
            // leaving the list, and the tap is dropped.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                // The item is looked up again at the current index, so the callback gets the entry
                // now at that row.
                callback.onCodeItemSelected(index, items.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CodelistViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bankImageView;
        public final TextView bankNameView;

        public CodelistViewHolder(View itemView) {
            super(itemView);
            bankImageView = itemView.findViewById(R.id.bank_image_view);
            bankNameView = itemView.findViewById(R.id.bankName);
        }
    }
}

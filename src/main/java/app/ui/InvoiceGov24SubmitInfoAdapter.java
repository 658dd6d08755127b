package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24SubmitInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the documents about to be submitted: one row per document with its name and issue date.
 */
public class InvoiceGov24SubmitInfoAdapter extends RecyclerView.Adapter<InvoiceGov24SubmitInfoAdapter.ItemHolder> {

    public final List<InvoiceGov24SubmitInfo> items = new ArrayList<>();

    public void setItems(List<InvoiceGov24SubmitInfo> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_gov24_submit_info_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        InvoiceGov24SubmitInfo info = items.get(position);
        holder.nameText.setText(info.name);
        holder.dateText.setText(info.issueDate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView dateText;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            dateText = itemView.findViewById(R.id.date);
        }
    }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Result list of the parcel address search: one row per address found (postal code and address).
 * A tap on a row hands its address to the listener; when the last rows come into view and the
 * search has more results than shown, the listener is asked for the next page.
 */
public class AddressResultAdapter extends RecyclerView.Adapter<AddressResultAdapter.ItemHolder> {
    public List<AddressItem> items = new ArrayList<>();
    public SearchResults config;
    public String searchWord;
    public int page = 1;
    public boolean hasMore;
    public final AddressItemListener listener;

    public AddressResultAdapter(AddressItemListener listener) {
        this.listener = listener;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView zipCodeView;
        public final TextView addressView;

        public ItemHolder(View itemView) {
            super(itemView);
            zipCodeView = itemView.findViewById(R.id.title);
            addressView = itemView.findViewById(R.id.address_text);
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.parcel_search_address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        AddressItem item = items.get(position);
        holder.zipCodeView.setText(item.getZipCode());
        holder.addressView.setText(item.getAddress());
        holder.itemView.setOnClickListener(v -> listener.onAddressSelected(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onViewAttachedToWindow(ItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (config == null || config.results == null || config.results.commonInfo == null) {
            return;
        }
        int totalCount;
        try {
            totalCount = Integer.parseInt(config.results.commonInfo.totalCount);
        } catch (Exception e) {
            return;
        }
        if (hasMore && holder.getLayoutPosition() >= getItemCount() - 1 && getItemCount() < totalCount) {
            hasMore = false;
            page = page + 1;
            listener.onNextPage(page, searchWord);
        }
    }
}

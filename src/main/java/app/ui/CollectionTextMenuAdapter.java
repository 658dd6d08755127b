/*
 * Supplies text menu items to a RecyclerView. Each row inflates collection_text_menu_item_v2 into
 * a MenuItemViewHolder, and binding passes the item at that position to the holder. setItems
 * replaces the list and redraws every row, and a null list counts as zero rows. The static LABEL
 * string is built once, when the class loads.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionTextMenuV2;

import java.util.List;

public class CollectionTextMenuAdapter
        extends RecyclerView.Adapter
        implements CollectionAdapterContract<CollectionTextMenuV2> {

    /**
     * Assigned only in the static block below.
     */
    public static final String LABEL;

    /**
     * Nothing in this class assigns this field, so getPresenter returns whatever was set from
     * outside, or null.
     */
    public BaseEventHandler2 presenter;
    public Context context;

    public List<CollectionTextMenuV2> items;

    static {
        // Rebuilds the encoded constant character by character
        int seed = SeedSource.value();
        // The key is the provider's next value XOR a value derived from seed, truncated to 16
        // bits.
        short key = (short) (SeedProviderT.nextValue() ^ (~-1488913230 & seed | ~seed & 0xa740fcb2));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code is key + index + measured, with both additions done by XOR-and-carry
            // loops.
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes[index] = strategy.transform(sum);
            // Same as index + 1.
            index = (index & 1) + (index | 1);
        }
        LABEL = new String(codes, 0, index);
    }

    public CollectionTextMenuAdapter(Context context, List<CollectionTextMenuV2> items) {
        this.context = context;
        this.items = items;
    }

    public List<CollectionTextMenuV2> getItems() {
        return this.items;
    }

    public void bindMenuItem(final MenuItemViewHolder menuItemViewHolder,
                             final int adapterPosition) {

        // NO_POSITION (-1) means the holder is no longer tied to an item; returning here avoids
        // items.get(-1) throwing.
        if (adapterPosition == RecyclerView.NO_POSITION) return;

        menuItemViewHolder.bind(items.get(adapterPosition));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CollectionTextMenuV2> items) {
        this.items = items;
        // The old and new lists are not compared, so every row is rebound.
        this.notifyDataSetChanged();
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.collection_text_menu_item_v2, parent, false);

        return new MenuItemViewHolder(this, view);
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should update the contents of the
     * {@link RecyclerView.ViewHolder#itemView} to reflect the item at the given position.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates MenuItemViewHolder instances.
        bindMenuItem((MenuItemViewHolder) holder, position);
    }

    public BaseEventHandler2 getPresenter() {
        return presenter;
    }
}

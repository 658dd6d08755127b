/*
 * RecyclerView adapter that shows TreeItem entries as location rows. Each row is inflated from the
 * coupon bottom-sheet location layout, wrapped in a LocationViewHolder that keeps a reference to
 * this adapter, and filled through bindHolder. The adapter remembers the RecyclerView it is
 * attached to, and it treats a null item list as empty instead of failing.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter {

    public Context context;
    public RecyclerView recyclerView;
    public List<TreeItem> items;
    public PaymentStateListener2 listener;

    public static final String textValue;

    static {
        // 인코딩된 문자열 복원
        int seed = StringSeed.get();
        short key = (short) (seed ^ 0x38c5);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharTransform transform = CharTransform.of(ch);
            int value = transform.toValue(ch);
            // Adds key plus the character's position to each value.
            int offset = key + index;
            codes[index] = transform.fromValue(offset + value);
            index++;
        }
        textValue = new String(codes, 0, index);
    }

    /**
     * These resource ids are read once when the class loads; they are public and non-final, so any
     * code can reassign them.
     */
    public static int halfCircleBackground = ResourceIds6.drawable.half_circle_background_solid;
    public static int grayColor = ResourceIds6.color.gray_f2f3f6;
    public static int redColor = ResourceIds6.color.payco_red;
    public static int blackColor = ResourceIds6.color.payco_black;
    public static int whiteColor = ResourceIds6.color.payco_white;

    public LocationListAdapter(Context context, List<TreeItem> items) {
        this.context = context;
        this.items = items;
    }

    public List<TreeItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView shows nothing instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.payco_coupon_list_bottom_sheet_dialog_location_item, parent, false);
        return new LocationViewHolder(this, view);
    }

    public void bindHolder(LocationViewHolder holder, int position) {
        // A position of -1, which is RecyclerView's NO_POSITION, is skipped, and so is a null
        // list; in both cases the holder keeps its previous content.
        if (position == -1) {
            return;
        } else {
            if (items == null) {
                return;
            }
            holder.setItem(items.get(position));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((LocationViewHolder) holder, position);
    }
}

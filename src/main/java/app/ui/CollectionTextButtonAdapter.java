/*
 * Feeds a RecyclerView with text-button items, each shown in a CollectionButtonViewHolder inflated
 * from the collection_text_button_item_v2 layout. The adapter callbacks and getItemListener
 * forward to the private handle method with fixed ids, and the branch picked by the id's remainder
 * returns the count, inflates a holder, binds an item or returns the listener. The item list and
 * listener are public mutable fields; setItems swaps the list and redraws all rows. The static
 * block builds the tag once at class load.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionTextButtonV2;

import java.util.List;

public class CollectionTextButtonAdapter extends RecyclerView.Adapter implements CollectionAdapterContract<CollectionTextButtonV2> {

    /**
     * Drawable resource id for a rounded white background, kept as a shared constant.
     */
    public static final int backgroundRes = ResourceIds6.drawable.rounded_rect_8_white;
    public static final String tag;
    public Context context;
    /**
     * Returned through getItemListener; stays null until assigned.
     */
    public BaseEventHandler2 itemListener;
    /**
     * Rows shown by the adapter; null is allowed and counts as no rows.
     */
    public List<CollectionTextButtonV2> items;

    public CollectionTextButtonAdapter(Context context, List<CollectionTextButtonV2> list) {
        this.context = context;
        this.items = list;
    }

    // decoded at class load
    static {
        // Each source code point is mapped to a value, raised by (2*key + index) XORed with a
        // KeyTable entry, and mapped back into codePoints.
        int seed = SeedProviderT.nextSeed();
        short key = (short) (~-30288 & seed | ~seed & ~0x764f);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.values[i % KeyTable.values.length];
            int sum = key;
            int carry = key;
            // Adds key into sum (which starts at key) by XOR and carry, so sum ends as twice the
            // key; for key 3 it gives 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = i;
            // Adds the index the same way, so sum becomes 2*key + i.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codePoints[i] = mapper.fromValue((~sum & tableKey | ~tableKey & sum) + value);
            // (i & 1) + (i | 1) equals i + 1: for i 2 it is 0 + 3 = 3, for i 3 it is 1 + 3 = 4.
            i = (i & 1) + (i | 1);
        }
        // i now equals the count of code points written, so the string uses exactly those.
        tag = new String(codePoints, 0, i);
    }

    public BaseEventHandler2 getItemListener() {
        return (BaseEventHandler2) handle(388194, new Object[0]);
    }

    public List<CollectionTextButtonV2> getItems() {
        return this.items;
    }

    /**
     * With no finer change information, the whole list is redrawn.
     */
    public void setItems(List<CollectionTextButtonV2> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void bindItem(CollectionButtonViewHolder holder, int i) {
        handle(1055345, holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handle(109194, viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(764212, viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return ((Integer) handle(934015, new Object[0])).intValue();
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5: {
                List<CollectionTextButtonV2> list = this.items;
                // A null list reports zero rows instead of throwing.
                return list == null ? 0 : list.size();
            }
            case 22: {
                bindItem((CollectionButtonViewHolder) args[0], (int) args[1]);
                return null;
            }
            case 24: {
                ((Integer) args[1]).intValue();
                LayoutInflater from = LayoutInflater.from(((ViewGroup) args[0]).getContext());
                // attachToRoot false lets RecyclerView add the row itself; the parent is passed
                // only so its layout params apply.
                View view = from.inflate(ResourceIds6.layout.collection_text_button_item_v2, (ViewGroup) args[0], false);
                return new CollectionButtonViewHolder(this, view);
            }
            case 34: {
                return this.itemListener;
            }
            case 35: {
                CollectionButtonViewHolder holder = (CollectionButtonViewHolder) args[0];
                int index = (Integer) args[1];
                // An index of -1, RecyclerView.NO_POSITION, skips binding; any other index must
                // lie inside items or get throws.
                if (index == -1) {
                    return null;
                }
                holder.setButton(this.items.get(index));
                return null;
            }
            default: {
                return null;
            }
        }
    }
}

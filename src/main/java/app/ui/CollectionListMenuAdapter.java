/*
 * RecyclerView adapter that shows a list of CollectionListMenuV2 items, inflating a
 * collection_list_menu_item_v2 row per position and handing each row its item through
 * CollectionMenuViewHolder.setMenu. Each adapter callback and accessor forwards a fixed code and
 * its boxed arguments to handle, which switches on the code modulo a runtime key; dispatch exposes
 * the same routing. The list is held by reference; setItems replaces it and asks RecyclerView to
 * rebind, and a null list counts as zero items.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionListMenuV2;

import java.util.List;

public class CollectionListMenuAdapter extends RecyclerView.Adapter implements CollectionAdapterContract<CollectionListMenuV2> {
    public static final String TAG;
    /**
     * Returned by the listener branch of handle; nothing in this class assigns it, so it is null
     * unless set from outside.
     */
    public BaseEventHandler2 listener;
    public Context context;
    /**
     * May be null: the count branch treats null as empty, but the binding branch indexes it
     * without a null check.
     */
    public List<CollectionListMenuV2> items;

    static {
        // Decoded at class load from an obfuscated literal.
        int mask = 0x7a34ae1b ^ 0xfe42a0a ^ 0x75d0cc48;
        int seed = ShiftKey.value();
        // (a | b) & (~a | ~b) is a bitwise XOR, so the key is seed XOR mask truncated to 16 bits.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            // Each code point is the strategy's measured value plus key XOR index, mapped back
            // through transform.
            codes[count] = strategy.transform(((key | count) & (~key | ~count)) + strategy.measure(ch));
            // (count & 1) + (count | 1) equals count + 1, so this advances the index by one.
            count = (count & 1) + (count | 1);
        }
        // Only the first count code points of the array become the tag string.
        TAG = new String(codes, 0, count);
    }

    public CollectionListMenuAdapter(Context context, List<CollectionListMenuV2> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(897642, new Object[]{viewHolder, Integer.valueOf(i)});
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handle(1188764, new Object[]{viewGroup, Integer.valueOf(i)});
    }

    @Override
    public int getItemCount() {
        return ((Integer) handle(1140225, new Object[0])).intValue();
    }

    public List<CollectionListMenuV2> getItems() {
        return this.items;
    }

    public void setItems(List<CollectionListMenuV2> list) {
        this.items = list;
        // Without this notify the RecyclerView would keep showing rows bound from the old list.
        notifyDataSetChanged();
    }

    public BaseEventHandler2 getListener() {
        return (BaseEventHandler2) handle(48554, new Object[0]);
    }

    public void bindItemView(CollectionMenuViewHolder collectionMenuViewHolder, int i) {
        handle(230505, new Object[]{collectionMenuViewHolder, Integer.valueOf(i)});
    }

    private Object handle(int i, Object... objArr) {
        // An unmatched code returns null, which would make getItemCount's intValue unboxing throw
        // NullPointerException.
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 5:
                return this.items == null ? Integer.valueOf(0) : Integer.valueOf(this.items.size());
            case 22:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                bindItemView((CollectionMenuViewHolder) viewHolder, intValue);
                break;
            case 24:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                // attachToRoot is false so RecyclerView, not the inflater, adds the row to its
                // parent; the viewType is read but every row uses the same layout.
                return new CollectionMenuViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(AppResources5.layout.collection_list_menu_item_v2, viewGroup, false));
            case 34:
                return this.listener;
            case 35:
                CollectionMenuViewHolder collectionMenuViewHolder = (CollectionMenuViewHolder) objArr[0];
                int intValue3 = ((Integer) objArr[1]).intValue();
                // -1 is RecyclerView.NO_POSITION; binding is skipped for it instead of calling
                // get(-1), which would throw.
                if (intValue3 != -1) {
                    collectionMenuViewHolder.setMenu(this.items.get(intValue3));
                    break;
                }
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

/*
 * Adapter that shows a list of ad items in a RecyclerView, inflating one vertical list-item layout
 * per row and handing each item to an ItemViewHolder11. The RecyclerView callbacks (item count,
 * view-holder creation, binding) and getListener all run through one private switch, adapter. Each
 * of these entry points passes a fixed selector, and the remainder of that selector picks the
 * case. The item list can be supplied or started empty, and it may be null, which the count and
 * bind cases allow for.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 광고 RecyclerView Adapter
 */
public class AdRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Context passed in by the caller; view inflation uses the parent ViewGroup's context instead.
     */
    public Context context;
    /**
     * Backing list shared by reference with whoever passed it in, so changes the caller makes to
     * that list are what the adapter counts and binds.
     */
    public List<AdItem> items;
    /**
     * Never assigned here; the listener case of the switch returns whatever value has been set on
     * it, which may be null.
     */
    public AdItemListener listener;

    /**
     * Decoded once when the class loads, in the static block below.
     */
    public static final String LABEL;

    static {
        // Both expressions are an exclusive-or of two constants written with AND/OR/NOT, so mask
        // is a fixed value computed without a runtime input.
        int i = (0x308520b9 | 0x38e3f7cb) & (~814031033 | ~954464203);
        int mask = ~140958393 & i | ~i & 0x866dab9;
        int seed = IndexSeed.getValue();
        // The decode key is mask XOR the IndexSeed value, cut down to a short.
        LABEL = PayloadCodec.decodeString("", (short) (~mask & seed | ~seed & mask));
    }

    public AdRecyclerAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public AdRecyclerAdapter(Context context, List<AdItem> items) {
        this.context = context;
        this.items = items;
    }

    public List<AdItem> getItems() {
        return items;
    }

    /**
     * Chooses a case by the remainder of i divided by 0x586c8949 XOR PcgRandom.seedInt(); a
     * remainder with no matching case returns null.
     */
    private Object adapter(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 5:
                // A null list is reported as zero rows rather than throwing.
                if (items == null) {
                    return 0;
                }
                return items.size();
            case 22:
                // Goes back out through the public bindItem, which calls this switch again with
                // its own selector, so the holder cast and position unboxing happen on both
                // passes.
                bindItem((ItemViewHolder11) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            case 24:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                // attachToRoot is false because RecyclerView adds the row view itself; attaching
                // it here would give the view two parents.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources5.layout.benefit_payco_notification_content_group_ad_vertical_list_item, viewGroup, false);
                return new ItemViewHolder11(this, view);
            case 35:
                return listener;
            case 36:
                ItemViewHolder11 itemViewHolder11 = (ItemViewHolder11) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // -1 is RecyclerView.NO_POSITION. That position, or a null list, skips binding;
                // any other position must be inside the list.
                if (intValue == -1) {
                    return null;
                }
                if (items == null) {
                    return null;
                }
                itemViewHolder11.bindItem(items.get(intValue));
                return null;
            default:
                return null;
        }
    }

    public void bindItem(ItemViewHolder11 itemViewHolder11, int i) {
        adapter(400326, itemViewHolder11, Integer.valueOf(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return ((Integer) adapter(133435, new Object[0])).intValue();
    }

    public AdItemListener getListener() {
        return (AdItemListener) adapter(242635, new Object[0]);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        adapter(946162, viewHolder, Integer.valueOf(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) adapter(363924, viewGroup, Integer.valueOf(i));
    }

    /**
     * Lets other classes run any case of the switch directly with their own selector and
     * arguments.
     */
    public Object dispatchCase(int i, Object... objArr) {
        return adapter(i, objArr);
    }
}

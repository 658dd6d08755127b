/*
 * Generic RecyclerView adapter base over a list of DispatchingBase items that leaves holder
 * creation and binding to subclasses through createItem and bindItem. The standard adapter
 * callbacks and getItem all go into dispatch. Dispatch picks a case from the opcode's remainder
 * against a MersenneRandom-derived divisor, then either forwards to the abstract methods or reads
 * items.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter5<T extends SimpleViewHolder2> extends RecyclerView.Adapter {

    /**
     * The no-argument constructor starts with an empty ArrayList. The other constructor keeps the
     * caller's list reference as given.
     */
    public List<? extends DispatchingBase> items;

    public ItemListAdapter5() {
        items = new ArrayList<>();
    }

    public ItemListAdapter5(List<? extends DispatchingBase> items) {
        this.items = items;
    }

    // Routes each entry point by its operation code.
    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 24:
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                return createItem(parent, viewType);
            case 22:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                // After erasure, the cast to T is checked only against SimpleViewHolder2, so a
                // holder of another subclass reaches bindItem and fails only where T-specific
                // members are used.
                bindItem((T) holder, position);
                return null;
            case 5:
                return items.size();
            case 34:
                int idx = (Integer) args[0];
                // An index outside items throws IndexOutOfBoundsException from List.get.
                return (DispatchingBase) items.get(idx);
            default:
                return null;
        }
    }

    public DispatchingBase getItem(int index) {
        // The boxed result is cast back to DispatchingBase, so the selected case must return the
        // stored item.
        return (DispatchingBase) dispatch(824874, index);
    }

    @Override
    public int getItemCount() {
        // Unboxes the size; if no case matched, dispatch returns null and this throws
        // NullPointerException.
        return (Integer) dispatch(1055315);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatch(691434, parent, viewType);
    }

    public abstract T createItem(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatch(1176632, holder, position);
    }

    public abstract void bindItem(T holder, int position);

    public Object call(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}

/*
 * Backs a RecyclerView adapter with a list and reports an item count meant for wrap-around
 * scrolling. getItemCount and getItemId go through route, which boxes each answer as the exact
 * type those methods cast to.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ListBackedAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> items;

    // Runs the operation selected by the given id.
    private Object route(int id, Object... args) {
        Number result;
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 5: {
                List<T> items = this.items;
                int count;
                // With 3 items the count is Integer.MAX_VALUE, with 1 it is 1, and with a null or
                // empty list it is 0.
                if (items != null && !items.isEmpty()) {
                    int size = this.items.size();
                    count = 1;
                    // More than one item reports an endless count so the list keeps scrolling around.
                    if (size != 1) {
                        count = Integer.MAX_VALUE;
                    }
                } else {
                    count = 0;
                }
                // count is an int, so it is boxed as Integer, which matches the cast in
                // getItemCount.
                result = count;
                break;
            }
            case 6: {
                int position = (Integer) args[0];
                // Both branches are long, so the value is boxed as Long; the id is the raw
                // position, which may lie past the list's size.
                result = this.items == null ? 0L : (long) position;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public final int getItemCount() {
        return (Integer) route(133435);
    }

    @Override
    public final long getItemId(int position) {
        return (Long) route(24266, position);
    }

    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}

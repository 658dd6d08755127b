/*
 * RecyclerView adapter that shows collection banner items as swipe rows. Each adapter callback and
 * accessor passes a fixed key to handleAdapterEvent, which picks a branch from the key modulo a
 * runtime value. The branches count items, create a BannerViewHolder11 from the inner item layout,
 * bind an item or return the listener. items and listener are public fields, so holders and other
 * callers can read or replace them directly.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionRollingImageText2MoreFixed;

import java.util.List;

public class CollectionSwipeAdapter extends RecyclerView.Adapter {
    public BaseEventHandler2 listener;
    public List<CollectionRollingImageText2MoreFixed> items;
    public Context context;

    public CollectionSwipeAdapter(Context ctx, List<CollectionRollingImageText2MoreFixed> items) {
        this.context = ctx;
        this.items = items;
    }

    /**
     * A null list counts as zero rows, so the adapter can exist before its data arrives.
     */
    private int countItems() {
        List<CollectionRollingImageText2MoreFixed> data = this.items;
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    private BannerViewHolder11 createSwipeViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; attaching here
        // would give the view a parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_swipe_object_set_v2_inner_item, parent, false);
        // The holder gets this adapter, which lets it reach the items and the listener.
        BannerViewHolder11 viewHolder = new BannerViewHolder11(this, view);
        return viewHolder;
    }

    private BaseEventHandler2 readListener() {
        return this.listener;
    }

    private Object handleAdapterEvent(int action, Object... args) {
        return switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5 -> countItems();
            // This branch goes back through bindItem, which dispatches again with its own key; the
            // cast means only holders made by createSwipeViewHolder can be bound.
            case 22 -> {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                bindItem((BannerViewHolder11) holder, position);
                yield null;
            }
            case 24 -> createSwipeViewHolder((ViewGroup) args[0], (Integer) args[1]);
            case 35 -> readListener();
            case 36 -> {
                BannerViewHolder11 holder = (BannerViewHolder11) args[0];
                int position = (Integer) args[1];
                // -1 is RecyclerView.NO_POSITION; skipping it keeps items.get from being called
                // with a negative index.
                if (position == -1) {
                    yield null;
                }
                // position must lie within the current items list.
                holder.bind(items.get(position));
                yield null;
            }
            default -> null;
        };
    }

    public List<CollectionRollingImageText2MoreFixed> getItems() {
        return items;
    }

    public void bindItem(BannerViewHolder11 holder, int position) {
        handleAdapterEvent(739966, holder, position);
    }

    @Override
    public int getItemCount() {
        // The unboxing cast needs the selected branch to return an Integer.
        return (Integer) handleAdapterEvent(727805);
    }

    public BaseEventHandler2 getListener() {
        return (BaseEventHandler2) handleAdapterEvent(521625);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder view, int position) {
        handleAdapterEvent(363922, view, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapterEvent(679304, parent, viewType);
    }

    public Object dispatch(int action, Object... args) {
        return handleAdapterEvent(action, args);
    }
}

/*
 * RecyclerView adapter that shows a single title row followed by one row per ServiceInfo2 entry in
 * items. Each overridden adapter method forwards its arguments to handle, which picks a case from
 * the id. The title occupies position 0, so every item row is offset by one against the list. Rows
 * whose entry has a non-empty nextUrl get a tap listener bound to that entry.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class CorpTableOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Starts as an immutable empty list, so only the title row shows until a real list is
     * assigned.
     */
    public List<ServiceInfo2> items = Collections.emptyList();

    public static final int VIEW_TYPE_TITLE = 1;
    public static final int VIEW_TYPE_ITEM = 2;

    public CorpTableOrderAdapter(Activity activity) {
        this.activity = activity;
    }

    // Routes calls by id; the id is reduced by a modulus computed at runtime.
    private Object handle(int id, Object... args) {
        Object result = null;
        switch (id % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 5:
                // One extra slot for the title: with 3 items the count is 4, and with none it is
                // 1.
                result = items.size() + 1;
                break;
            case 7:
                // Position 0 is the title row; every other position is an item row.
                result = (int) args[0] == 0 ? VIEW_TYPE_TITLE : VIEW_TYPE_ITEM;
                break;
            case 22: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];
                switch (position) {
                    // NO_POSITION (-1) and the title position bind nothing here.
                    case -1:
                        break;
                    case 0:
                        break;
                    default:
                        CorpViewHolder viewHolder = (CorpViewHolder) holder;
                        // Shift back by one for the title row: position 2 binds items.get(1), and
                        // the last position maps to the last item.
                        ServiceInfo2 item = items.get(position - 1);
                        ImageLoader2.getInstance().loadWithAppContext(CorpViewHolder.getCorpImage(viewHolder), item.tableOrderBiUrl);
                        viewHolder.corpName.setText(item.brandName);
                        viewHolder.corpDesc.setText(item.comment);
                        // Only entries carrying a nextUrl become tappable; the listener captures
                        // this adapter and the bound entry.
                        if (!TextUtils.isEmpty(item.nextUrl)) {
                            viewHolder.itemView.setOnClickListener(new ItemTapListener(this, item));
                        }
                        break;
                }
                break;
            }
            case 24: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                switch (viewType) {
                    case VIEW_TYPE_TITLE:
                        result = new ItemViewHolder54(LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.table_order_corp_title_view_holder, parent, false));
                        break;
                    case VIEW_TYPE_ITEM:
                        result = new CorpViewHolder(LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.table_order_corp_view_holder, parent, false));
                        break;
                    default:
                        // Any other view type gets a plain empty View, so creation never returns
                        // null.
                        result = new EmptyViewHolder(this, new View(parent.getContext()));
                        break;
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return (Integer) handle(994665);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handle(48527, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handle(363922, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handle(630784, parent, viewType);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}

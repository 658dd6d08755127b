/*
 * Shows GuideTextItem pairs in a RecyclerView, one row per item, with the key as the title and the
 * value as the content. Callers fill or replace the public items list, which is read on each bind
 * and count.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PointCardIssuanceAdapter extends RecyclerView.Adapter {

    public List<GuideTextItem> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.payco_pointcard_issuance_result_item_list, parent, false);
        return new TitleContentViewHolder2(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TitleContentViewHolder2.
        TitleContentViewHolder2 viewHolder = (TitleContentViewHolder2) holder;
        GuideTextItem item = items.get(position);
        viewHolder.titleView.setText(item.key);
        viewHolder.contentView.setText(item.value);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView requests no binds.
        return items == null ? 0 : items.size();
    }

    // Routes an indexed call to the matching adapter method
    public Object dispatch(int index, Object... args) {
        // Case 5 returns the count, 22 binds and returns null, and 24 returns a new holder. The
        // Integer args are unboxed and throw if null.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                return getItemCount();
            case 22:
                onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                return null;
            case 24:
                return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }
}

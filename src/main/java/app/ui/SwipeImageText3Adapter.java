/*
 * Adapter that inflates one row layout per item and lets SwipeImageText3ViewHolder bind it;
 * holders read context and listener back from this adapter.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeImageText3;

import java.util.List;

/**
 * CollectionSwipeImageText3View의 가로 스와이프 목록 어댑터
 */
public class SwipeImageText3Adapter extends RecyclerView.Adapter<SwipeImageText3ViewHolder> {

    public Context context;
    public List<CollectionSwipeImageText3> items;
    /**
     * Read by each holder on click; while null, taps do nothing.
     */
    public HomeItemClickListener listener;

    public SwipeImageText3Adapter(Context context, List<CollectionSwipeImageText3> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setItems(List<CollectionSwipeImageText3> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public SwipeImageText3ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_swipe_image_text_3_item_v2, parent, false);
        return new SwipeImageText3ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(SwipeImageText3ViewHolder holder, int position) {
        // Skips a NO_POSITION index before items.get is reached.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter works before data arrives.
        return items == null ? 0 : items.size();
    }
}

/*
 * Feeds a RecyclerView from a mutable list of item objects, each carrying its own view type and
 * binding itself to a holder. getItemViewType reads the type from the item, and onCreateViewHolder
 * turns it into one of five layouts and holders. onBindViewHolder then hands the holder back to
 * the item at its current position. Each holder is constructed with this adapter.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids matched in onCreateViewHolder. They need not be contiguous: 0, 6, 7 and 9 each
     * have their own layout.
     */
    public static final int VIEW_TYPE_COUPON = 0;
    public static final int VIEW_TYPE_COUNT = 6;
    public static final int VIEW_TYPE_MORE = 7;
    public static final int VIEW_TYPE_EMPTY = 9;

    public interface OnCouponItemClickListener {
        void onItemClick(CouponInfo3 item);
    }

    public interface OnMoreCouponClickListener {
        void onMoreCouponClick();
    }

    public Context context;
    /**
     * Read directly by position in every callback. After changing it, the adapter must be notified
     * so that counts and positions stay in step.
     */
    public List<BaseRecyclerAdapter> items = new ArrayList<>();
    public OnCouponItemClickListener listener;
    public OnMoreCouponClickListener moreClickListener;
    public boolean moreClicked;

    public CouponListAdapter3(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_COUPON: {
                View view = inflater.inflate(R.layout.coupon_list_coupon_view, parent, false);
                return new CouponViewHolder2(this, view);
            }
            case VIEW_TYPE_COUNT: {
                View view = inflater.inflate(R.layout.membership_coupon_list_count_view, parent, false);
                return new CouponListViewHolder(this, view);
            }
            case VIEW_TYPE_MORE: {
                View view = inflater.inflate(R.layout.membership_coupon_list_expanded_view, parent, false);
                return new CouponMoreViewHolder(this, view);
            }
            case VIEW_TYPE_EMPTY: {
                View view = inflater.inflate(R.layout.membership_coupon_list_empty_view, parent, false);
                return new CouponEmptyViewHolder(this, view);
            }
            // Any type other than 0, 6, 7 or 9, for example 1 or 8, gets the separator layout.
            default: {
                View view = inflater.inflate(R.layout.membership_coupon_list_separator_view, parent, false);
                return new ItemViewHolder43(this, view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's current position rather than the position argument. A value of -1,
        // RecyclerView.NO_POSITION, skips binding.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != -1) {
            items.get(adapterPosition).bind(holder);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Whatever viewType the item carries is what onCreateViewHolder receives to choose a
        // layout.
        return items.get(position).viewType;
    }
}

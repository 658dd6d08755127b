/*
 * RecyclerView adapter for a paged list of gifts. setResponse rebuilds the row list from a
 * GiftResponse, putting a header row before the gifts and a footer row after them, or a single
 * placeholder row when the response has no gifts. It also resets hasMore. Count, ids, view types,
 * holder creation and binding all read that list, and onViewAttachedToWindow asks the listener for
 * the next page when a row near the end appears while more gifts remain. Every overridden method
 * goes through dispatchCase, whose case is chosen by the selector's remainder modulo a value mixed
 * with MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Gift;
import com.milevo.payapp.model.giftshop.GiftResponse;

import java.util.ArrayList;
import java.util.List;

public class GiftShopListAdapter extends RecyclerView.Adapter {

    /**
     * Receives onStatusChanged with the next page number when the end of the list is reached.
     */
    public GiftListener listener;
    /**
     * Number of the last requested page; it starts at 1 and rises by one per request.
     */
    public int page = 1;
    /**
     * Display rows: header, gifts and footer, or a single placeholder row. It is null before any
     * response and after setResponse(null).
     */
    public List<Gift> gifts;
    /**
     * Last response received; its mTotalCount limits how far paging continues.
     */
    public GiftResponse response;
    public Context context;
    /**
     * Stops the same next page from being requested twice: it is cleared when a request is sent
     * and set again by setResponse.
     */
    public boolean hasMore;

    public GiftShopListAdapter(Context context) {
        this.context = context;
        // RecyclerView then uses each row's Gift.getId as that row's identity across data changes.
        setHasStableIds(true);
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // A null list counts as zero rows, so the view can be shown before any data
                // arrives.
                if (this.gifts == null) {
                    result = Integer.valueOf(0);
                } else {
                    result = Integer.valueOf(this.gifts.size());
                }
                break;
            case 6:
                // Assumes gifts is set and the position is in range.
                result = this.gifts.get(((Integer) objArr[0]).intValue()).getId();
                break;
            case 7:
                // The view type is the ordinal of the row's VIEW_TYPE, which onCreateViewHolder
                // maps back through VIEW_TYPE.values().
                result = Integer.valueOf(this.gifts.get(((Integer) objArr[0]).intValue()).getViewType().ordinal());
                break;
            case 22: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                // Only ITEM rows are bound to per-position data; header, footer and placeholder
                // holders get nothing here.
                switch (GiftViewTypes.VIEW_TYPE.values()[getItemViewType(intValue2)]) {
                    case ITEM:
                        GiftViewHolder3.bindItem((GiftViewHolder3) viewHolder, intValue2);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 24: {
                ViewGroup parent = (ViewGroup) objArr[0];
                int intValue3 = ((Integer) objArr[1]).intValue();
                View itemView;
                // Each type inflates its own layout with attachToRoot false, leaving RecyclerView
                // to attach the view. An ordinal with no matching case leaves the result null.
                switch (GiftViewTypes.VIEW_TYPE.values()[intValue3]) {
                    case EMPTY:
                        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.giftshop_my_past_empty_view, parent, false);
                        result = new ItemViewHolder7(this, itemView, null);
                        break;
                    case HEADER:
                        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.giftshop_edit_past_header, parent, false);
                        result = new ItemViewHolder(this, itemView);
                        break;
                    case ITEM:
                        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.giftshop_edit_past_gift_view, parent, false);
                        result = new GiftViewHolder3(this, itemView);
                        break;
                    case FOOTER:
                        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.giftshop_purchase_history_footer, parent, false);
                        result = new ItemViewHolder52(this, itemView);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 27: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                super.onViewAttachedToWindow(viewHolder);
                int layoutPosition = viewHolder.getLayoutPosition();
                int itemCount = getItemCount();
                // The loop adds -2 to itemCount by carry propagation, so the threshold is the
                // index of the second-to-last row. With 12 rows it is 10, so positions 10 and 11
                // qualify.
                int i2 = -2;
                while (i2 != 0) {
                    int i3 = itemCount ^ i2;
                    i2 = (itemCount & i2) << 1;
                    itemCount = i3;
                }
                if (layoutPosition >= itemCount && this.hasMore) {
                    int itemCount2 = getItemCount();
                    // (n & ~1) + (n | 0xfffffffe) equals n - 2, the row count without header and
                    // footer. With 12 rows it gives 10, so a page is requested only while
                    // mTotalCount exceeds 10.
                    if ((itemCount2 & ~1) + (itemCount2 | 0xfffffffe) < this.response.mTotalCount && this.hasMore) {
                        this.hasMore = false;
                        int currentPage = this.page;
                        // (p & 1) + (p | 1) equals p + 1; for example 1 gives 1 + 1 = 2 and 2
                        // gives 0 + 3 = 3. The page is stored before the listener is told.
                        int nextPage = this.page = (currentPage & 1) + (currentPage | 1);
                        this.listener.onStatusChanged(nextPage);
                    }
                }
                break;
            }
            case 34: {
                GiftResponse giftResponse = (GiftResponse) objArr[0];
                // hasMore is reset on every response, null included, so a newly loaded page can
                // trigger loading again.
                this.hasMore = true;
                if (giftResponse == null) {
                    this.response = null;
                    this.gifts = null;
                } else {
                    this.response = giftResponse;
                    List<Gift> arrayList = new ArrayList<>();
                    // A response with no gifts yields one row from createEmpty and no header or
                    // footer, so the count is 1. getGiftList() must not return null for a non-null
                    // response.
                    if (giftResponse.getGiftList().size() == 0) {
                        arrayList.add(GiftResponse.createEmpty(giftResponse));
                    } else {
                        arrayList.add(GiftResponse.createHeader(giftResponse));
                        arrayList.addAll(giftResponse.getGiftList());
                        arrayList.add(GiftResponse.createFooter(giftResponse));
                    }
                    this.gifts = arrayList;
                }
                // Full refresh: no finer-grained change notifications are sent.
                notifyDataSetChanged();
                break;
            }
            default:
                // Unmatched remainders return null. getItemCount, getItemId and getItemViewType
                // unbox the result, so they need a non-null value.
                return null;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return (Integer) this.dispatchCase(655025);
    }

    @Override
    public long getItemId(int position) {
        return (Long) this.dispatchCase(412426, position);
    }

    @Override
    public int getItemViewType(int i) {
        return (Integer) this.dispatchCase(242607, Integer.valueOf(i));
    }

    public void setResponse(GiftResponse response) {
        this.dispatchCase(655054, response);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        this.dispatchCase(133452, viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) this.dispatchCase(582264, viewGroup, i);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        this.dispatchCase(897647, viewHolder);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}

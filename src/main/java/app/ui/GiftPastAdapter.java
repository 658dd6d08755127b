/*
 * Feeds a RecyclerView with rows built from a GiftResponse: a single empty-state row when the
 * response has no gifts, otherwise a header row, every gift, then a footer row. Each row's view
 * type is the ordinal of its VIEW_TYPE, which onCreateViewHolder turns back into a layout and
 * holder class. Paging starts in onViewAttachedToWindow: when one of the last two rows attaches
 * and fewer gifts are shown than the total, page is raised and pageLoader is asked for it.
 * canLoadMore then blocks further requests until the next setResponse call. The adapter must be
 * attached to a RecyclerView and given a pageLoader before rows are shown.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Gift;
import com.milevo.payapp.model.giftshop.GiftResponse;

import java.util.ArrayList;
import java.util.List;

public class GiftPastAdapter extends RecyclerView.Adapter {
    public Context context;

    public List<Gift> items;
    public GiftResponse response;
    public RecyclerView recyclerView;
    public ActionCallback5 pageLoader;
    /**
     * Last page number requested; it starts at 1 and rises by one per load-more request, so
     * setResponse calls loadFirstPage only while it is still 1.
     */
    public int page = 1;
    /**
     * Set by every setResponse and cleared when a next-page request is sent, so each response
     * allows at most one request.
     */
    public boolean canLoadMore;

    public GiftPastAdapter(Context context) {
        this.context = context;
        // With stable ids on, RecyclerView expects each row's getId to be unique, including the
        // synthetic header, footer and empty rows.
        setHasStableIds(true);
    }

    public void setResponse(GiftResponse response) {
        canLoadMore = true;
        if (response == null) {
            this.response = null;
            // A null response clears the list, and getItemCount then reports 0 rows.
            items = null;
        } else {
            this.response = response;
            List<Gift> temp = new ArrayList<>();
            // Example: 3 gifts give 5 rows (header, 3 gifts, footer); 0 gifts give the single
            // empty row.
            if (response.getGiftList().size() == 0) {
                temp.add(GiftResponse.createEmpty(response));
            } else {
                temp.add(GiftResponse.createHeader(response));
                temp.addAll(response.getGiftList());
                temp.add(GiftResponse.createFooter(response));
            }
            items = temp;
        }

        notifyDataSetChanged();
        // loadFirstPage uses recyclerView, which is set only in onAttachedToRecyclerView, so a
        // first-page response requires the adapter to be attached already.
        if (page == 1) {
            loadFirstPage();
        }
    }

    public void loadFirstPage() {
        recyclerView.smoothScrollBy(0, 0);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder and onBindViewHolder convert this ordinal back with
        // VIEW_TYPE.values(), so the enum order must stay as it is.
        return items.get(position).getViewType().ordinal();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ITEM rows receive data here; empty, header and footer holders are left as created.
        switch (GiftViewTypes.VIEW_TYPE.values()[getItemViewType(position)]) {
            case ITEM:
                GiftViewHolder4.bind((GiftViewHolder4) holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (GiftViewTypes.VIEW_TYPE.values()[viewType]) {
            case EMPTY:
                return new EmptyViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.giftshop_my_past_empty_view, parent, false));
            case HEADER:
                return new EditTextViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.giftshop_past_gift_header, parent, false));
            case ITEM:
                return new GiftViewHolder4(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.giftshop_past_gift_view, parent, false));
            case FOOTER:
                return new ItemViewHolder39(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.giftshop_past_gift_footer, parent, false));
        }
        // Reached only for a VIEW_TYPE value that none of the four cases covers.
        return null;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Fires for the last two rows. Example: 12 rows (header, 10 gifts, footer) give positions
        // 10 and 11.
        if (position >= getItemCount()-2) {
            // getItemCount()-2 is the number of gifts shown without header and footer. Example: 10
            // shown with mTotalCount 25 requests the next page, while 25 shown requests nothing.
            if (canLoadMore && getItemCount()-2 < response.mTotalCount) {
                if (canLoadMore) {
                    // Cleared before the request so other rows attaching meanwhile do not ask for
                    // the same page again.
                    canLoadMore = false;
                    page += 1;
                    pageLoader.onPageSelected(page);
                }
            }
        }
    }
}

/*
 * Feeds a RecyclerView with recent gift-shop search words. The adapter callbacks and
 * bindViewHolder all pass a call code to handle, which takes its remainder against a seed-derived
 * divisor and branches to count items, inflate a row into a RecentSearchWordViewHolder or bind one
 * word to a holder. onBindViewHolder's branch casts the generic holder and calls bindViewHolder,
 * which enters handle again for the actual binding.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.GiftShopRecentSearchWord;

import java.util.List;

public class RecentSearchWordAdapter extends RecyclerView.Adapter {
    public SearchWordListener itemClickListener;
    public Context context;
    /**
     * The constructor keeps the caller's list itself, so later changes to it show on the next
     * count or bind; a null list counts as zero rows.
     */
    public List<GiftShopRecentSearchWord> searchWords;
    public RecentSearchWordAdapter(Context context, List<GiftShopRecentSearchWord> items){
        this.context = context;
        this.searchWords = items;
    }
    private Object handle(int code, Object... args) {
        Object result = null;
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 5:
                {
                    List<GiftShopRecentSearchWord> words = this.searchWords;
                    // With a null list the count is 0, so the RecyclerView asks for no rows to
                    // bind.
                    result = words == null ? 0 : words.size();
                    break;
                }
            case 22:
                {
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                    int position = (Integer) args[1];
                    // The cast holds because onCreateViewHolder only ever returns
                    // RecentSearchWordViewHolder instances.
                    bindViewHolder((RecentSearchWordViewHolder) viewHolder, position);
                    break;
                }
            case 24:
                {
                    ViewGroup parent = (ViewGroup) args[0];
                    // Inflating with attachToRoot false applies the parent's layout params but
                    // leaves attaching to the RecyclerView, which adds the row itself.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_shop_recent_search_word_item, parent, false);
                    // Each holder receives this adapter along with its row view.
                    result = new RecentSearchWordViewHolder(this, view);
                    break;
                }
            case 34:
                {
                    RecentSearchWordViewHolder viewHolder = (RecentSearchWordViewHolder) args[0];
                    int position = (Integer) args[1];
                    // -1 is RecyclerView.NO_POSITION, so binding is skipped for it and for a null
                    // list; a position past the list's end still throws from get.
                    if (position != -1 && this.searchWords != null) {
                        GiftShopRecentSearchWord note = this.searchWords.get(position);
                        viewHolder.bind(note);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }
    public void bindViewHolder(RecentSearchWordViewHolder viewHolder, int position) {
        handle(788484, viewHolder, position);
    }
    @Override
    public int getItemCount() {
        return (Integer) handle(315385);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int p1) {
        handle(266882, viewHolder, p1);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed along but not read, so every row uses the same layout.
        return (RecyclerView.ViewHolder) handle(1115984, parent, viewType);
    }
    public Object dispatch(int methodCode, Object... arguments) {
        return handle(methodCode, arguments);
    }
}

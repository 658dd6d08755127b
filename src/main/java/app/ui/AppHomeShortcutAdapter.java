/*
 * Feeds a RecyclerView with home shortcut items, inflating one holder per item from the shortcut
 * item layout. The list comes from the constructor or is replaced by bind, which also keeps the
 * wrapper it came from. A null list counts as empty, and binding skips invalid positions and a
 * missing list.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.AppHomeShortcutItem;
import com.milevo.payapp.model.home.AppHomeShortcutWrapper;

import java.util.List;

public class AppHomeShortcutAdapter extends RecyclerView.Adapter {
    public static final String KEY;

    static {
        // Decoded once when the class loads.
        KEY = StringDecoder2.decodeWithKeyA("", (short) (DispatchSeed.getSeed() ^ 18099), (short) (DispatchSeed.getSeed() ^ 24363));
    }

    public BaseEventHandler2 itemClickListener;
    public Context mContext;
    public List<AppHomeShortcutItem> shortcutItems;
    public AppHomeShortcutWrapper shortcutWrapper;

    public AppHomeShortcutAdapter(Context context, List<AppHomeShortcutItem> shortcutItems) {
        this.mContext = context;
        this.shortcutItems = shortcutItems;
    }

    // Shows the chocolate buttons of the wrapper (home menu) and keeps it for later updates.
    public void bind(AppHomeShortcutWrapper wrapper) {
        this.shortcutWrapper = wrapper;
        // Takes the wrapper's list reference itself, so the adapter and the wrapper share one
        // list.
        this.shortcutItems = wrapper.mAppHomeShortcutItems;
        // Forces a full rebind, since every position may now hold a different item.
        notifyDataSetChanged();
    }

    public List<AppHomeShortcutItem> getItems() {
        return this.shortcutItems;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the RecyclerView shows nothing instead of failing.
        return this.shortcutItems == null ? 0 : this.shortcutItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself; each holder
        // also receives this adapter.
        return new ShortcutViewHolder2(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_home_shortcut_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ShortcutViewHolder2) viewHolder, i);
    }

    public void bindItem(ShortcutViewHolder2 viewHolder, int i) {
        // -1 is RecyclerView.NO_POSITION; that value or a null list leaves the holder unchanged.
        if (i != -1 && this.shortcutItems != null) {
            viewHolder.setItem(this.shortcutItems.get(i));
        }
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // Remainders 5, 22, 24 and 35 reach getItemCount, onBindViewHolder, onCreateViewHolder and
        // bindItem; any other remainder returns null.
        switch (selector % (0x586c8949 ^ KeypadIndexKey.value())) {
            case 5:
                return getItemCount();
            case 22:
                onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                return null;
            case 24:
                return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
            case 35:
                bindItem((ShortcutViewHolder2) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}

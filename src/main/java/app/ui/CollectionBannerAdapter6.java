/*
 * Supplies a RecyclerView with one blank-layout view holder per CollectionSwipeObjectSetV2 in a
 * list that can be replaced. The adapter overrides and the public helpers each pass an id and
 * their arguments to one private switch, which counts items, inflates holders, binds a set to a
 * holder or returns the presenter. setItems swaps the list and redraws every row through
 * notifyDataSetChanged.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeObjectSetV2;

import java.util.List;

public class CollectionBannerAdapter6 extends RecyclerView.Adapter implements CollectionAdapterContract<CollectionSwipeObjectSetV2> {
    /**
     * Assigned only in the static block below, from ByteUtils4.decodeTextAlt with a key derived
     * from two seeds.
     */
    public static final String TAG;

    public Context context;

    public List<CollectionSwipeObjectSetV2> items;

    /**
     * Never assigned in this class, so getPresenter returns whatever another class stored here,
     * which may be null.
     */
    public BaseEventHandler2 presenter;

    public CollectionBannerAdapter6(Context context, List<CollectionSwipeObjectSetV2> collectionSwipeObjectSets) {
        this.context = context;
        this.items = collectionSwipeObjectSets;
    }

    private Object handleAdapterEvent(int eventId, Object... args) {
        Object result = null;
        // The switch value is the id modulo a number mixing a constant with
        // MersenneRandom.nextInt(); an id whose remainder matches no case returns null.
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // A null list counts as zero items, so the RecyclerView shows nothing instead of
                // failing on size().
                if (items == null) {
                    result = 0;
                } else {
                    result = items.size();
                }
                break;
            case 22:
                bindItem((CollectionSwipeObjectSetViewHolder) (RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                break;
            case 24:
                ((Integer) args[1]).intValue();
                LayoutInflater inflater = LayoutInflater.from(((ViewGroup) args[0]).getContext());
                // Every holder is inflated from collection_blank whatever the view type, with
                // attachToRoot false because RecyclerView attaches the view itself.
                result = new CollectionSwipeObjectSetViewHolder(this,
                        inflater.inflate(ResourceIds6.layout.collection_blank, (ViewGroup) args[0], false));
                break;
            case 34:
                result = presenter;
                break;
            case 35:
                CollectionSwipeObjectSetViewHolder holder = (CollectionSwipeObjectSetViewHolder) args[0];
                int position = (Integer) args[1];
                // -1 is RecyclerView.NO_POSITION and binding is skipped for it; any other position
                // must be inside items or get throws.
                if (position != -1) {
                    holder.setSwipeObjectSet(items.get(position));
                }
                break;
        }
        return result;
    }

    public List<CollectionSwipeObjectSetV2> getItems() {
        return items;
    }

    public void bindItem(CollectionSwipeObjectSetViewHolder holder, int position) {
        handleAdapterEvent(946175, holder, position);
    }

    @Override
    public int getItemCount() {
        return ((Integer) handleAdapterEvent(315385)).intValue();
    }

    /**
     * Replacing the list redraws all rows at once; no per-item change notifications are sent.
     */
    public void setItems(List<CollectionSwipeObjectSetV2> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAdapterEvent(315402, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapterEvent(1176634, parent, viewType);
    }

    public BaseEventHandler2 getPresenter() {
        return (BaseEventHandler2) handleAdapterEvent(885524);
    }

    public Object dispatch(int eventId, Object... args) {
        return handleAdapterEvent(eventId, args);
    }

    static {
        int seed = KeyTable.getIntValue();
        int mask = 0x2fd0a0 ^ 0xd93c7549;
        // key is seed XOR mask written as (~mask & seed) | (~seed & mask); the same XOR form then
        // combines key with the next seed to give the short passed to the decoder.
        int key = ~mask & seed | ~seed & mask;
        int nextSeed = MersenneRandom.nextInt();
        TAG = ByteUtils4.decodeTextAlt("", (short) (~key & nextSeed | ~nextSeed & key));
    }
}

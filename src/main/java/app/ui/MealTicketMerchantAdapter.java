/*
 * Backs a RecyclerView that lists meal-ticket merchants followed by one footer row. getItemCount,
 * getItemViewType, onBindViewHolder and onCreateViewHolder each pass a fixed code and their
 * arguments through dispatch into handleCall, where the key-reduced code selects a branch. Item
 * rows show the merchant's place data, toggle views depending on which fields are empty, and
 * attach click listeners. replaceMerchants and appendMerchants swap the whole list and redraw it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

@Deprecated
public class MealTicketMerchantAdapter extends RecyclerView.Adapter {
    public int currentPosition;
    /**
     * View type for merchant rows; onCreateViewHolder treats any nonzero type as the footer.
     */
    public final int viewTypeItem;
    public final int viewTypeFooter;
    public Context context;
    /**
     * Set false by the constructor and replaceMerchants, and true by appendMerchants.
     */
    public boolean hasMore;
    /**
     * May be null, in which case the item count is 0.
     */
    public List<LocationItem> merchants;
    public MealTicketMerchantListener listener;

    public MealTicketMerchantAdapter(Context context, List<LocationItem> merchants, MealTicketMerchantListener listener) {
        this.viewTypeItem = 0;
        this.viewTypeFooter = 1;
        this.context = context;
        this.merchants = merchants;
        this.listener = listener;
        this.hasMore = false;
    }

    private Object handleCall(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.getKey())) {
            // With 3 merchants the count is 4: positions 0 to 2 are items and position 3 is the
            // footer. A null list gives 0.
            case 5:
                // one extra row for the footer
                return Integer.valueOf(this.merchants == null ? 0 : this.merchants.size() + 1);
            case 7:
                // Returns 1 (footer) only for the position equal to the list size, e.g. position 3
                // of 3 merchants; every other position gets 0.
                return Integer.valueOf(((Integer) args[0]).intValue() == this.merchants.size() ? 1 : 0);
            case 22:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                int position = ((Integer) args[1]).intValue();
                // Only item holders are bound; any other holder falls through with nothing set.
                if (viewHolder instanceof ItemViewHolder) {
                    // The position indexes the list directly, so it must be below the list size.
                    LocationItem locationItem = (LocationItem) this.merchants.get(position);
                    StoreInfo2 store = locationItem.place;
                    ((ItemViewHolder) viewHolder).itemView.setOnClickListener(new MerchantClickListener((ItemViewHolder) viewHolder, locationItem));
                    ((ItemViewHolder) viewHolder).titleView.setText(store.getLocation());
                    ((ItemViewHolder) viewHolder).subtitleView.setText(store.getMenuUrl());
                    int seed = SeedProviderT.getSeed();
                    // offset is seed XOR 0xffffd822 (the same int as -10206), and shift is the
                    // complement of seed2 XOR 0x79ad.
                    short offset = (short) ((seed | 0xffffd822) & (~seed | ~-10206));
                    int seed2 = SeedProviderT.getSeed();
                    short shift = (short) (~-31150 & seed2 | ~seed2 & ~0x79ad);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Each code gains offset plus index minus shift; with offset 5, shift 2
                        // and index 3, it gains 6.
                        decoded[index] = mapper.fromCode(offset + index + mapper.toCode(codePoint) - shift);
                        index++;
                    }
                    // The alarm view is shown (0) when hasNewYn matches the decoded text and
                    // hidden (8) otherwise.
                    if (StringUtils2.equalsText(new String(decoded, 0, index), store.hasNewYn)) {
                        ((ItemViewHolder) viewHolder).alarmView.setVisibility(0);
                    } else {
                        ((ItemViewHolder) viewHolder).alarmView.setVisibility(8);
                    }
                    // Each optional section is hidden with 8 (GONE) when its field is empty, and
                    // its click listener is attached only when it is shown.
                    if (StringUtils2.isEmpty(store.outLinkUrl)) {
                        ((ItemViewHolder) viewHolder).iconLayout.setVisibility(8);
                    } else {
                        ((ItemViewHolder) viewHolder).iconLayout.setVisibility(0);
                        ((ItemViewHolder) viewHolder).iconLayout.setOnClickListener(new ShareClickListener4((ItemViewHolder) viewHolder, store));
                    }
                    // The order URL decides both the button row's visibility and whether the
                    // container gets a click listener.
                    if (StringUtils2.isEmpty(store.paycoOrderUrl)) {
                        ((ItemViewHolder) viewHolder).buttonRow.setVisibility(8);
                    } else {
                        ((ItemViewHolder) viewHolder).buttonRow.setVisibility(0);
                        ((ItemViewHolder) viewHolder).container.setOnClickListener(new LaunchClickListener((ItemViewHolder) viewHolder, store));
                    }
                    // The address is shown in priceView, and its frame is clickable only when the
                    // address is present.
                    if (StringUtils2.isEmpty(store.getAddr())) {
                        ((ItemViewHolder) viewHolder).contentFrame.setVisibility(8);
                    } else {
                        ((ItemViewHolder) viewHolder).contentFrame.setVisibility(0);
                        ((ItemViewHolder) viewHolder).contentFrame.setOnClickListener(new ButtonClickListener5((ItemViewHolder) viewHolder, store));
                        ((ItemViewHolder) viewHolder).priceView.setText(store.getAddr());
                    }
                    // When the name is non-empty, the divider is shown and nameView gets the
                    // distance from the user's location, formatted with the holder's adapter
                    // context; otherwise the divider is hidden and the text cleared.
                    if (StringUtils2.isEmpty(store.getName())) {
                        ((ItemViewHolder) viewHolder).divider.setVisibility(8);
                        ((ItemViewHolder) viewHolder).nameView.setText("");
                    } else {
                        ((ItemViewHolder) viewHolder).divider.setVisibility(0);
                        ((ItemViewHolder) viewHolder).nameView.setText(OfflineStoreUtil.formatDistance(((ItemViewHolder) viewHolder).adapter.context, locationItem.distanceFromMyLocation));
                    }
                }
                return null;
            case 24:
                ViewGroup parent = (ViewGroup) args[0];
                // Any nonzero view type inflates the footer layout and 0 inflates a merchant row;
                // both are inflated without attaching to parent.
                if (((Integer) args[1]).intValue() != 0) {
                    return new FooterViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.meal_ticket_map_list_footer_holder, parent, false));
                }
                return new ItemViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.meal_ticket_map_merchant_item, parent, false));
            default:
                return null;
        }
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list appear here
     * after the next redraw.
     */
    public void replaceMerchants(List<LocationItem> merchants) {
        this.merchants = merchants;
        this.hasMore = false;
        notifyDataSetChanged();
    }

    /**
     * This also replaces the list rather than adding to it: the given list becomes the whole data
     * set, with hasMore set true.
     */
    public void appendMerchants(List<LocationItem> merchants) {
        this.merchants = merchants;
        this.hasMore = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ((Integer) dispatch(982535, new Object[0])).intValue();
    }

    @Override
    public int getItemViewType(int position) {
        return ((Integer) dispatch(376037, Integer.valueOf(position))).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatch(897642, holder, Integer.valueOf(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatch(36414, parent, Integer.valueOf(viewType));
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}

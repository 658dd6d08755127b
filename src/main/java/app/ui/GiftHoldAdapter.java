/*
 * RecyclerView adapter that shows the Gift objects in gifts as rows built from
 * gift_shop_hold_gift_item and held by GiftViewHolder5. The item count is the list size. Creating
 * a holder inflates the row into the parent without attaching it. Binding hands the Gift at the
 * position to the holder's setGift. The overridden RecyclerView methods and bindHolder forward to
 * handle with fixed selectors. One branch casts the generic holder to GiftViewHolder5 and calls
 * bindHolder, which enters handle again.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Gift;

import java.util.List;

public class GiftHoldAdapter extends RecyclerView.Adapter {
    private Object handle(int i, Object... objArr) {
        int intValue;
        Object onCreateViewHolder;
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 5:
                // The count reads the list directly, so later edits to the list show only after
                // the adapter's notify methods are called.
                return Integer.valueOf(this.gifts.size());
            case 22:
                GiftViewHolder5 giftViewHolder = (GiftViewHolder5) objArr[0];
                intValue = ((Integer) objArr[1]).intValue();
                bindHolder(giftViewHolder, intValue);
                return null;
            case 24:
                ViewGroup group = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is passed so the row's layout params are resolved against it.
                View view = LayoutInflater.from(group.getContext()).inflate(ResourceIds6.layout.gift_shop_hold_gift_item, group, false);
                onCreateViewHolder = new GiftViewHolder5(this, view);
                return onCreateViewHolder;
            case 34:
                GiftViewHolder5 giftViewHolder2 = (GiftViewHolder5) objArr[0];
                intValue = ((Integer) objArr[1]).intValue();
                // -1 is RecyclerView.NO_POSITION; such a holder is left unbound instead of
                // indexing the list with -1.
                if (intValue == -1) {
                    return null;
                }
                // Positions at or beyond the list size throw IndexOutOfBoundsException.
                giftViewHolder2.setGift((Gift) this.gifts.get(intValue));
                return null;
            default:
                return null;
        }
    }

    public Context context;
    /**
     * Stored as given by the constructor, so changes the caller makes to this list are seen by the
     * adapter.
     */
    public List<Gift> gifts;
    /**
     * The constructor does not set this field; it stays null until a caller assigns it.
     */
    public GiftListener2 listener;

    public GiftHoldAdapter(Context context, List<Gift> list) {
        this.context = context;
        this.gifts = list;
    }

    @Override
    public int getItemCount() {
        return ((Integer) handle(254735, new Object[0])).intValue();
    }

    public void bindHolder(GiftViewHolder5 giftViewHolder, int i) {
        handle(242634, giftViewHolder, Integer.valueOf(i));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder must be a GiftViewHolder5, because handle casts it before binding.
        handle(242622, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handle(703564, viewGroup, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

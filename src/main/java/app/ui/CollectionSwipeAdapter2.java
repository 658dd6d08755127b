/*
 * RecyclerView adapter that shows CollectionSwipeBiSavingDiscount items as banner rows, with an
 * optional circular mode for endless swiping. Framework callbacks and the public helpers each call
 * handle with a fixed code. handle picks a branch from that code's remainder and sends any
 * unmatched key to the parent's dispatch. Items come from the constructor or setItems. The
 * circular flag changes both the reported count and how a position maps back to an item.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeBiSavingDiscount;

import java.util.List;

public class CollectionSwipeAdapter2 extends BaseAdapter2 implements CollectionAdapterContract<CollectionSwipeBiSavingDiscount> {

    public static final String tag;
    public BaseEventHandler2 controller;
    /**
     * When true and the list is non-empty, the adapter reports Integer.MAX_VALUE rows and binds
     * position modulo size, so the items appear to repeat.
     */
    public boolean circular;
    public Context context;
    public List<CollectionSwipeBiSavingDiscount> items;

    static {
        // Decodes the obfuscated constant
        int mask = MaskSource.value();
        int offset = OffsetSource.value();
        // Both 16-bit factors mix a runtime value with fixed masks; key and step then drive the
        // per-character shift in the loop below.
        short key = (short) (Rng.value() ^ (mask | 0x316aab55) & (~mask | ~829074261));
        short step = (short) (Rng.value() ^ (offset | 0xb6e365ea) & (~offset | ~-1226611222));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            ShiftStrategy shift = ShiftStrategy.forCode(ch);
            // Each output code point is the measured input value minus (table entry at index
            // modulo table length XOR (index*step + key)); XOR binds looser than the arithmetic.
            codes[index] = shift.transform(shift.measure(ch) - (KeyTable.values[index % KeyTable.values.length] ^ index * step + key));
            index++;
        }
        // Only the first index slots are used, so the string length equals the number of code
        // points read.
        tag = new String(codes, 0, index);
    }

    private Object handle(int code, Object... args) {
        int key = code % (0x586c8949 ^ Rng.value());
        switch (key) {
            case 5:
                // A null list gives 0. For example, 3 items give Integer.MAX_VALUE when circular
                // and 3 otherwise; an empty circular list also gives 0.
                return this.items == null ? 0 : this.circular && !this.items.isEmpty() ? Integer.MAX_VALUE : this.items.size();
            case 22:
                bindViewHolder((ItemViewHolder49) args[0], (Integer) args[1]);
                return null;
            case 24:
                return createItemHolder((ViewGroup) args[0], (Integer) args[1]);
            case 34:
                return this.controller;
            case 35: {
                ItemViewHolder49 viewHolder = (ItemViewHolder49) args[0];
                int position = (Integer) args[1];
                // Example: circular with 4 items, position 10 binds item 10 % 4 = 2. In
                // non-circular mode the position is used as is and must be within the list.
                int index = this.circular ? position % this.items.size() : position;
                CollectionSwipeBiSavingDiscount discount = this.items.get(index);
                // The cast relies on every holder being created by the branch below, which always
                // builds BannerViewHolder4.
                BannerViewHolder4 holder = (BannerViewHolder4) viewHolder;
                holder.discount = discount;
                CollectionImage image = discount.getImage();
                // A missing image or URL sets the bundled fallback drawable, so a recycled holder
                // never keeps the previous item's logo.
                if (image != null && !StringUtils2.isEmpty(image.mImageUrl)) {
                    ImageLoader.getInstance().load(holder.parent.context, holder.brandLogoImageView, image.mImageUrl);
                } else {
                    holder.brandLogoImageView.setImageResource(R.drawable.pds_img_default_fallback_image);
                }
                holder.contentTextView.setText(StringUtils2.toDisplayText(holder.discount.getContent()));
                holder.percentageTextView.setText(holder.discount.mPercentage);
                holder.typeTextView.setText(holder.discount.getTypeLabelText());
                return null;
            }
            case 36: {
                ViewGroup parent = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.collection_swipe_bi_saving_discount_recycler_view_item, parent, false);
                return new BannerViewHolder4(this, view);
            }
            default:
                // Codes with no branch here are handled by the base adapter's dispatch.
                return super.dispatch(key, args);
        }
    }

    public List<CollectionSwipeBiSavingDiscount> getItems() {
        return this.items;
    }

    public ItemViewHolder49 createItemHolder(ViewGroup container, int type) {
        return (ItemViewHolder49) handle(460976, container, Integer.valueOf(type));
    }

    public void bindViewHolder(ItemViewHolder49 holder, int position) {
        handle(376065, holder, Integer.valueOf(position));
    }

    @Override
    public int getItemCount() {
        return ((Integer) handle(958275)).intValue();
    }

    public void setItems(List<CollectionSwipeBiSavingDiscount> items2) {
        CollectionSwipeAdapter2 collectionSwipeAdapter2 = this;
        // The list reference is replaced and every row is redrawn; nothing is diffed.
        collectionSwipeAdapter2.items = items2;
        collectionSwipeAdapter2.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handle(303272, holder, Integer.valueOf(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        return (RecyclerView.ViewHolder) handle(934034, container, Integer.valueOf(viewType));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public BaseEventHandler2 getController() {
        return (BaseEventHandler2) handle(1006824);
    }

    /**
     * Keeps the given list reference, so later changes the caller makes to that list show up after
     * the next notify.
     */
    public CollectionSwipeAdapter2(Context context2, List<CollectionSwipeBiSavingDiscount> items2, boolean circular2) {
        CollectionSwipeAdapter2 collectionSwipeAdapter2 = this;
        collectionSwipeAdapter2.context = context2;
        collectionSwipeAdapter2.items = items2;
        collectionSwipeAdapter2.circular = circular2;
    }
}

/*
 * View holder that shows one title-banner collection as a single card inside content_container.
 * Both setCollection and getCollection go through handleCall. One case stores the collection,
 * clears earlier card views, and builds a CollectionImageTextCardViewV2 from ViewFactory for the
 * collection's template type before binding and adding it. Another case returns the stored field.
 * Remainders it does not handle are passed to InvoiceItemViewHolder2.dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionImageTextCardV2;
import com.milevo.payapp.widget.common.collection.CollectionImageTextCardViewV2;

public class CollectionBannerViewHolder extends InvoiceItemViewHolder2 {
    /**
     * Built once in the static initializer from seed values and the XorKeyTable key cycle.
     */
    public static final String DECODED_VALUE;
    public TitleBannerCollection<CollectionImageTextCardV2> collection;
    public LinearLayout container;

    // Decodes the stored constant when the class is loaded.
    static {
        int pcg = PcgRandom.seedInt();
        // The form (a|b)&(~a|~b) equals a^b, so mask and then offset are XOR combinations of seed
        // values, with offset truncated to a short.
        int mask = (pcg | 0x82f27295) & (~pcg | ~-2098040171);
        int seed = DispatchSeed.getValue();
        short offset = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            // Key entries repeat every XorKeyTable.KEYS.length positions.
            short keyPart = XorKeyTable.KEYS[index % XorKeyTable.KEYS.length];
            // bitwise addition: offset + index
            int sum = offset;
            int carry = index;
            // The carry loop ends once no carry bits remain, leaving sum equal to offset + index
            // in int arithmetic.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The per-position shift is keyPart XOR (offset + index). It is subtracted from the
            // measured code before the strategy converts the result back.
            codes[index] = strategy.transform(measured - ((keyPart | sum) & (~keyPart | ~sum)));
            int increment = 1;
            // The same carry loop increments index by one. index also ends up as the count of
            // codes written.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        // Uses index as the length, so only the filled slots become characters.
        DECODED_VALUE = new String(codes, 0, index);
    }

    public TitleBannerCollection<CollectionImageTextCardV2> getCollection() {
        return (TitleBannerCollection) this.handleCall(279033, new Object[0]);
    }

    public CollectionBannerViewHolder(View itemView) {
        super(itemView);
        // Looks up the container once so that every later setCollection can reuse it.
        this.container = (LinearLayout) itemView.findViewById(R.id.content_container);
    }

    private Object handleCall(int key, Object... args) {
        TitleBannerCollection<CollectionImageTextCardV2> result = null;
        int index = key % (0x586c8949 ^ DispatchSeed.getValue());
        switch (index) {
            case 43: {
                result = this.collection;
                break;
            }
            case 46: {
                // Stores the collection first, because the factory call below reads the new
                // collection's template type.
                TitleBannerCollection newCollection = this.collection = (TitleBannerCollection) args[0];
                // Clearing keeps cards from an earlier setCollection call from stacking up in the
                // container.
                if (this.container.getChildCount() > 0) {
                    this.container.removeAllViews();
                }

                // context comes from the superclass. BannerEventHandler receives this holder.
                CollectionImageTextCardViewV2 cardView = (CollectionImageTextCardViewV2) ViewFactory.createView(this.context, this.collection.getViewTemplateType(), new BannerEventHandler(this));
                cardView.bannerCollection = newCollection;
                // Binding runs after bannerCollection is assigned, so the card renders the new
                // data.
                CollectionImageTextCardViewV2.bindCard(cardView);
                this.container.addView(cardView);
                break;
            }
            default: {
                // The already-reduced index, not the raw key, is passed to the superclass.
                return super.dispatch(index, args);
            }
        }

        return result;
    }

    public void setCollection(TitleBannerCollection<CollectionImageTextCardV2> collection) {
        this.handleCall(885536, new Object[]{collection});
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}

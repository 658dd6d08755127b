/*
 * RecyclerView adapter that shows a list of CollectionSwipeBiSavingDiscount items, inflating one
 * item layout per row and binding each row through CollectionDiscountViewHolder. The item count,
 * holder creation, binding and getListener all pass a type code and packed arguments to one
 * private dispatcher. setDiscounts replaces the whole list and redraws every row. A static
 * initializer builds LABEL once, when the class loads.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeBiSavingDiscount;

import java.util.List;

public class CollectionDiscountAdapter extends RecyclerView.Adapter implements CollectionAdapterContract<CollectionSwipeBiSavingDiscount> {
   public static final String LABEL;
   public Context context;
   public List<CollectionSwipeBiSavingDiscount> discounts;
   public BaseEventHandler2 listener;
   private Object dispatch(int type, Object... args) {
      switch (type % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 5:
            List<CollectionSwipeBiSavingDiscount> discounts = this.discounts;
            // A null list counts as zero rows, so the adapter can be attached before data arrives;
            // an empty list also gives zero.
            return discounts == null ? 0 : discounts.size();
         case 22:
            RecyclerView.ViewHolder v = (RecyclerView.ViewHolder)args[0];
            int position = (Integer)args[1];
            ((CollectionDiscountViewHolder)v).bindDiscount(this.discounts.get(position));
            return null;
         case 24:
            ViewGroup parent = (ViewGroup)args[0];
            ((Integer)args[1]).intValue();
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.collection_swipe_bi_saving_discount_recycler_view_item_v2, parent, false);
            return new CollectionDiscountViewHolder(this, view);
         case 34:
            return this.listener;
         default:
            return null;
      }
   }

   public List<CollectionSwipeBiSavingDiscount> getDiscounts() {
      return this.discounts;
   }

   @Override
   public int getItemCount() {
      return (Integer)this.dispatch(291125);
   }

   public BaseEventHandler2 getListener() {
      return (BaseEventHandler2)this.dispatch(72814);
   }

   public void setDiscounts(List<CollectionSwipeBiSavingDiscount> discounts) {
      this.discounts = discounts;
      // A full refresh is used because the whole list reference is replaced, not single items.
      this.notifyDataSetChanged();
   }

   public Object invoke(int type, Object... args) {
      return this.dispatch(type, args);
   }

   public CollectionDiscountAdapter(Context context, List<CollectionSwipeBiSavingDiscount> discounts) {
      this.context = context;
      this.discounts = discounts;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.dispatch(60672, holder, position);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return (RecyclerView.ViewHolder)this.dispatch(982554, parent, viewType);
   }

   static {
      // LABEL is built by walking the code points of a source string and adding to each a value
      // mixed from a KeyTable entry, a base and an index-scaled step, all keyed by values from
      // SaltSource.
      int mask = ~162536608 & 0x5778ac52 | ~1467526226 & 0x9b01ca0;
      int seedMask = ~-1590200476 & mask | ~mask & 0xa1377764;
      int key = SaltSource.value();
      short base = (short)((key | seedMask) & (~key | ~seedMask));
      short step = (short)(SaltSource.value() ^ (~-1707202045 & 0x65c1f582 | ~1707210114 & 0x9a3e2a03));
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
         int codePoint = reader.next();
         CharCodec codec = CharCodec.of(codePoint);
         int decoded = codec.decode(codePoint);
         short tableValue = KeyTable.values[index % KeyTable.values.length];
         // (base & base) + (base | base) equals base + base, so doubled is twice base.
         int doubled = (base & base) + (base | base);
         int shift = index * step;
         // (a & b) + (a | b) equals a + b, so offset is doubled + index * step.
         int offset = (doubled & shift) + (doubled | shift);
         // (a | b) & (~a | ~b) is a XOR b.
         int mixed = (tableValue | offset) & (~tableValue | ~offset);
         // Adds decoded to mixed without using +. XOR gives the sum without carries, and the
         // shifted AND gives the carries; this repeats until no carry is left. For 5 + 3 the steps
         // are (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0), which gives 8.
         while (decoded != 0) {
            int sum = mixed ^ decoded;
            decoded = (mixed & decoded) << 1;
            mixed = sum;
         }
         codes[index] = codec.encode(mixed);
         index++;
      }
      LABEL = new String(codes, 0, index);
   }
}

/*
 * Shows PaymentReceipt records as trade history cards in a RecyclerView. Every adapter callback,
 * and also clear and dispatch, passes an integer id to handleAdapter. handleAdapter picks a case
 * from that id modulo a value derived from MersenneRandom.nextInt. The cases create a card holder,
 * bind one receipt's fields, report the item count, or empty the list. The items list is the
 * shared state: setItems replaces it and the clear case empties it in place. Binding the last
 * position notifies the ItemClickListener. A failure while binding is logged through ErrorLogger
 * and is not rethrown.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.ArrayList;
import java.util.List;

public class AllianceTradeHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Set once in the static block below from a decoded string whose two 16-bit keys are mixed
     * from several seed sources.
     */
    public static final String TAG;

    /**
     * Starts as an empty ArrayList, so the count is 0 until setItems runs. setItems stores the
     * caller's list reference without copying it, so the caller's later changes show up here, and
     * the clear case empties that same list.
     */
    public List<PaymentReceipt> items;
    public Context context;
    /**
     * May be null; binding checks it before calling onLastItemBound.
     */
    public ItemClickListener itemClickListener;
    public TradeTypeFormatter tradeTypeFormatter;

    static {
        int seed = SecureSeed.randomInt();
        int mask = ~-1881198396 & 0x224a24a3 | ~575284387 & 0x8fdf30c4;
        // (a | b) & (~a | ~b) is a XOR b, so mixed is the seed XORed with the mask.
        int mixed = (seed | mask) & (~seed | ~mask);
        int tableSeed = KeyTable.getIntValue();
        int constant = 0x25756c2f ^ 0x399141a;
        int cachedSeed = SeedGenerator.getCachedInt();
        // Both key expressions are XORs of seed values, written as ~x & y | ~y & x. The casts to
        // short keep only the low 16 bits of each result.
        TAG = StringDecoder2.decodeWithKeyB("",
                (short) (~mixed & cachedSeed | ~cachedSeed & mixed), (short) (SeedGenerator.getCachedInt() ^ (~constant & tableSeed | ~tableSeed & constant)));
    }

    /**
     * The context kept here is the one the holder-creation case uses to inflate card layouts.
     */
    public AllianceTradeHistoryAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<PaymentReceipt>();
    }

    private Object handleAdapter(int adapterId, Object... args) {
        // The remainder chooses the case, so which case an id reaches depends on the value
        // returned by MersenneRandom.nextInt. An id that matches no case falls through to return
        // null.
        switch (adapterId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 22: {
                RecyclerView.ViewHolder onBindViewHolder_params_holder = ((RecyclerView.ViewHolder) args[0]);
                int onBindViewHolder_params_position = ((Integer) args[1]);

                TradeHistoryViewHolder2 holder = (TradeHistoryViewHolder2) onBindViewHolder_params_holder;
                // Skips binding when RecyclerView reports no position or the entry at that
                // position is null, so the holder keeps whatever it showed before.
                if (onBindViewHolder_params_position != RecyclerView.NO_POSITION && items.get(onBindViewHolder_params_position) != null) {
                    try {
                        PaymentReceipt item = items.get(onBindViewHolder_params_position);

                        holder.nameText.setText(item.corporationName);
                        // The amount line is the formatted amount followed by a decoded unit
                        // string, joined with concatNullable.
                        String formattedAmount = AmountFormatter.formatObject(item.amount);
                        int seed = SeedProviderT.getSeed();
                        String unit = SingleKeyDecoder.decode("", (short) ((seed | 0xffffb030) & (~seed | ~-20432)));
                        holder.amountText.setText(TextFormatter2.concatNullable(formattedAmount, unit));
                        holder.dateText.setText(item.tradeYmdt);
                        holder.methodText.setText(item.quota);

                        // Fires only for the final index. For example, with 10 items, binding
                        // position 9 calls onLastItemBound(9), and a listener can use this to load
                        // more.
                        if (onBindViewHolder_params_position == items.size() - 1 && itemClickListener != null) {
                            itemClickListener.onLastItemBound(onBindViewHolder_params_position);
                        }
                    } catch (Exception e) {
                        // The report message is a decoded prefix, the item count, a second decoded
                        // prefix, the position, decoded text, and then the exception message.
                        NeloThrowableEnum errorType = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;

                        // Decode the prefix placed before the item count.
                        short sizeKey = (short) (SeedGenerator.getCachedInt() ^ 0x2d52);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // sum starts at twice the key, and the carry loop below adds the key
                            // once more. With key 2, sum is 4 and carry is 2; partial becomes 6
                            // and carry becomes 0, so the result is 6, which is three times the
                            // key.
                            int sum = sizeKey + sizeKey;
                            int carry = sizeKey;
                            // Adds carry into sum using only XOR for the digits and AND-then-shift
                            // for the carries, repeating until no carry is left.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each output code point is the input value minus three times the key
                            // minus the position index.
                            codes[index] = codec.encode(value - (sum + index));
                            index++;
                        }
                        String sizePrefix = new String(codes, 0, index);
                        StringBuilder builder = new StringBuilder(sizePrefix).append(items.size());

                        // Decode the prefix placed before the position.
                        short positionKey = (short) (SeedProviderT.getSeed() ^ 0xffffe94f);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // Starting both sum and carry at the key makes the loop produce twice
                            // the key.
                            int sum = positionKey;
                            int carry = positionKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (s & i) + (s | i) equals s + i, so the output is value + 2*key +
                            // index2.
                            codes2[index2] = codec.encode((sum & index2) + (sum | index2) + value);
                            int increment = 1;
                            // Increments index2 by one through carry propagation. For index2 3,
                            // the value steps to 2, then 0, then 4, where the carry becomes 0.
                            while (increment != 0) {
                                int next = index2 ^ increment;
                                increment = (index2 & increment) << 1;
                                index2 = next;
                            }
                        }
                        StringBuilder messageBuilder = builder.append(new String(codes2, 0, index2)).append(onBindViewHolder_params_position);
                        int secureSeed = SecureSeed.randomInt();
                        int secureSeed2 = SecureSeed.randomInt();
                        String message = messageBuilder.append(ApkCertLoader.decodeStringWithKey("",
                                (short) ((secureSeed | 0x3673) & (~secureSeed | ~13939)), (short) (~11820 & secureSeed2 | ~secureSeed2 & 0x2e2c)))
                                .append(e.getMessage()).toString();
                        int randomSeed = MersenneRandom.nextInt();
                        int randomSeed2 = MersenneRandom.nextInt();
                        ErrorLogger.reportSimple(Sha256Util.decodeString("",
                                (short) (~-21900 & randomSeed | ~randomSeed & ~0x558b),
                                (short) ((randomSeed2 | 0xffffb23a) & (~randomSeed2 | ~-19910))), errorType, message);
                    }
                }
                // The bind case always returns null; onBindViewHolder ignores the result.
                return null;
            }
            case 24: {
                ViewGroup onCreateViewHolder_params_parent = ((ViewGroup) args[0]);
                int onCreateViewHolder_params_viewType = ((Integer) args[1]);

                // attachToRoot is false because RecyclerView attaches item views to the parent
                // itself.
                View view = LayoutInflater.from(context).inflate(ResourceIds6.layout.alliance_trade_history_card_item_view, onCreateViewHolder_params_parent, false);
                return new TradeHistoryViewHolder2(this, view);
            }
            case 5:
                // Reports 0 rather than failing if items is null.
                return items == null ? 0 : items.size();
            case 34:
                // Clearing a null list does nothing; otherwise the same list object is emptied in
                // place.
                if (items == null) {
                    return null;
                }
                items.clear();
                return null;
        }
        return null;
    }

    public void clear() {
        this.handleAdapter(533754);
    }

    @Override
    public int getItemCount() {
        return (Integer) this.handleAdapter(133435);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.handleAdapter(739952, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) this.handleAdapter(218364, parent, viewType);
    }

    /**
     * Lets callers reach any case directly. The args must match the types that case casts to, or a
     * ClassCastException follows.
     */
    public Object dispatch(int adapterId, Object... args) {
        return this.handleAdapter(adapterId, args);
    }

    /**
     * A null argument is ignored and the current list is kept. No notify method is called here, so
     * the RecyclerView shows the new list only after the caller notifies the adapter.
     */
    public void setItems(List<PaymentReceipt> items) {
        if (items == null) {
            return;
        }

        this.items = items;
    }
}

/*
 * Supplies a RecyclerView with one row per PaymentReceipt held in a mutable list, filling each
 * row's name, colored amount, date, quota and balance texts. Every public method passes its own
 * fixed key through dispatch into handle, which reduces the key by a runtime value and runs the
 * matching case: count rows, bind a row, inflate a row view, or clear the list. Binding reports
 * failures to ErrorLogger and never rethrows them. When the final row is bound, the optional
 * listener is told.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AllianceTradeHistoryAdapter2 extends RecyclerView.Adapter {
    static {
        // The mask is a fixed constant. blockKey keeps the low 16 bits of the seed XOR the mask,
        // since (seed & ~mask) | (mask & ~seed) is exactly XOR.
        int mask = (~1236674837 & 0x49b60daf) | (~1236667823 & 0x49b62915);
        int seed = KeyTable.getIntValue();
        short blockKey = (short)
                (((seed & ~mask) | (mask & ~seed)));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = "".length();
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            // offset is three times blockKey plus the character's position. (a & b) + (a | b)
            // always equals a + b, so with offset 5 and measured 3 the result is 1 + 7 = 8.
            int offset = blockKey + blockKey + blockKey + index;
            codes[index] = strategy.transform((offset & measured) + (offset | measured));
            index++;
        }
        // Only the first index code points are used, and index never exceeds the source length the
        // array was sized from.
        DECODED_TEXT = new String(codes, "".length(), index);
    }
    public static final String DECODED_TEXT;
    public Context context;
    /**
     * Owned by the adapter and emptied in place by the clearing case, so the list object itself is
     * never replaced.
     */
    public List<PaymentReceipt> items;
    /**
     * Set from outside and may stay null. The bind step checks it before each call.
     */
    public TradeHistoryLoadListener listener;


    public AllianceTradeHistoryAdapter2(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    /**
     * 리스트 초기화
     */
    public void clearItems() {

        // Neither this method nor addItems notifies the RecyclerView, so callers must trigger a
        // refresh themselves after changing the list.
        dispatch(764225);
    }

    /**
     * 리스트 추가
     *
     */
    public void addItems(List<PaymentReceipt> list) {
        // A null argument, or a list that was never created, leaves the rows unchanged.
        if (list == null || this.items == null) {
            return;
        }

        this.items.addAll(list);
    }

    @Override
    public int getItemCount() {
        Object count = dispatch(630765);
        return (int) count;
    }

    /**
     * 리스트 세팅
     *
     */
    public void setItems(List<PaymentReceipt> list) {

         // A null list returns before clearing, so the current rows are kept rather than emptied.
         if (list == null) {
            return;
        }

        // Clearing must come first, otherwise the new receipts would be appended after the old
        // ones.
        clearItems();
        addItems(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatch(1164502, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object holder = dispatch(655044, parent, viewType);
        return (RecyclerView.ViewHolder) holder;
    }

    private Object handle(int key, Object... args) {
        // The remainder of the key modulo a value from MersenneRandom.nextInt() selects the case.
        // Keys whose remainder matches no case fall through to a null result.
        switch ((key % (0x586c8949 ^ MersenneRandom.nextInt()))) {
            case 5:

                // A missing list counts as zero rows.
                return this.items == null ?
                        0 :

                        this.items.size();

            case 22: {

                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];
                // The cast assumes the holder was created by the inflating case below.
                TradeHistoryViewHolder3 viewHolder = (TradeHistoryViewHolder3) holder;
                int formatSeed = SeedProvider3.computeIntHash();
                short formatKey = (short) ((formatSeed | 0x15c) & (~formatSeed | ~348));
                int formatSeed2 = SeedProvider3.computeIntHash();
                short formatShift = (short) (~8701 & formatSeed2 | ~formatSeed2 & 0x21fd);
                int[] formatCodes = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatIndex = "".length();
                while (formatCursor.hasNext()) {
                    int ch = formatCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    formatCodes[formatIndex] = strategy.transform(strategy.measure(ch) - ((formatKey & formatIndex) + (formatKey | formatIndex)) + formatShift);
                    formatIndex++;
                }
                String amountFormat = new String(formatCodes, "".length(), formatIndex);
                int separatorSeed = KeyTable.getIntValue();
                String detailSeparator = StringDecoder2.decodeWithKeyA("",
                        (short) (~31073 & separatorSeed | ~separatorSeed & 0x7961),
                        (short) (KeyTable.getIntValue() ^ 0x32a8));
                int tagSeed = SeedTable.current();
                String logTag = AppUtils2.decodeWithKey("",
                        (short) (~-31628 & tagSeed | ~tagSeed & ~0x7b8b),
                        (short) (SeedTable.current() ^ 0xffffeee6));
                short colorKey = (short) (PcgRandom.nextLong() ^ 0xfffffaf4);
                int colorSeed = PcgRandom.nextLong();
                String colorErrorPrefix = ByteUtils2.decodeWithKey("",
                        colorKey,
                        (short) (~-4951 & colorSeed | ~colorSeed & ~0x1356));
                // -1 is RecyclerView.NO_POSITION. A null receipt leaves the recycled row showing
                // whatever it held before.
                if (position != -1 && this.items.get(position) != null) {
                    try {
                        PaymentReceipt receipt = this.items.get(position);
                        viewHolder.nameText.setText(receipt.corporationName);
                        int amountColor;
                        try {
                            // Color.parseColor throws on a malformed or missing string, which
                            // sends the row to the logged fallback below.
                            amountColor = Color.parseColor(receipt.amountColor);
                        } catch (Exception colorError) {
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.ALLIANCE_PRODUCT_TRH, colorErrorPrefix +
                                    receipt.amountColor + detailSeparator +
                                    colorError.getMessage());
                            // falls back to opaque black
                            amountColor = -16777216;
                        }
                        viewHolder.amountText.setTextColor(amountColor);
                        // Both the amount and the balance use the same format string under
                        // Locale.KOREA.
                        viewHolder.amountText.setText(String.format(Locale.KOREA, amountFormat,
                                receipt.amountText));
                        viewHolder.dateText.setText(receipt.tradeYmdt);
                        viewHolder.methodText.setText(receipt.quota);
                        viewHolder.afterAmountText.setText(String.format(Locale.KOREA, amountFormat,
                                receipt.balance));
                        // With 20 receipts, binding position 19 calls onLastItemBound(19). Binding
                        // any earlier position calls nothing.
                        if (position == this.items.size() - 1) {
                            TradeHistoryLoadListener loadListener = this.listener;
                            if (loadListener != null) {
                                loadListener.onLastItemBound(position);
                            }
                        }
                    } catch (Exception bindError) {
                        NeloThrowableEnum errorType = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                        int sizeSeed = SeedProviderT.getSeed();
                        short sizeKey = (short) (~-21970 & sizeSeed | ~sizeSeed & ~0x55d1);
                        int[] sizeCodes = new int["".length()];
                        StringCursor sizeCursor = new StringCursor("");
                        int sizeIndex = "".length();
                        while (sizeCursor.hasNext()) {
                            int ch = sizeCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // The subtracted amount is sizeKey XOR the index, since (a | b) & (~a
                            // | ~b) equals a ^ b.
                            sizeCodes[sizeIndex] = strategy.transform(strategy.measure(ch) - ((sizeKey | sizeIndex) & (~sizeKey | ~sizeIndex)));
                            sizeIndex++;
                        }
                        String sizeLabel = new String(sizeCodes, "".length(), sizeIndex);
                        int positionSeed = SeedCounter.read();
                        short positionKey = (short) ((positionSeed | 0x7d25) & (~positionSeed | ~32037));
                        int positionSeed2 = SeedCounter.read();
                        short positionShift = (short) ((positionSeed2 | 0x4483) & (~positionSeed2 | ~17539));
                        int[] positionCodes = new int["".length()];
                        StringCursor positionCursor = new StringCursor("");
                        int positionIndex = "".length();
                        while (positionCursor.hasNext()) {
                            int ch = positionCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int shifted = positionKey + positionIndex + measured;
                            // This adds positionShift to key + index + measured, using the same (a
                            // & b) + (a | b) = a + b identity.
                            positionCodes[positionIndex] = strategy.transform((shifted & positionShift) + (shifted | positionShift));
                            positionIndex++;
                        }
                        String positionLabel = new String(positionCodes, "".length(), positionIndex);
                        ErrorLogger.reportSimple(logTag, errorType, sizeLabel +
                                this.items.size() +
                                positionLabel + position +
                                detailSeparator +
                                bindError.getMessage());
                    }
                }
                break;
            }

            case 24: {

                ViewGroup parent = (ViewGroup) args[0];
                int viewType = ((Integer) args[1]).intValue();
                // attachToRoot is false because the RecyclerView attaches the row itself. The
                // parent only supplies layout parameters.
                View itemView = LayoutInflater.from(this.context).inflate(R.layout.alliance_trade_history_item_view, parent, false);

                return new TradeHistoryViewHolder3(this, itemView);
            }

            case 35:

                // With no list there is nothing to clear.
                if (this.items == null) {
                    return null;
                } else {
                    this.items.clear();
                }

        }
        return null;
    }

    /**
     * This is the shared entry point and forwards the key and arguments to handle unchanged.
     */
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

}

/*
 * Binds trade-history rows in a RecyclerView from the items list. Each row shows a name, date,
 * method, balance and a signed or prefixed amount whose text and color depend on the row's numeric
 * type code. Rows whose type does not match inOutType are hidden. Every override sends a fixed
 * action number to one private dispatcher. In the binding case, labeled blocks route control to
 * one of three outcomes: hiding the row, finishing the row, or logging an error report. setItems
 * separately fills three date-filtered buckets from a list.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingInOutType;

import java.util.ArrayList;
import java.util.List;

public class TradeHistoryAdapter extends RecyclerView.Adapter {
    public static final String STATIC_TEXT = ShiftDecoder.decode("",
            (short) (XorKey.get() ^ (0x49469b46 | 0x49469aa8) & (~1229364038 | ~1229363880)));
    /**
     * Rows are counted and bound from this list, so it must be non-null before the RecyclerView
     * asks for a count or binds a row.
     */
    public List<DealHistory> items;
    /**
     * IN hides type codes 2 and 4, and OUT hides 1 and 3. Any other value, including the default
     * IN_OUT, hides no row.
     */
    public ScrapingInOutType inOutType = ScrapingInOutType.IN_OUT;
    public Context context;
    /**
     * The three bucket lists are filled only by setItems. Binding and counting read items instead.
     */
    public List<DealHistory> upperItems;
    public List<DealHistory> lowerItems;
    public List<DealHistory> allItems;

    public TradeHistoryAdapter(Context context) {
        this.context = context;
        upperItems = new ArrayList<>();
        lowerItems = new ArrayList<>();
        allItems = new ArrayList<>();
    }

    // The action number is reduced by a runtime key before it picks a case.
    private Object handle(int action, Object... args) {
        Object result = null;
        switch (action % (0x586c8949 ^ DispatchKey.get())) {
            case 5:
                // The item count is the size of items, boxed into the Object result.
                result = this.items.size();
                break;
            case 22:
                {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int position = (Integer) args[1];
                    bindItem((TradeHistoryViewHolder) holder, position);
                    break;
                }
            case 24:
                {
                    ViewGroup group = (ViewGroup) args[0];
                    ((Integer) args[1]).intValue();
                    View view = LayoutInflater.from(this.context)
                            .inflate(ResourceIds6.layout.alliance_trade_history_item_view, group, false);
                    result = new TradeHistoryViewHolder(this, view);
                    break;
                }
            case 34:
                {
                    TradeHistoryViewHolder holder = (TradeHistoryViewHolder) args[0];
                    int position = (Integer) args[1];
                    short tagKey = (short) (XorKey.get() ^ 7);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toIndex(codePoint);
                        // With the carry loop below, shift becomes 2*tagKey + tagLength. The later
                        // (shift & code) + (shift | code) equals shift + code.
                        int shift = tagKey + tagKey;
                        int carry = tagLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        tagCodes[tagLength] = mapper.fromIndex((shift & code) + (shift | code));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    int saltKey = SaltKey.get();
                    short base = (short) ((saltKey | 0x5d38) & (~saltKey | ~23864));
                    int saltKey1 = SaltKey.get();
                    short step = (short) ((saltKey1 | 0x75a3) & (~saltKey1 | ~30115));
                    int[] prefixCodes = new int[""
                            .length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toIndex(codePoint);
                        int offset = prefixLength * step;
                        // (offset | base) & (~offset | ~base) equals offset XOR base, so each code
                        // point is reduced by (index*step) XOR base.
                        prefixCodes[prefixLength] = mapper.fromIndex(code - ((offset | base) & (~offset | ~base)));
                        // Bitwise carry addition that increments prefixLength by one.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = prefixLength ^ carry;
                            carry = (prefixLength & carry) << 1;
                            prefixLength = sum;
                        }
                    }
                    String typeErrorPrefix = new String(prefixCodes, 0, prefixLength);
                    int seed = SeedKey.get();
                    int seed1 = SeedKey.get();
                    String secondaryPrefix = OffsetDecoder.decode("", (short) (~21266 & seed | ~seed & 0x5312),
                            (short) (~1952 & seed1 | ~seed1 & 0x7a0));
                    int mix = MixKey.get();
                    String primaryPrefix = KeyedDecoder.decode("", (short) ((mix | 0xffff9210) & (~mix | ~-28144)));
                    // -1 is RecyclerView's no-position value. The null check calls items.get
                    // outside every try, so an out-of-range position throws out of this method
                    // without being reported.
                    if (position != -1 && this.items.get(position) != null) {
                        DealHistory item = null;
                        Exception error;
                        // Any exception inside this block sets error and breaks out to the report
                        // below. Both normal endings, hiding the row and finishing its fields,
                        // leave the switch with an unlabeled break, so they never reach the
                        // report.
                        handled: {
                            int type;
                            long amount;
                            try {
                                item = this.items.get(position);
                                // A non-numeric typeCode throws NumberFormatException here, which
                                // is caught and reported with the item.
                                type = Integer.parseInt(item.typeCode);
                                amount = item.amount;
                                // Example: with OUT, types 0, 2 and 4 stay visible and types 1 and
                                // 3 are hidden. With IN, only types 0, 1 and 3 stay visible.
                                if (inOutType == ScrapingInOutType.IN && (type == 2 || type == 4)
                                        || inOutType == ScrapingInOutType.OUT && (type == 1 || type == 3)) {
                                    // 8 is View.GONE. This unlabeled break leaves the whole
                                    // switch, so the other fields are not set and no report is
                                    // made.
                                    holder.wrapView.setVisibility(8);
                                    break;
                                }
                                // 0 is View.VISIBLE. A recycled holder may have been hidden for an
                                // earlier row, so visibility must be restored.
                                holder.wrapView.setVisibility(0);
                            } catch (Exception e) {
                                error = e;
                                break handled;
                            }
                            int pad = PadKey.get();
                            String amountSuffix = SaltedDecoder.decode("", (short) ((pad | 0x2e00) & (~pad | ~11776)));
                            amountSet: {
                                NeloThrowableEnum errorType;
                                StringBuilder message;
                                unknownType: {
                                    TextView secondaryView;
                                    secondaryType: {
                                        TextView primaryView;
                                        try {
                                            // Types 0, 1 and 3 leave this block and get the
                                            // primary prefix and color. Types 2 and 4 get the
                                            // secondary prefix and color. Example: type 4 passes
                                            // type != 2, fails type == 3 and type != 4, and then
                                            // falls through to the secondary branch.
                                            primaryType: {
                                                if (type != 0 && type != 1) {
                                                    if (type != 2) {
                                                        if (type == 3) {
                                                            break primaryType;
                                                        }
                                                        if (type != 4) {
                                                            // An unknown type builds a report message and skips
                                                            // setting the amount. The amount text and color keep
                                                            // whatever the holder last showed, while name, date,
                                                            // method and balance are still set below.
                                                            errorType = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                                                            message = new StringBuilder(typeErrorPrefix).append(type);
                                                            break unknownType;
                                                        }
                                                    }
                                                    holder.tradeAmount.setText(TextFormatter2.concatNullable(new StringBuilder(secondaryPrefix)
                                                            .append(AmountFormatter.formatObject(Long.valueOf(amount))).toString(), amountSuffix));
                                                    secondaryView = holder.tradeAmount;
                                                    break secondaryType;
                                                }
                                            }
                                            holder.tradeAmount.setText(TextFormatter2.concatNullable(new StringBuilder(primaryPrefix).append(AmountFormatter.formatObject(Long.valueOf(amount)))
                                                    .toString(), amountSuffix));
                                            primaryView = holder.tradeAmount;
                                        } catch (Exception e) {
                                            error = e;
                                            break handled;
                                        }
                                        int noise = NoiseKey.get();
                                        String primaryColor = TableDecoder.decode("", (short) (~-5851 & noise | ~noise & ~0x16da));
                                        try {
                                            // Color.parseColor throws IllegalArgumentException on
                                            // text it cannot parse. That exception is caught and
                                            // reported like any other.
                                            primaryView.setTextColor(Color.parseColor(primaryColor));
                                            break amountSet;
                                        } catch (Exception e) {
                                            error = e;
                                            break handled;
                                        }
                                    }
                                    int saltKey2 = SaltKey.get();
                                    short colorKey = (short) (~27730 & saltKey2 | ~saltKey2 & 0x6c52);
                                    int[] colorCodes = new int["".length()];
                                    CodePointReader colorReader = new CodePointReader("");
                                    int colorLength = 0;
                                    while (colorReader.hasNext()) {
                                        int codePoint = colorReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        // (colorKey & colorLength) + (colorKey | colorLength)
                                        // equals colorKey + colorLength, so each code point is
                                        // shifted up by the key plus its index.
                                        colorCodes[colorLength] = mapper.fromIndex((colorKey & colorLength) + (colorKey | colorLength) + mapper.toIndex(codePoint));
                                        colorLength++;
                                    }
                                    String secondaryColor = new String(colorCodes, 0, colorLength);
                                    try {
                                        secondaryView.setTextColor(Color.parseColor(secondaryColor));
                                        break amountSet;
                                    } catch (Exception e) {
                                        error = e;
                                        break handled;
                                    }
                                }
                                int pad1 = PadKey.get();
                                short suffixKey = (short) ((pad1 | 0x2797) & (~pad1 | ~10135));
                                int[] suffixCodes = new int["".length()];
                                CodePointReader suffixReader = new CodePointReader("");
                                int suffixLength = 0;
                                while (suffixReader.hasNext()) {
                                    int codePoint = suffixReader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int code = mapper.toIndex(codePoint);
                                    // The two carry loops make shift equal to 2*suffixKey +
                                    // suffixLength, and that value is then subtracted from each
                                    // code point.
                                    int shift = suffixKey;
                                    int carry = suffixKey;
                                    while (carry != 0) {
                                        int sum = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = sum;
                                    }
                                    int carry1 = suffixLength;
                                    while (carry1 != 0) {
                                        int sum = shift ^ carry1;
                                        carry1 = (shift & carry1) << 1;
                                        shift = sum;
                                    }
                                    suffixCodes[suffixLength] = mapper.fromIndex(code - shift);
                                    int carry2 = 1;
                                    while (carry2 != 0) {
                                        int sum = suffixLength ^ carry2;
                                        carry2 = (suffixLength & carry2) << 1;
                                        suffixLength = sum;
                                    }
                                }
                                String typeErrorSuffix = new String(suffixCodes, 0, suffixLength);
                                try {
                                    // Reports the unknown type code with a message built from the
                                    // prefix, the code and the suffix. Binding then carries on
                                    // with the other fields.
                                    LogUtil.report(tag, errorType, message.append(typeErrorSuffix).toString());
                                } catch (Exception e) {
                                    error = e;
                                    break handled;
                                }
                            }
                            try {
                                // A non-empty alias is shown in place of the name.
                                // TextUtils.isEmpty treats both null and "" as empty.
                                if (TextUtils.isEmpty(item.alias)) {
                                    holder.tradeName.setText(item.name);
                                } else {
                                    holder.tradeName.setText(item.alias);
                                }
                                // item.date is a String, so + joins it with item.time as text
                                // before the result is formatted.
                                holder.tradeDate.setText(StringUtils2.formatDateTime(item.date + item.time));
                                holder.tradeMethod.setText(item.method);
                                // The balance gets the same suffix as the amount but no prefix or
                                // color.
                                holder.afterAmount.setText(TextFormatter2.concatNullable(AmountFormatter.formatObject(Long.valueOf(item.balance)), amountSuffix));
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        // Reached only through an exception. The report holds a prefix, the item's
                        // string form, a separator and the exception message. StringBuilder
                        // appends the text null when getMessage returns null.
                        NeloThrowableEnum errorType = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                        int mix1;
                        int mix2;
                        StringBuilder message = new StringBuilder(StepDecoder.decode("",
                                (short) (~-932 & (mix1 = MixKey.get()) | ~mix1 & ~0x3a3),
                                (short) (((mix2 = MixKey.get()) | 0xfffff81a) & (~mix2 | ~-2022)))).append(item);
                        short maskKey = (short) (SaltKey.get() ^ 0x4d47);
                        int saltKey3 = SaltKey.get();
                        LogUtil.report(tag, errorType,
                                message.append(MaskDecoder.decode("", maskKey,
                                (short) ((saltKey3 | 0x76de) & (~saltKey3 | ~30430)))).append(error.getMessage()).toString());
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public void bindItem(TradeHistoryViewHolder holder, int position) {
        handle(339674, holder, position);
    }

    @Override
    public int getItemCount() {
        return (Integer) handle(424555);
    }

    public void setItems(List<DealHistory> list) {
        // A null list returns at once and leaves all three buckets unchanged.
        if (list == null) {
            return;
        }
        upperItems.clear();
        lowerItems.clear();
        allItems.clear();
        // allItems keeps every input item. The other two buckets hold only the items that pass the
        // date tests.
        allItems.addAll(list);
        // Both limits come from formatted date offsets parsed as ints. Text that is not numeric
        // throws here, before any bucket is filled.
        int dateLimit = Integer.parseInt(DateLabelFormatter.formatDateOffset(1));
        int weekLimit = Integer.parseInt(DateLabelFormatter.formatWeekOffset(1));
        for (DealHistory item : allItems) {
            // This parse sits outside the try, so a non-numeric item date throws out of setItems
            // and leaves the buckets partly filled.
            int date = Integer.parseInt(item.date);
            try {
                // Example: with dateLimit 105 and weekLimit 100, dates 107, 103, 99, 104 give 107
                // in both buckets and 103 in lowerItems only. The loop then stops at 99, so 104 is
                // never checked. Callers therefore need the list ordered newest first.
                if (dateLimit <= date) {
                    upperItems.add(item);
                }
                if (weekLimit <= date) {
                    lowerItems.add(item);
                    continue;
                }
            } catch (Exception e) {
                NeloThrowableEnum errorType = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                short key = (short) (MixKey.get() ^ 0xffffcc78);
                int mix = MixKey.get();
                short step = (short) ((mix | 0xffff9c27) & (~mix | ~-25561));
                int[] codes = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toIndex(codePoint);
                    short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
                    int offset = index * step + key;
                    codes[index] = mapper.fromIndex(code - (~offset & tableValue | ~tableValue & offset));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                StringBuilder builder = new StringBuilder(prefix).append(item.date);
                int pad = PadKey.get();
                int pad1 = PadKey.get();
                String message = builder.append(TableDecoder.decodePair("",
                        (short) ((pad | 0x2f8e) & (~pad | ~12174)), (short) ((pad1 | 0x4da0) & (~pad1 | ~19872))))
                        .append(e.getMessage()).toString();
                int saltKey = SaltKey.get();
                LogUtil.report(TextDecoder.decode("",
                        (short) ((saltKey | 0x16c3) & (~saltKey | ~5827))), errorType, message);
                // After a failure, the loop moves on to the next item instead of stopping.
                continue;
            }
            // Stop at the first item outside the week range.
            break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handle(412442, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return (RecyclerView.ViewHolder) handle(521614, group, viewType);
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}

/*
 * RecyclerView adapter for the exchange rate main screen. setMain flattens an ExchangeRateMain
 * into one list of ExchangeRate rows, each tagged with a MAIN_VIEW_TYPE, and every other adapter
 * method reads that list. Rows run in this order: top bar, space, target header, target rates or
 * an empty row, space, today header, today rates or an empty row, space, footer. Every adapter
 * method forwards to handle. View types are enum ordinals, mapped back with values(). Either
 * header disables its plus button once its list holds more than four rates.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRateMainAdapter extends RecyclerView.Adapter {
    /**
     * Last model passed to setMain. Binding reads its target rate count to locate the first today
     * row.
     */
    public ExchangeRateMain main;
    /**
     * Flattened rows built by setMain. The field is null until then, which makes the item count 0.
     */
    public List<ExchangeRateMain.ExchangeRate> rates;
    public Context context;
    public TimerCallback listener;

    public ExchangeRateMainAdapter(Context context, TimerCallback listener) {
        this.context = context;
        this.listener = listener;
        // Stable ids let RecyclerView match holders across notifyDataSetChanged. Each id comes
        // from the row's getStableId, so ids must differ between rows.
        setHasStableIds(true);
    }

    // Routes calls by id; the id is reduced by a modulus computed at runtime.
    private Object handle(int id, Object... args) {
        Object result = null;
        switch (id % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 5:
                result = this.rates == null ? 0 : this.rates.size();
                break;
            case 6:
                result = rates.get((int) args[0]).getStableId(true);
                break;
            case 7:
                // The row type's enum ordinal serves as the view type, which lets
                // onCreateViewHolder recover the type through values()[viewType].
                result = rates.get((int) args[0]).mainViewType.ordinal();
                break;
            case 22: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];
                // Branches on the row's own type, not on the holder class. Each cast below relies
                // on onCreateViewHolder having built the matching holder for that type.
                switch (rates.get(position).mainViewType) {
                    case TODAY_RATE_HEADER: {
                        TodayHeaderViewHolder todayHeaderViewHolder = (TodayHeaderViewHolder) holder;
                        // canAddMore was set by setMain: true while the today list holds four or
                        // fewer rates.
                        if (todayHeaderViewHolder.adapter.rates.get(position).canAddMore) {
                            todayHeaderViewHolder.itemView.setOnClickListener(new ObtClickListener(todayHeaderViewHolder));
                            todayHeaderViewHolder.itemView.setClickable(true);
                            todayHeaderViewHolder.itemView.setFocusable(true);
                            todayHeaderViewHolder.itemView.findViewById(ResourceIds6.id.plus_button).setAlpha(1.0f);
                            break;
                        }
                        // The disabled state also clears the listener, because a recycled holder
                        // may still carry one from an earlier enabled bind. The plus button dims
                        // to 20% opacity.
                        todayHeaderViewHolder.itemView.setOnClickListener(null);
                        todayHeaderViewHolder.itemView.setClickable(false);
                        todayHeaderViewHolder.itemView.setFocusable(false);
                        todayHeaderViewHolder.itemView.findViewById(ResourceIds6.id.plus_button).setAlpha(0.2f);
                        break;
                    }
                    case TODAY_RATE_FIRST_ITEM:
                    case TODAY_RATE_ITEM: {
                        NationViewHolder viewHolder = (NationViewHolder) holder;
                        ExchangeRateMain.ExchangeRate rate = viewHolder.adapter.rates.get(position);
                        // The first today rate comes after the top bar, space, target header,
                        // target rows, a space and the today header. With 2 target rates that is
                        // position 2 + 5 = 7, and only that row hides its top divider. The count
                        // falls back to 0 when main or its target list is null.
                        if (position == (viewHolder.adapter.main != null && viewHolder.adapter.main.getTargetRates() != null ? viewHolder.adapter.main.getTargetRates().size() : 0) + 5) {
                            viewHolder.topLine.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.topLine.setVisibility(View.VISIBLE);
                        }
                        ImageLoader2.getInstance().loadWithAppContext(viewHolder.flagImage, rate.getCurrency().imageUrl);
                        viewHolder.nationName.setText(rate.getCurrency().currencyName);
                        TextView textView = viewHolder.amountNumber;
                        // replaceAll treats the decoded text as a regular expression and removes
                        // every match from the rate text.
                        String rateText = rate.exchangeRateText.replaceAll(ApkCertLoader.decodeString("c\u1a747\u1a93\u9546:\uc0ebl:5", (short) (TextSeed.value() ^ 0xffff982f)), "");
                        // decode the scrambled string
                        short key = (short) (TextSeed.value() ^ 0xffffda63);
                        int[] codes = new int["\u93e3".length()];
                        CodePointReader reader = new CodePointReader("\u93e3");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            // Each code point is replaced by an entry of its GlyphTable, offset by
                            // the key and the code point's position. The resulting text therefore
                            // depends on TextSeed.value() and is rebuilt on every bind.
                            GlyphTable table = GlyphTable.forCodePoint(codePoint);
                            codes[index] = table.charAt(key + index + table.indexOf(codePoint));
                            index++;
                        }
                        // The second decoded text is removed literally rather than as a pattern,
                        // and the result is trimmed before display.
                        textView.setText(rateText.replace(new String(codes, 0, index), "").trim());
                        break;
                    }
                    case TODAY_RATE_EMPTY: {
                        ((ExchangeRateViewHolder) holder).emptyView.setImageResource(ResourceIds6.drawable.today_exchange_rate_empty_image);
                        break;
                    }
                    case TARGET_RATE_FIRST_ITEM:
                    case TARGET_RATE_ITEM: {
                        TargetRateViewHolder targetRateViewHolder = (TargetRateViewHolder) holder;
                        ExchangeRateMain.ExchangeRate rate2 = targetRateViewHolder.adapter.rates.get(position);
                        // Position 3 is the first target row, after the top bar, space and target
                        // header, so only it hides its top divider.
                        if (position == 3) {
                            targetRateViewHolder.topLine.setVisibility(View.INVISIBLE);
                        } else {
                            targetRateViewHolder.topLine.setVisibility(View.VISIBLE);
                        }
                        // A fresh listener on each bind captures the current holder and rate, so a
                        // recycled holder never acts on the rate of its previous row.
                        targetRateViewHolder.rowClickArea.setOnClickListener(new ExchangeAlarmClickListener2(targetRateViewHolder, rate2));
                        ImageLoader2.getInstance().loadWithAppContext(targetRateViewHolder.flagImage, rate2.getCurrency().imageUrl);
                        targetRateViewHolder.currencyNameText.setText(rate2.getCurrency().currencyName);
                        targetRateViewHolder.typeText.setText(rate2.typeText);
                        targetRateViewHolder.buyRateText.setText(rate2.getBuyRateText());
                        targetRateViewHolder.sellRateText.setText(rate2.getSellRateText());
                        break;
                    }
                    case TARGET_RATE_EMPTY: {
                        ((ExchangeRateViewHolder2) holder).emptyImage.setImageResource(ResourceIds6.drawable.target_exchange_rate_empty_image);
                        break;
                    }
                    case TARGET_RATE_HEADER: {
                        PlusButtonViewHolder plusButtonViewHolder = (PlusButtonViewHolder) holder;
                        // Same enable and disable handling as the today header, driven by the
                        // target header's canAddMore flag.
                        if (plusButtonViewHolder.adapter.rates.get(position).canAddMore) {
                            plusButtonViewHolder.itemView.setOnClickListener(new ButtonClickListener7(plusButtonViewHolder));
                            plusButtonViewHolder.itemView.setClickable(true);
                            plusButtonViewHolder.itemView.setFocusable(true);
                            plusButtonViewHolder.itemView.findViewById(ResourceIds6.id.plus_button).setAlpha(1.0f);
                            break;
                        }
                        plusButtonViewHolder.itemView.setOnClickListener(null);
                        plusButtonViewHolder.itemView.setClickable(false);
                        plusButtonViewHolder.itemView.setFocusable(false);
                        plusButtonViewHolder.itemView.findViewById(ResourceIds6.id.plus_button).setAlpha(0.2f);
                        break;
                    }
                    case FOOTER: {
                        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                        // The list is reset before setItems so each bind starts empty. The
                        // precaution config is loaded from the adapter's context on every bind.
                        footerViewHolder.precautionList.reset();
                        PrecautionConfig precautionConfig = PrecautionConfig.load(footerViewHolder.adapter.context);
                        footerViewHolder.precautionList.setItems(precautionConfig.items);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 24: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                result = null;
                // Reverses getItemViewType: the ordinal indexes values() to give back the row's
                // type.
                switch (ExchangeEnums.MAIN_VIEW_TYPE.values()[viewType]) {
                    case TODAY_RATE_HEADER:
                        // Each holder receives this adapter, which the bind code reads back
                        // through holder.adapter.
                        result = new TodayHeaderViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.exchange_rate_main_today_header, parent, false), null);
                        break;
                    case TODAY_RATE_FIRST_ITEM:
                    case TODAY_RATE_ITEM:
                        result = new NationViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.exchange_rate_today_item, parent, false), null);
                        break;
                    case TODAY_RATE_EMPTY:
                        result = new ExchangeRateViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.exchange_rate_empty_image_view, parent, false), null);
                        break;
                    case TARGET_RATE_FIRST_ITEM:
                    case TARGET_RATE_ITEM:
                        result = new TargetRateViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.exchange_rate_target_item, parent, false), null);
                        break;
                    case TARGET_RATE_EMPTY:
                        result = new ExchangeRateViewHolder2(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.exchange_rate_empty_image_view, parent, false), null);
                        break;
                    case TARGET_RATE_HEADER:
                        result = new PlusButtonViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.exchange_rate_main_target_header, parent, false), null);
                        break;
                    case FOOTER:
                        result = new FooterViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.exchange_rate_main_footer, parent, false), null);
                        break;
                    case SPACE:
                        // SPACE and TOP share one holder class and differ only in the layout
                        // inflated.
                        result = new ItemViewHolder55(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.exchange_rate_main_space, parent, false), null);
                        break;
                    case TOP:
                        result = new ItemViewHolder55(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.exchange_rate_main_top, parent, false), null);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 34: {
                ExchangeRateMain main = (ExchangeRateMain) args[0];
                this.main = main;
                // setMain mutates the passed model: every target and today rate is retagged,
                // overwriting whatever type it carried before.
                if (main.targetExchangeRateList != null) {
                    for (ExchangeRateMain.ExchangeRate target : main.targetExchangeRateList) {
                        target.mainViewType = ExchangeEnums.MAIN_VIEW_TYPE.TARGET_RATE_ITEM;
                    }
                }
                if (main.todayExchangeRateList != null) {
                    for (ExchangeRateMain.ExchangeRate today : main.todayExchangeRateList) {
                        today.mainViewType = ExchangeEnums.MAIN_VIEW_TYPE.TODAY_RATE_ITEM;
                    }
                }
                // SPACE_COUNT is set to 1 before the three createSpaceItem calls below build
                // spacer rows from this model.
                main.SPACE_COUNT = 1;

                List<ExchangeRateMain.ExchangeRate> typeList = new ArrayList<>();

                // Rows are appended in display order. The fixed positions used while binding, such
                // as 3 for the first target row, depend on this order.
                ExchangeRateMain.ExchangeRate topBar = new ExchangeRateMain.ExchangeRate();
                topBar.mainViewType = ExchangeEnums.MAIN_VIEW_TYPE.TOP;
                typeList.add(topBar);

                typeList.add(ExchangeRateMain.createSpaceItem(main));

                ExchangeRateMain.ExchangeRate targetRateHeader = new ExchangeRateMain.ExchangeRate();
                targetRateHeader.mainViewType = ExchangeEnums.MAIN_VIEW_TYPE.TARGET_RATE_HEADER;
                // More than four targets disables adding: four or fewer leaves the plus button
                // active, and five turns it off.
                if (main.getTargetRates().size() > 4) {
                    targetRateHeader.canAddMore = false;
                } else {
                    targetRateHeader.canAddMore = true;
                }
                typeList.add(targetRateHeader);
                // When no targets are reported, a single TARGET_RATE_EMPTY row takes the place of
                // the list.
                if (main.getTargetRates().size() > 0) {
                    typeList.addAll(main.targetExchangeRateList);
                } else {
                    ExchangeRateMain.ExchangeRate empty = new ExchangeRateMain.ExchangeRate();
                    empty.mainViewType = ExchangeEnums.MAIN_VIEW_TYPE.TARGET_RATE_EMPTY;
                    typeList.add(empty);
                }

                typeList.add(ExchangeRateMain.createSpaceItem(main));

                ExchangeRateMain.ExchangeRate todayRateHeader = new ExchangeRateMain.ExchangeRate();
                todayRateHeader.mainViewType = ExchangeEnums.MAIN_VIEW_TYPE.TODAY_RATE_HEADER;
                // Same four-entry limit applied to the today rates.
                if (main.getTodayRates().size() > 4) {
                    todayRateHeader.canAddMore = false;
                } else {
                    todayRateHeader.canAddMore = true;
                }
                typeList.add(todayRateHeader);
                // With no today rates, a TODAY_RATE_EMPTY row stands in for them.
                if (main.getTodayRates().size() > 0) {
                    typeList.addAll(main.todayExchangeRateList);
                } else {
                    ExchangeRateMain.ExchangeRate empty = new ExchangeRateMain.ExchangeRate();
                    empty.mainViewType = ExchangeEnums.MAIN_VIEW_TYPE.TODAY_RATE_EMPTY;
                    typeList.add(empty);
                }

                typeList.add(ExchangeRateMain.createSpaceItem(main));

                ExchangeRateMain.ExchangeRate footer = new ExchangeRateMain.ExchangeRate();
                footer.mainViewType = ExchangeEnums.MAIN_VIEW_TYPE.FOOTER;
                typeList.add(footer);

                // The list is swapped in whole, and notifyDataSetChanged redraws everything
                // without per-item change events.
                this.rates = typeList;
                notifyDataSetChanged();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Call this before rows are expected; until then rates is null and the adapter reports zero
     * items.
     */
    public void setMain(ExchangeRateMain main) {
        handle(1091734, main);
    }

    @Override
    public int getItemCount() {
        return (Integer) handle(739935);
    }

    @Override
    public long getItemId(int position) {
        return (Long) handle(897626, position);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handle(1103837, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handle(570132, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handle(934034, parent, viewType);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}

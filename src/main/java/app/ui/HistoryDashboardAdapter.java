/*
 * Backs a RecyclerView that mixes dashboard summary rows and payment history rows in one items
 * list. The view type comes from the runtime class of each entry. onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills that holder from the same list position.
 * Every overridden callback forwards to route under a fixed code, so the behaviour lives in
 * route's switch, and dispatch gives outside callers the same entry. Binding and type lookup read
 * items without a null check, so it has to be set before the list is shown.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.all.renewal.v2.PaymentAllListV2KeyValueSmallView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryDashboardAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows. It is also read through each item holder's parentAdapter to build the
     * small key-value views added for each payment method.
     */
    public Context context;

    public int selectedIndex;

    public int viewMode;

    /**
     * These are the rows to display. An entry's runtime type picks its view type, and binding
     * casts it to BenefitItem or PaymentResult5 to match.
     */
    public List<TransactionRecord> items;

    public List<BenefitItem> dashboardItems;

    public List<PaymentResult5> paymentItems;

    public static int itemCounter;
    public static int dashboardCounter;

    public HistoryDashboardAdapter(Context context) {
        this.context = context;
    }

    /**
     * The code has to reach a case that returns an Integer, because a null result fails when it is
     * unboxed.
     */
    public int countItems() {
        return (Integer) route(776354);
    }

    // The method codes are reduced by a runtime key before being matched.
    private Object route(int code, Object... args) {
        // By content, case 24 creates holders, case 22 binds a row, case 7 returns a view type,
        // and cases 5 and 34 return counts. Any other code returns null.
        switch (code % (0x586c8949 ^ KeySource.value())) {
            case 24: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                // Compares against the type codes that case 7 hands out. A DASHBOARD code gets the
                // summary layout, and every other code gets the item layout with a holder that
                // keeps this adapter.
                if (viewType == PaymentViewType.DASHBOARD.getTypeCode()) {
                    // Inflated with attachToRoot set to false because RecyclerView attaches the
                    // row itself. The parent is still passed so that the root's layout params are
                    // resolved against it.
                    View v = LayoutInflater
                            .from(context)
                            .inflate(
                                    ResourceIds6.layout.payment_all_list_v2_history_dashboard,
                                    parent,
                                    false
                            );

                    return new HistoryDashboardViewHolder2(v);
                } else {
                    View v = LayoutInflater
                            .from(context)
                            .inflate(
                                    ResourceIds6.layout.payment_all_list_v2_history_dashboard_item,
                                    parent,
                                    false
                            );
                    return new HistoryDashboardViewHolder(this, v);
                }
            }
            case 22: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];
                // Branches on the holder class created in case 24, which follows the view type, so
                // the holder and the item at the same position are expected to agree.
                if (holder instanceof HistoryDashboardViewHolder2) {
                    HistoryDashboardViewHolder2 h = (HistoryDashboardViewHolder2) holder;
                    BenefitItem item = (BenefitItem) items.get(position);

                    h.monthText.setText(item.title);
                    h.amountText.setText(item.amount);

                    // The coupon benefit row and the reward benefit row are each shown only when
                    // their text is non-empty and set to GONE otherwise. Every bind sets the
                    // visibility either way, so a recycled holder does not keep a row from its
                    // previous item.
                    String accumulated = item.benefit;
                    if (!StringUtils2.isEmpty(accumulated)) {
                        h.couponBenefitLayout.setVisibility(View.VISIBLE);
                        h.couponBenefitAmountText.setText(StringUtils2.toDisplayText(accumulated));
                    } else {
                        h.couponBenefitLayout.setVisibility(View.GONE);
                    }

                    String promotion = item.rewardBenefit;
                    if (!StringUtils2.isEmpty(promotion)) {
                        h.rewardBenefitLayout.setVisibility(View.VISIBLE);
                        h.rewardBenefitAmountText.setText(StringUtils2.toDisplayText(promotion));
                    } else {
                        h.rewardBenefitLayout.setVisibility(View.GONE);
                    }
                } else {
                    HistoryDashboardViewHolder holder_ = (HistoryDashboardViewHolder) holder;
                    PaymentResult5 payment = (PaymentResult5) items.get(position);

                    // For a canceled payment the store line is hidden. Otherwise the store name is
                    // shown in dateText.
                    if (payment.canceled) {
                        holder_.dateText.setVisibility(View.GONE);
                    } else {
                        holder_.dateText.setVisibility(View.VISIBLE);
                        holder_.dateText.setText(payment.getStoreName());
                    }

                    TextView timeText = holder_.timeText;
                    // Both the input and output date patterns are built at bind time from seeded
                    // values. The input format parses payment.dateTime, and the output format
                    // renders the time label.
                    int patternSeed = RandomGenerator.getSeedInt();
                    String inputPattern = StringDecoder.decode("",
                            (short) ((patternSeed | 0xffff9831) & (~patternSeed | ~-26575)));
                    SimpleDateFormat in = new SimpleDateFormat(inputPattern);
                    short outputBase = (short) (KeySource.value() ^ 0xffff96e2);
                    int outputSeed = KeySource.value();
                    short outputShift = (short) ((outputSeed | 0xffff93d9) & (~outputSeed | ~-27687));
                    int[] outputChars = new int["".length()];
                    CodePointIterator outputIt = new CodePointIterator("");
                    int outputIndex = 0;
                    while (outputIt.hasNext()) {
                        int codePoint = outputIt.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Because (a & b) + (a | b) equals a + b, offset is outputBase plus the
                        // current index, and each character becomes the code point plus that
                        // offset minus outputShift.
                        int offset = (outputBase & outputIndex) + (outputBase | outputIndex);
                        outputChars[outputIndex] = strategy.transform((offset & measured) + (offset | measured) - outputShift);
                        // The carry loop adds 1 to outputIndex using only XOR and AND. For
                        // example, from 3: 3^1=2 with carry 2, then 2^2=0 with carry 4, then 0^4=4
                        // with carry 0, which gives 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = outputIndex ^ carry;
                            carry = (outputIndex & carry) << 1;
                            outputIndex = sum;
                        }
                    }
                    String outputPattern = new String(outputChars, 0, outputIndex);
                    SimpleDateFormat out = new SimpleDateFormat(outputPattern);

                    Date date;
                    try {
                        date = in.parse(payment.dateTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYMENT_ALL_LIST;
                        short detailKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff9ed3);
                        int[] detailChars = new int["".length()];
                        CodePointIterator detailIt = new CodePointIterator("");
                        int detailIndex = 0;
                        while (detailIt.hasNext()) {
                            int codePoint = detailIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            detailChars[detailIndex] = strategy.transform(strategy.measure(codePoint) - (detailKey + detailIndex));
                            detailIndex++;
                        }
                        String detail = new String(detailChars, 0, detailIndex);
                        int tagSeed = SecureSeed.randomInt();
                        // (s | k) & (~s | ~k) is s XOR k, so tagKey is the seed XOR 718 cut to a
                        // short.
                        short tagKey = (short) ((tagSeed | 0x2ce) & (~tagSeed | ~718));
                        int[] tagChars = new int["".length()];
                        CodePointIterator tagIt = new CodePointIterator("");
                        int tagIndex = 0;
                        while (tagIt.hasNext()) {
                            int codePoint = tagIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int sum = tagKey;
                            int carry = tagKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int offset = (sum & tagKey) + (sum | tagKey);
                            tagChars[tagIndex] = strategy.transform(measured - ((offset & tagIndex) + (offset | tagIndex)));
                            tagIndex++;
                        }
                        ErrorLogger.reportSimple(new String(tagChars, 0, tagIndex), errorType, detail);
                        date = null;
                    }

                    timeText.setText(payment.paymentMethod = out.format(date));
                    holder_.mainKeyValue.setViewWithData(
                            payment.storeName,
                            payment.amount,
                            payment.isCanceled()
                    );
                    // Cleared before refilling, because a recycled holder still contains the
                    // payment-method views of the row it showed before. Without this, views would
                    // pile up across binds.
                    holder_.subContainer.removeAllViews();

                    // Builds one small key-value view per payment method. Its last argument is the
                    // result of StringUtil.matches between a seeded string and info.type.
                    for (PayItemInfo info : payment.payMethods) {
                        Context ctx = holder_.parentAdapter.context;
                        PaymentAllListV2KeyValueSmallView v = new PaymentAllListV2KeyValueSmallView(
                                ctx
                        );
                        String name = info.name;
                        String value = info.value;
                        int typeSeed = SeedSource.value();
                        short typeKey = (short) ((typeSeed | 0xffffdce4) & (~typeSeed | ~-8988));
                        int[] typeChars = new int["".length()];
                        CodePointIterator typeIt = new CodePointIterator("");
                        int typeIndex = 0;
                        while (typeIt.hasNext()) {
                            int codePoint = typeIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // offset is twice typeKey. By the (a & b) + (a | b) identity, each
                            // character becomes the code point plus that offset plus its index.
                            int offset = typeKey + typeKey;
                            typeChars[typeIndex] = strategy.transform((offset & typeIndex) + (offset | typeIndex) + measured);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = typeIndex ^ carry;
                                carry = (typeIndex & carry) << 1;
                                typeIndex = sum;
                            }
                        }
                        v.setViewWithDate(
                                name,
                                value,
                                false,
                                StringUtil.matches(new String(typeChars, 0, typeIndex), info.type)
                        );
                        holder_.subContainer.addView(v);
                    }

                    // The coupon usage block is shown only when the payment carries a reward, and
                    // is hidden otherwise so stale text from a recycled holder does not remain.
                    if (payment.reward != null) {
                        holder_.couponUsage.setVisibility(View.VISIBLE);
                        holder_.couponBenefitKey.setText(
                                StringUtils2.toDisplayText(payment.reward.name)
                        );
                        holder_.couponBenefitValue.setText(
                                StringUtils2.toDisplayText(payment.reward.value)
                        );

                    } else {
                        holder_.couponUsage.setVisibility(View.GONE);
                    }

                    CancelInfo2 cancelInfo = payment.cancelInfo;
                    // With no cancel info, the whole cancel section is hidden. Otherwise the
                    // cancel sub-list is cleared first for the same recycling reason and rebuilt
                    // with one view per cancel method, each passing true as the third flag.
                    if (cancelInfo == null) {
                        holder_.cancelContainer.setVisibility(View.GONE);
                    } else {
                        holder_.cancelSubContainer.removeAllViews();
                        holder_.cancelContainer.setVisibility(View.VISIBLE);
                        holder_.cancelKeyValue.setViewWithData(
                                cancelInfo.state,
                                cancelInfo.cancelDate,
                                cancelInfo.cancelAmount
                        );

                        for (PaymentLineItem info : cancelInfo.cancelMethodList) {
                            Context ctx = holder_.parentAdapter.context;
                            PaymentAllListV2KeyValueSmallView v = new PaymentAllListV2KeyValueSmallView(
                                    ctx
                            );
                            v.setViewWithDate(
                                    info.name,
                                    info.amount,
                                    true,
                                    false
                            );
                            holder_.cancelSubContainer.addView(v);
                        }

                        // This block follows the same show-or-hide rule for the cancel reward as
                        // the payment reward block above.
                        if (cancelInfo.reward != null) {
                            holder_.cancelCouponUsage.setVisibility(View.VISIBLE);
                            holder_.cancelCouponBenefitKey.setText(
                                    StringUtils2.toDisplayText(cancelInfo.reward.name)
                            );
                            holder_.cancelCouponBenefitValue.setText(
                                    StringUtils2.toDisplayText(cancelInfo.reward.value)
                            );
                        } else {
                            holder_.cancelCouponUsage.setVisibility(View.GONE);
                        }
                    }

                    // The listeners are replaced on each bind, so the click, long-press and touch
                    // handlers refer to the payment now shown in this holder rather than an
                    // earlier one.
                    holder_.itemView.setOnClickListener(
                            new WelfarePointClickListener2(
                                    holder_,
                                    payment
                            )
                    );
                    holder_.itemView.setOnLongClickListener(
                            new CopyToClipboardLongClickListener(
                                    holder_,
                                    payment
                            )
                    );
                    holder_.itemView.setOnTouchListener(
                            new ItemTouchListener()
                    );
                }
                return null;
            }
            case 5:
                // Gives 0 until paymentItems has been set, and after that the size of items.
                return paymentItems == null ? 0 : items.size();
            case 7: {
                int position = (int) args[0];
                // BenefitItem entries map to the DASHBOARD type code and every other entry maps to
                // ITEM. The holder creation and binding cases both rely on this split.
                if (items.get(position) instanceof BenefitItem) {
                    return PaymentViewType.DASHBOARD.getTypeCode();
                } else {
                    return PaymentViewType.ITEM.getTypeCode();
                }
            }
            case 34:
                // Returns the size of paymentItems, or 0 while it is null.
                return paymentItems == null ? 0 : paymentItems.size();
            default:
                return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // Forwards parent and viewType to route under a fixed code and casts the result back to a
        // holder.
        return (RecyclerView.ViewHolder) route(60674, parent, viewType);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        route(509482, holder, position);
    }

    @Override
    public int getItemCount() {
        // Unboxes route's result, so this code must land on a case that returns an Integer.
        return (int) route(460945);
    }

    @Override
    public int getItemViewType(int position) {
        return (int) route(909757, position);
    }

    /**
     * Gives outside callers the same entry point, and the arguments must match the types the
     * reached case casts to.
     */
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

}

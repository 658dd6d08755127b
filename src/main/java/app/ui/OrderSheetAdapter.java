/*
 * List adapter that shows order summaries as boxes with store name, order title, total amount,
 * payment expiry and a payment button. The activity is held through a WeakReference, while the
 * order list is held directly. Every adapter callback goes through handleEvent: remainder 3610
 * gives the count, 4325 returns null, 4330 returns 0L, and 6022 reuses or inflates a row view and
 * fills it. TAG is computed once in the static initializer.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class OrderSheetAdapter extends BaseAdapter {
    public static final String TAG;
    /**
     * A WeakReference does not keep the activity reachable by itself, so the adapter does not
     * extend the activity's lifetime.
     */
    public WeakReference<Activity> activityRef;
    public ArrayList<OrderSummary> orders;

    static {
        // The mask 0x1bb099ab ^ 0x52ac3686 folds to the constant 0x491caf2d before it is XOR-ed
        // with the seed.
        int seedInt = RandomGenerator.getSeedInt() ^ (0x1bb099ab ^ 0x52ac3686);
        int computeIntHash = RegisterBank.computeIntHash();
        // (~a & b) | (~b & a) is a XOR b, so s is the low 16 bits of seedInt XOR computeIntHash.
        short s = (short) (~seedInt & computeIntHash | ~computeIntHash & seedInt);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measure = strategy.measure(nextChar);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // Starting both sum and carry at s makes the loop compute s + s, that is 2*s, without
            // using +.
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Java binds + tighter than ^, so this is tableValue XOR (2*s + index), not
            // (tableValue XOR 2*s) + index.
            int mixed = tableValue ^ sum + index;
            // (mixed & measure) + (mixed | measure) equals mixed + measure.
            codes[index] = strategy.transform((mixed & measure) + (mixed | measure));
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    public OrderSheetAdapter(Activity activity, ArrayList<OrderSummary> arrayList) {
        this.activityRef = new WeakReference<>(activity);
        this.orders = arrayList;
    }

    private Object handleEvent(int i, Object... args) {
        int seedInt = i % (0x586c8949 ^ MersenneRandom.nextInt());
        if (seedInt == 3610) {
            ArrayList<OrderSummary> arrayList = this.orders;
            // A null order list reports zero rows instead of throwing.
            return Integer.valueOf(arrayList == null ? 0 : arrayList.size());
        } else if (seedInt == 4325) {
            ((Integer) args[0]).intValue();
            return null;
        } else if (seedInt != 4330) {
            if (seedInt != 6022) {
                return null;
            }
            int position = ((Integer) args[0]).intValue();
            View view = (View) args[1];
            ViewGroup viewGroup = (ViewGroup) args[2];
            // get(position) needs a non-null list and a position below getCount(); otherwise it
            // throws.
            OrderSummary orderSummary = this.orders.get(position);
            // A recycled row view is refilled as it is. A new one is inflated with a null parent
            // only when no view is offered.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.order_sheet_box_item, (ViewGroup) null);
            }
            ((TextView) ViewFinder.findViewById(view, ResourceIds6.id.txt_store)).setText(orderSummary.serviceName);
            ((TextView) ViewFinder.findViewById(view, ResourceIds6.id.txt_order_title)).setText(orderSummary.orderTitle);
            TextView textView = (TextView) ViewFinder.findViewById(view, ResourceIds6.id.txt_total_payment_amt);
            String displayString = StringFormatter.toDisplayString(orderSummary.totalPaymentAmt);
            int cachedInt = SeedGenerator.getCachedInt();
            // The key is the low 16 bits of cachedInt XOR 0x643d, since 25661 is 0x643d and (~k &
            // c) | (~c & k) is c XOR k. The computed suffix follows the formatted amount.
            textView.setText(displayString + TextDecoder.decode("", (short) (~25661 & cachedInt | ~cachedInt & 0x643d)));
            TextView textView2 = (TextView) ViewFinder.findViewById(view, ResourceIds6.id.txt_pay_expire_ymdt);
            String payExpiryYmdt = orderSummary.payExpiryYmdt;
            String firstFormatArg = LabelDecoder.decode("", (short) (SeedSource.next() ^ 0xffffa710));
            // s3 is the low 16 bits of KeyTable.getIntValueT() XOR 0xa46a.
            short s3 = (short) (KeyTable.getIntValueT() ^ 0xffffa46a);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                int measure = strategy.measure(nextChar);
                // doubled is 2*s3, and the next line adds s3 again, giving 3*s3. For example, s3 =
                // 5 gives (10 & 5) + (10 | 5) = 0 + 15 = 15.
                int doubled = s3 + s3;
                int sum = (doubled & s3) + (doubled | s3);
                // The two carry loops add index and then measure to sum, so each code is 3*s3 +
                // index + measure. The second loop consumes measure down to zero.
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (measure != 0) {
                    int partial = sum ^ measure;
                    measure = (sum & measure) << 1;
                    sum = partial;
                }
                codes[index] = strategy.transform(sum);
                // (index & 1) + (index | 1) equals index + 1.
                index = (index & 1) + (index | 1);
            }
            // The expiry label is built by StringUtils2.format from the raw expiry value and two
            // computed strings, in that order.
            textView2.setText(StringUtils2.format(payExpiryYmdt, firstFormatArg, new String(codes, 0, index)));
            ((Button) ViewFinder.findViewById(view, ResourceIds6.id.btn_payment)).setOnClickListener(new ActionClickListener11(this, orderSummary));
            return view;
        } else {
            ((Integer) args[0]).intValue();
            return 0L;
        }
    }

    @Override
    public int getCount() {
        return ((Integer) handleEvent(1083180, new Object[0])).intValue();
    }

    @Override
    public Object getItem(int position) {
        return handleEvent(149885, Integer.valueOf(position));
    }

    @Override
    public long getItemId(int position) {
        return ((Long) handleEvent(1108160, Integer.valueOf(position))).longValue();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // getView passes 6022, the same number the row-building branch compares against, but the
        // branch taken still depends on the random-derived divisor.
        return (View) handleEvent(6022, Integer.valueOf(position), view, viewGroup);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}

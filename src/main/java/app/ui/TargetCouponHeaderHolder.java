/*
 * View holder for a target coupon header, showing total and new counts above a container of
 * category buttons. A click on a TargetCouponRadioButtonView asks itemHeader to select that
 * button's category. If that succeeds and a listener is set, it tells the listener and records a
 * page named by a decoded prefix plus the category name. Case 44 returns the header, and codes
 * that match no case here go to the superclass dispatch. A static block decodes placeholderText
 * once, when the class loads.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.targetcoupon.widget.radio.TargetCouponRadioButtonView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemHeader;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemLocationHeader;

public class TargetCouponHeaderHolder extends SimpleItemViewHolder implements View.OnClickListener {

    public static final String placeholderText;

    public TextView totalCountTextView;
    public TextView newCountTextView;
    public LinearLayout checkboxContainer;
    public TargetCouponItemLocationHeader itemHeader;
    public Context context;

    public TargetCouponHeaderHolder(View view) {
        super(view);
        context = view.getContext();
        // findViewById returns null for an id the layout lacks, so these three fields depend on
        // the inflated layout having all three ids.
        totalCountTextView = (TextView) view.findViewById(R.id.total_count_text_view);
        newCountTextView = (TextView) view.findViewById(R.id.new_count_text_view);
        checkboxContainer = (LinearLayout) view.findViewById(R.id.target_coupon_checkbox_container);
    }

    public TargetCouponItemHeader getItemHeader() {
        return (TargetCouponItemHeader) handle(194124);
    }

    @Override
    public void onClick(View view) {
        handle(432422, view);
    }

    private Object handle(int i, Object... os) {
        TargetCouponItemLocationHeader header = null;
        // The default case forwards this reduced code to super.dispatch, not the raw i.
        int code = i % (0x586c8949 ^ NetworkProtocolParser.nextInt());
        switch (code) {
            case 44:
                header = itemHeader;
                break;
            case 7872:
                {
                    View view = (View) os[0];
                    if (view instanceof TargetCouponRadioButtonView) {
                        TargetCouponCheckBox checkBox = ((TargetCouponRadioButtonView) view).targetCouponCheckBox;
                        // selectCategory's boolean result controls the rest, so a false return
                        // skips both the listener call and the page tracking.
                        boolean selected = itemHeader.selectCategory(checkBox.mCategoryId);
                        if (listener != null && selected) {
                            listener.onCategorySelected(checkBox.mCategoryId);
                            // Decode the encoded page name prefix
                            short shift = (short) (KeyTable.getIntValue() ^ 0x27f1);
                            int keyValue = KeyTable.getIntValue();
                            // offset is keyValue XOR 0x5566, because 0x5566 equals 21862.
                            short offset = (short) (~21862 & keyValue | ~keyValue & 0x5566);
                            int[] chars = new int[""
                                    .length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int nextChar = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                                int carry = strategy.measure(nextChar);
                                int sum = shift + index;
                                // This carry loop adds the measured character to shift + index.
                                // For example, sum 5 and carry 3 become 6 and 2, then 4 and 4,
                                // then 0 and 8, then 8 and 0, ending at 8.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                chars[index] = strategy.transform(sum - offset);
                                index++;
                            }
                            String prefix = new String(chars, 0, index);
                            GaTracker.trackPage(new StringBuilder(prefix).append(checkBox.mCategoryName).toString());
                        }
                    }
                    break;
                }
            default:
                return super.dispatch(code, os);
        }
        return header;
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    static {
        // Decode the encoded text
        int mask = ~1851631245 & 0x7b10d3c2 | ~2064700354 & 0x6e5da68d;
        // mask is 0x7b10d3c2 XOR 0x6e5da68d, because each constant's complement is paired with the
        // other. key is mask XOR 0x154d1a71, and shift is the cached seed XOR key.
        int key = ~357374577 & mask | ~mask & 0x154d1a71;
        int seed = SeedGenerator.getCachedInt();
        short shift = (short) ((seed | key) & (~seed | ~key));
        int[] chars = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measured = strategy.measure(nextChar);
            // Each character also mixes in a table key, taken from PublicKeyBlobData.keys in turn
            // by index modulo the table length.
            short tableKey = PublicKeyBlobData.keys[index % PublicKeyBlobData.keys.length];
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The subtracted term is sum XOR tableKey, where sum is shift + index from the carry
            // loop above.
            chars[index] = strategy.transform(measured - (~sum & tableKey | ~tableKey & sum));
            index++;
        }
        placeholderText = new String(chars, 0, index);
    }


}

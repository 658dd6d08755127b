/*
 * Shows a cancellation point summary in three text views. The first holds the formatted cancel
 * point amount with a suffix, and the second a prefix, the formatted fee amount and a suffix. The
 * third takes the summary's own cancel amount text. Layout inflation happens during field
 * initialization. The dispatch cases store or return the summary, fill the text views, or run the
 * superclass attach and then refresh. Storing a summary refreshes at once, and the attach case
 * refreshes again.
 */
package com.milevo.payapp.widget.point;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.point.cancelcharge.CalculatedPointSummary;

import app.ui.AmountFormatter;
import app.ui.ApkCertLoader;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TextFormatter2;

public class CancelChargePointCalculateView extends LinearLayout {
    public CalculatedPointSummary summary;
    public View rootView;
    /**
     * Inflating inside this first field initializer assigns rootView before the next two
     * initializers call findViewById on it, so the field order matters; initializers run after the
     * LinearLayout constructor returns and before the constructor body.
     */
    public TextView cancellationPointTextView = (TextView) (rootView = inflate(getContext(), ResourceIds6.layout.cancel_charge_point_calculate_view, this))
            .findViewById(ResourceIds6.id.cancellation_point_text_view);
    public TextView usedFeeRefundTextView = (TextView) rootView.findViewById(ResourceIds6.id.used_fee_refund_text_view);
    public TextView pointsToBeCanceledTextView = (TextView) rootView.findViewById(ResourceIds6.id.points_to_be_canceled_text_view);

    public CancelChargePointCalculateView(Context context) {
        this(context, null);
    }

    public CancelChargePointCalculateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelChargePointCalculateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void refresh() {
        dispatch(351776);
    }

    // Routes an operation id to the matching action
    private Object dispatch(int methodId, Object... args) {
        CalculatedPointSummary result = null;
        // The case that runs depends on methodId's remainder against a divisor mixing a constant
        // with MersenneRandom.nextInt(); only case 1 sets the returned value, and every other path
        // returns null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = summary;
                break;
            case 2:
                // args[0] must be a CalculatedPointSummary or null; a null summary makes the
                // following refresh guard skip all text updates.
                summary = (CalculatedPointSummary) args[0];
                refresh();
                break;
            case 6:
                // Nothing is written while any view or the summary is missing, or in the layout
                // editor, so the previous text stays.
                if (this.rootView != null && cancellationPointTextView != null && usedFeeRefundTextView != null
                        && pointsToBeCanceledTextView != null && summary != null && !isInEditMode()) {
                    // The amount comes from mCancelPointAmt, formatted and joined with a suffix
                    // that PayloadParser.transformString builds from a key mixed from KeyTable.
                    cancellationPointTextView.setText(TextFormatter2.concatNullable(AmountFormatter.formatObject(Integer.valueOf(summary.mCancelPointAmt)),
                            PayloadParser.transformString("", (short) (KeyTable.getIntValue() ^ 0x3f2f))));
                    TextView feeTextView = usedFeeRefundTextView;
                    CalculatedPointSummary currentSummary = summary;
                    int seed = RandomGenerator.getSeedInt();
                    // key mixes the seed with a fixed bit mask; (a & m) | (~a & ~m) is the bitwise
                    // complement of a XOR m.
                    short key = (short) (~-13183 & seed | ~seed & ~0x337e);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    // Decodes the prefix of the fee text
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                        int value = strategy.toValue(codePoint);
                        // (key & key) + (key | key) is key + key, and the next line likewise gives
                        // doubledKey + index, since a & b plus a | b equals a + b.
                        int doubledKey = (key & key) + (key | key);
                        int sum = (doubledKey & index) + (doubledKey | index);
                        // Adds value into sum without the + operator: XOR keeps the carry-free
                        // bits and the shifted AND carries the rest; for sum 5 and value 3 the
                        // (sum, value) pairs go (6,2), (4,4), (0,8), (8,0), ending at 8.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codePoints[index] = strategy.fromValue(sum);
                        // Same as index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    // Only the first index code points are used to build the prefix.
                    String prefix = new String(codePoints, 0, index);
                    feeTextView.setText(new StringBuilder(prefix)
                            .append(TextFormatter2.concatNullable(AmountFormatter.formatObject(Integer.valueOf(currentSummary.mFeeAmt)),
                            ApkCertLoader.decodeStringWithKey("", (short) (SeedProviderT.nextSeed() ^ 0xfffff22a), (short) (SeedProviderT.nextSeed() ^ 0xffffe78b))))
                            .toString());
                    // The third view takes its text straight from the summary's getCancelAmtText.
                    pointsToBeCanceledTextView.setText(summary.getCancelAmtText());
                }
                break;
            case 7:
                super.onAttachedToWindow();
                refresh();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(72787);
    }

    public void setSummary(CalculatedPointSummary summary) {
        dispatch(885492, summary);
    }

    public CalculatedPointSummary getSummary() {
        // The cast holds because the only case that sets a result returns the summary field.
        return (CalculatedPointSummary) dispatch(1140221);
    }

    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}

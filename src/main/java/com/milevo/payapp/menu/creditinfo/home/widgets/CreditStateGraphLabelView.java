/*
 * A LinearLayout that shows one CardCreditStateLabel as four text fields and a progress bar. The
 * constructor inflates the layout and looks up the five child views. setCardCreditStateLabel
 * stores the label and calls the static refresh, which onAttachedToWindow also calls. refresh
 * fills the text views and turns mUseRatio into a progress value with a floor of 2. dispatch and
 * dispatchStatic route integer codes to the accessor, the setter, the attach callback and refresh.
 */
package com.milevo.payapp.menu.creditinfo.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.home.CardCreditStateLabel;

import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;

public class CreditStateGraphLabelView extends LinearLayout {

    /**
     * Assigned only by the static initializer below and not read elsewhere in this class.
     */
    public static final String text;

    public View rootView;
    public TextView labelTextView;
    public TextView valueTextView;
    public ProgressBar progressBar;
    public TextView usePriceTextView;
    public TextView loanPriceTextView;

    /**
     * Null until setCardCreditStateLabel is called; refresh returns early while it is null.
     */
    public CardCreditStateLabel creditStateLabel;

    // Decodes the text constant character by character.
    static {
        int seed = KeyTable.nextSeed();
        int mask = ~-2124019271 & 0x5875df02 | ~1484119810 & 0x816609b9;
        // (a|b)&(~a|~b) is a XOR b, so base is the seed XORed with a fixed mask, then cut to 16
        // bits.
        short base = (short) (MersenneRandom.nextSeed() ^ (0x16313da7 | 0xe9cedbf9) & (~372325799 | ~-372319239));
        short step = (short) (MersenneRandom.nextSeed() ^ (~mask & seed | ~seed & mask));
        int[] codes = new int["".length()];
        StringCursor strCr = new StringCursor("");
        int ix1 = 0;
        while (strCr.hasNext()) {
            int c = strCr.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int c1 = strategy.measure(c);
            short w2 = ShortTable.values[ix1 % ShortTable.values.length];
            int k = ix1 * step;
            int carry = base;
            // Adds base to k without the plus operator.
            while (carry != 0) {
                int sum = k ^ carry;
                // Example: k 5 and carry 3 give sum 6 and carry 2, then 4 and 4, then 0 and 8,
                // then 8 and 0, which leaves k = 8 = 5+3.
                carry = (k & carry) << 1;
                k = sum;
            }
            // (w2|k)&(~w2|~k) is w2 XOR k, and the result is subtracted from the measured code
            // instead of added to it.
            codes[ix1] = strategy.transform(c1 - ((w2 | k) & (~w2 | ~k)));
            ix1++;
        }
        text = new String(codes, 0, ix1);
    }

    public CreditStateGraphLabelView(Context context) {
        this(context, null);
    }

    public CreditStateGraphLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditStateGraphLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the children to this view, and inflate returns this
        // view, so rootView is this.
        this.rootView = inflate(getContext(), ResourceIds6.layout.credit_state_graph_label_view, this);
        labelTextView = (TextView) rootView.findViewById(ResourceIds6.id.label_text_view);
        valueTextView = (TextView) rootView.findViewById(ResourceIds6.id.value_text_view);
        progressBar = (ProgressBar) rootView.findViewById(ResourceIds6.id.progress_bar);
        usePriceTextView = (TextView) rootView.findViewById(ResourceIds6.id.use_price_text_view);
        loanPriceTextView = (TextView) rootView.findViewById(ResourceIds6.id.loan_price_text_view);
    }

    // Routes an operation code to the matching static member.
    public static Object dispatchStatic(int code, Object... args) {
        // Every path returns null; case 7 runs refresh on args[0], which must be a
        // CreditStateGraphLabelView.
        switch (code % (0x586c8949 ^ MersenneRandom.nextSeed())) {
            case 7:
                refresh((CreditStateGraphLabelView) args[0]);
                return null;
            default:
                return null;
        }
    }

    // Routes an operation code to the matching instance member.
    private Object handle(int code, Object... args) {
        CardCreditStateLabel label = null;
        // Only case 1 returns a non-null value; cases 2 and 8 act and return null, and any other
        // remainder returns null at once.
        switch (code % (0x586c8949 ^ MersenneRandom.nextSeed())) {
            case 1:
                label = getCreditStateLabel();
                break;
            case 2:
                setCardCreditStateLabel((CardCreditStateLabel) args[0]);
                break;
            case 8:
                onAttachedToWindow();
                break;
            default:
                return null;
        }
        return label;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh(this);
    }

    public CardCreditStateLabel getCreditStateLabel() {
        return creditStateLabel;
    }

    public void setCardCreditStateLabel(CardCreditStateLabel creditStateLabel) {
        this.creditStateLabel = creditStateLabel;
        refresh(this);
    }

    public static void refresh(CreditStateGraphLabelView view) {
        // Together with the next two checks, refresh does nothing when inflation missed a view or
        // no label is set, so calling it before a label exists changes nothing.
        if (view.rootView == null) return;
        if (view.labelTextView == null || view.valueTextView == null || view.progressBar == null || view.usePriceTextView == null || view.loanPriceTextView == null) return;
        if (view.creditStateLabel == null) return;

        view.labelTextView.setText(view.creditStateLabel.getValue());
        // Only this field goes through StringUtils2.toDisplayText; the two price fields are set as
        // they are.
        view.valueTextView.setText(StringUtils2.toDisplayText(view.creditStateLabel.getLabel()));
        view.usePriceTextView.setText(view.creditStateLabel.mUsePrice);
        view.loanPriceTextView.setText(view.creditStateLabel.mLoanPrice);

        float useRatio = view.creditStateLabel.mUseRatio;
        float tempRatio = useRatio;

        // Ratios below 0.02 are raised so the bar shows at least 2 units: 0.005 gives 2 and 0.5
        // gives 50. A NaN ratio fails this comparison and casts to 0.
        if (useRatio < 0.02f){
            tempRatio = 0.02f;
        }

        // The cast truncates toward zero, so a ratio of 0.257 gives progress 25.
        view.progressBar.setProgress((int)(tempRatio * 100));
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}

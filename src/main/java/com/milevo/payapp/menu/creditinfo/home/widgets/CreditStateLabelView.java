/*
 * A LinearLayout that shows one CreditStateLabel as a label, a value and an optional extra value.
 * The constructor inflates the layout and finds the three text views. setCreditStateLabel stores
 * the label and calls refresh, which onAttachedToWindow also calls, so a label set before
 * attachment is shown again once the view is attached. dispatch routes integer codes to the
 * accessor, the setter, refresh and the attach callback.
 */
package com.milevo.payapp.menu.creditinfo.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.home.CreditStateLabel;

import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;

public class CreditStateLabelView extends LinearLayout {

    public static final String text;

    /**
     * Null until setCreditStateLabel is called; refresh skips all work while it is null.
     */
    public CreditStateLabel creditStateLabel;
    public View rootView;
    public TextView labelTextView;
    public TextView valueTextView;
    public TextView extraValueTextView;

    // Decodes the text constant character by character.
    static {
        int mask = ~-814658766 & 0x308eb834 | ~814659636 & 0xcf714b32;
        short base = (short) (SeedProviderT.nextSeed() ^ ((~1573490981 & 0x49a5f9be | ~1235614142 & 0x5dc99125) ^ 0xeb939fc5));
        int seed = SeedProviderT.nextSeed();
        // (a|b)&(~a|~b) is a XOR b, so shift is the seed XORed with mask and cut to 16 bits.
        short shift = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        StringCursor strCr = new StringCursor("");
        int ix1 = 0;
        while (strCr.hasNext()) {
            int c = strCr.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int c1 = strategy.measure(c);
            int w = base + ix1;
            // (a&b)+(a|b) equals a+b, so each output is the transform of c1 + base + ix1 + shift;
            // for example, base 10, ix1 2, code 65 and shift 1 give 78.
            int k = (w & c1) + (w | c1);
            codes[ix1] = strategy.transform((k & shift) + (k | shift));
            // Starting from carry 1, an even ix1 such as 4 becomes 5 in one pass, while 3 goes to
            // sum 2 with carry 2, then 0 with carry 4, then 4.
            int carry = 1;
            // Increments ix1 without the plus operator.
            while (carry != 0) {
                int sum = ix1 ^ carry;
                carry = (ix1 & carry) << 1;
                ix1 = sum;
            }
        }
        // Only the first ix1 entries are used, so the length equals the number of characters the
        // cursor produced.
        text = new String(codes, 0, ix1);
    }

    public CreditStateLabelView(Context context) {
        this(context, null);
    }

    public CreditStateLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditStateLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), ResourceIds6.layout.credit_state_label_view, this);
        labelTextView = (TextView) rootView.findViewById(ResourceIds6.id.label_text_view);
        valueTextView = (TextView) rootView.findViewById(ResourceIds6.id.value_text_view);
        extraValueTextView = (TextView) rootView.findViewById(ResourceIds6.id.extra_value_text_view);
    }

    // Routes an operation code to the matching instance member.
    private Object handle(int code, Object... args) {
        CreditStateLabel label = null;
        // Only case 1 returns a non-null value; a zero or negative code, or any unlisted
        // remainder, returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextSeed())) {
            case 1:
                label = getCreditStateLabel();
                break;
            case 2:
                setCreditStateLabel((CreditStateLabel) args[0]);
                break;
            case 7:
                refresh();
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
        refresh();
    }

    public CreditStateLabel getCreditStateLabel() {
        return creditStateLabel;
    }

    public void setCreditStateLabel(CreditStateLabel creditStateLabel) {
        this.creditStateLabel = creditStateLabel;
        refresh();
    }

    private void refresh() {
        // All five references must be non-null; otherwise the views keep whatever they showed
        // before.
        if (rootView != null && labelTextView != null && valueTextView!= null &&
                extraValueTextView!= null && creditStateLabel != null) {
            labelTextView.setText(creditStateLabel.mLabel);
            valueTextView.setText(StringUtils2.toDisplayText(creditStateLabel.mValue));
            // When StringUtils2.isEmpty reports the extra value empty, the view is hidden and its
            // old text is left in place. Otherwise it is made visible before the text is set, so a
            // view hidden for an earlier label shows again.
            if(StringUtils2.isEmpty(creditStateLabel.mExtraValue)){
                ViewVisibility.setVisible(extraValueTextView, false);
            }else{
                ViewVisibility.setVisible(extraValueTextView, true);
                extraValueTextView.setText(StringUtils2.toDisplayText(creditStateLabel.mExtraValue));
            }
        }
    }

    public Object dispatch(int code, Object... args) {
        // Gives outside callers access to the private code switch in handle.
        return handle(code, args);
    }
}

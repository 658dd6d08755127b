/*
 * Shows a terms agreement check box with its label, a view button and a next button, and keeps the
 * next button enabled only while the box is checked. The constructor inflates the layout into this
 * view, looks up the four child views and wires their click and check listeners. Each getter,
 * setter and lifecycle method forwards a fixed code to dispatch, which takes the remainder against
 * a value mixed with MersenneRandom.value() and acts on that remainder. Setting the terms
 * refreshes the button state, and notifyIfAgreed goes through dispatchStatic to call the page
 * listener's onLoadMore only when the box is checked.
 */
package com.milevo.payapp.menu.issuancecreditcard.issuanceterms.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.UnderlineTextView;

import app.ui.AgreementCheckListener;
import app.ui.AgreementCheckToggleListener;
import app.ui.IssuanceTermsClickListener;
import app.ui.MersenneRandom;
import app.ui.PageRefreshListener;
import com.milevo.payapp.R;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TermsAgreement2;
import app.ui.TermsAgreementClickListener;

public class IssuanceCardTermsAgreementActionView extends LinearLayout {

    /**
     * Assigned once by the static block below and final afterwards.
     */
    public static final String text;
    // Decodes the obfuscated constant.
    static {
        int i = 0x56a52219 ^ 0x4037f626;
        // The masking pattern is an XOR of i with the second literal; that result is XORed with
        // the seed and truncated to 16 bits to form the per-character key.
        short s = (short) (SeedProviderT.seed() ^ (~-378716977 & i | ~i & 0xe96d3ccf));
        // Sized by the input's char count, which is never less than the number of code points
        // read, so index cannot run past the array.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            // Each code point picks its own strategy, which maps it to a code and back again after
            // the shift.
            ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
            int code = shift.toCode(codePoint);
            // The table is read cyclically by index modulo its length, so inputs longer than the
            // table reuse its entries.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // bitwise addition of s and index
            int sum = s;
            int carry = index;
            // Carry moves one bit left each round, so the loop ends within 32 rounds.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (t | sum) & (~t | ~sum) is t XOR sum; that value is subtracted from the code before
            // it is mapped back to a code point.
            codes[index] = shift.fromCode(code - ((tableValue | sum) & (~tableValue | ~sum)));
            index++;
        }
        // Only the first index entries are used, so unused array slots never reach the string.
        text = new String(codes, 0, index);
    }
    public View rootView;

    public CheckBox agreementCheckBox;
    public TextView agreementCheckBoxLabel;

    public UnderlineTextView viewButton;
    public Button nextButton;

    /**
     * Terms model for this view; assigning it through setIssuanceCardTerms also refreshes the next
     * button.
     */
    public TermsAgreement2 issuanceCardTerms;

    /**
     * May stay null, in which case presses of the next button are ignored.
     */
    public PageRefreshListener onIssuanceCardTermsListener;

    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * this listener already exists when it is attached to the check box.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new AgreementCheckListener(this);

    public IssuanceCardTermsAgreementActionView(Context context) {
        this(context, null);
    }

    public IssuanceCardTermsAgreementActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IssuanceCardTermsAgreementActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated layout to this view, and the lookups
        // below depend on it being inflated first.
        rootView = inflate(getContext(), R.layout.issuance_card_terms_agreement_action_view, this);

        agreementCheckBox = rootView.findViewById(R.id.agreement_check_box);
        agreementCheckBoxLabel = rootView.findViewById(R.id.agreement_check_box_label);
        viewButton = rootView.findViewById(R.id.view_button);
        nextButton = rootView.findViewById(R.id.next_button);

        // The check box, its label, the view button and the next button each receive their own
        // listener, each built with this view.
        agreementCheckBox.setOnCheckedChangeListener(checkedChangeListener);
        agreementCheckBoxLabel.setOnClickListener(new AgreementCheckToggleListener(this));
        viewButton.setOnClickListener(new TermsAgreementClickListener(this));
        nextButton.setOnClickListener(new IssuanceTermsClickListener(this));
    }

    public static void notifyIfAgreed(IssuanceCardTermsAgreementActionView view, View clickedView) {
        dispatchStatic(703549, view, clickedView);
    }

    // Routes a call code to its static implementation.
    public static Object dispatchStatic(int code, Object... args) {
        // Java's remainder takes the sign of the dividend, so a positive code never yields a
        // negative case; a zero divisor would throw ArithmeticException.
        switch (code % (0x586c8949 ^ MersenneRandom.value())) {
            case 9:
                {
                    IssuanceCardTermsAgreementActionView view = (IssuanceCardTermsAgreementActionView) args[0];
                    View clickedView = (View) args[1];
                    // Both conditions must hold: an unchecked box or a missing listener makes the
                    // call a no-op.
                    if (view.agreementCheckBox.isChecked()) {
                        PageRefreshListener listener = view.onIssuanceCardTermsListener;
                        if (listener != null) {
                            listener.onLoadMore();
                        }
                    }
                    return null;
                }
            default:
                // Unmatched remainders do nothing and return null.
                return null;
        }
    }

    private void refreshState() {
        dispatch(230480);
    }

    // Routes a call code to its implementation.
    private Object dispatch(int code, Object... args) {
        // Only the getter cases set result; setter and refresh cases return null.
        Object result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.value())) {
            case 1:
                result = issuanceCardTerms;
                break;
            case 2:
                result = onIssuanceCardTermsListener;
                break;
            case 3:
                issuanceCardTerms = (TermsAgreement2) args[0];
                // Refreshing right after the assignment keeps the next button in step with the
                // check box.
                refreshState();
                break;
            case 4:
                // Storing the listener changes nothing on screen, so no refresh follows.
                onIssuanceCardTermsListener = (PageRefreshListener) args[0];
                break;
            case 10:
                // the next button is enabled only while the terms are checked
                if (rootView != null) {
                    CheckBox checkBox = this.agreementCheckBox;
                    if (checkBox != null && agreementCheckBoxLabel != null && viewButton != null) {
                        Button button = nextButton;
                        if (button == null) {
                            break;
                        }
                        button.setEnabled(checkBox.isChecked());
                    }
                }
                break;
            case 11:
                // The superclass attach runs first, then the button state is synced for the
                // freshly attached view.
                super.onAttachedToWindow();
                refreshState();
                break;
            default:
                return null;
        }
        return result;
    }

    public TermsAgreement2 getIssuanceCardTerms() {
        return (TermsAgreement2) dispatch(1018921);
    }

    public PageRefreshListener getOnIssuanceCardTermsListener() {
        return (PageRefreshListener) dispatch(994662);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(376041);
    }

    public void setIssuanceCardTerms(TermsAgreement2 issuanceCardTerms) {
        dispatch(630763, issuanceCardTerms);
    }

    public void setOnIssuanceCardTermsListener(PageRefreshListener onIssuanceCardTermsListener) {
        dispatch(764194, onIssuanceCardTermsListener);
    }

    /**
     * Public entry to dispatch, so other code can run any case by code.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}

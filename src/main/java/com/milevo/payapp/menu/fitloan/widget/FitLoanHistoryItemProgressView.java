/*
 * Shows a three-step progress indicator for a loan history item: request, in progress and contact,
 * each an icon with a label. Both constructors call initViews, which inflates the layout into this
 * view and caches the six child views, so every other method assumes they are set. setProgress
 * turns a status string into an enum through parseStatus, highlights the matching step and returns
 * the other two to their normal look through the reset helpers. It hides the whole view when the
 * status is null or unrecognised, and dispatch reaches the same members by numeric id.
 */
package com.milevo.payapp.menu.fitloan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.FitLoanStatuses.FitLoanApplyStatus;
import app.ui.IntMath;
import app.ui.SaltProvider;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import app.ui.TextMath;

public class FitLoanHistoryItemProgressView extends ConstraintLayout {
    public static final String EMPTY_STRING;

    public ImageView requestIcon;
    public ImageView ingIcon;
    public ImageView contactIcon;

    public TextView requestText;
    public TextView ingText;
    public TextView contactText;

    /**
     * These four style values are public and read on every setProgress call, so assigning them
     * before setProgress changes how the steps are drawn; the colours go through getColor and the
     * icons through setImageResource.
     */
    public int selectedColor = 2131100251;
    public int normalColor = 2131099648;
    public int selectedIcon = 2131231922;
    public int normalIcon = 2131231921;

    static {
        int key = IntMath.mix(StringDecoder.mix(636877282, 190223240), -782436686);
        EMPTY_STRING = TextDecoder.decodeWithKey("", (short) (SecretKeys.value() ^ key));
    }

    public FitLoanHistoryItemProgressView(Context context) {
        super(context);
        initViews();
    }

    public FitLoanHistoryItemProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        Context context = getContext();
        short s = (short) (SaltProvider.value() ^ -31555);
        short s1 = (short) (SaltProvider.value() ^ -13454);
        // Decode the embedded service name
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            codePoints[i] = codec.encode(TextMath.add(s, i) + decoded - s1);
            i = IntMath.add(i, 1);
        }
        ((LayoutInflater) context.getSystemService(new String(codePoints, 0, i))).inflate(2131493815, this, true);
        this.requestIcon = (ImageView) findViewById(2131299726);
        this.requestText = (TextView) findViewById(2131303996);
        this.ingIcon = (ImageView) findViewById(2131299727);
        this.ingText = (TextView) findViewById(2131303997);
        this.contactIcon = (ImageView) findViewById(2131299728);
        this.contactText = (TextView) findViewById(2131303998);
    }

    public void setProgress(String statusStr) {
        // A null status hides the view with GONE (8) before parseStatus is reached, so parseStatus
        // never receives null.
        if (statusStr == null) {
            setVisibility(8);
            return;
        }
        // Each visible case sets all three steps: one gets the selected icon and bold style (1),
        // and the other two are reset, so the result does not depend on the previous status.
        // Example: moving from APPLY_REQUEST to APPLY_ING resets the request step and bolds the
        // in-progress step.
        switch (parseStatus(statusStr)) {
            case APPLY_REQUEST:
                this.requestIcon.setImageResource(this.selectedIcon);
                this.requestText.setTextColor(getContext().getResources().getColor(this.selectedColor));
                this.requestText.setTypeface(this.requestText.getTypeface(), 1);
                resetIng();
                resetContact();
                setVisibility(0);
                break;
            case APPLY_ING:
                resetRequest();
                this.ingIcon.setImageResource(this.selectedIcon);
                this.ingText.setTextColor(getContext().getResources().getColor(this.selectedColor));
                this.ingText.setTypeface(this.ingText.getTypeface(), 1);
                resetContact();
                setVisibility(0);
                break;
            case APPLY_CONTACT:
                resetRequest();
                resetIng();
                this.contactIcon.setImageResource(this.selectedIcon);
                this.contactText.setTextColor(getContext().getResources().getColor(this.normalColor));
                this.contactText.setTypeface(this.contactText.getTypeface(), 1);
                setVisibility(0);
                break;
            // APPLY_UNKNOWN, which parseStatus returns for any unmatched string, lands here along
            // with any other status, and the view is removed from layout with GONE.
            default:
                setVisibility(8);
                break;
        }
    }

    /**
     * Each reset helper returns one step to the normal icon, normal colour and plain style (0);
     * setProgress calls two of them for every visible status.
     */
    private void resetRequest() {
        this.requestIcon.setImageResource(this.normalIcon);
        this.requestText.setTextColor(getContext().getResources().getColor(this.normalColor));
        this.requestText.setTypeface(this.requestText.getTypeface(), 0);
    }

    private void resetIng() {
        this.ingIcon.setImageResource(this.normalIcon);
        this.ingText.setTextColor(getContext().getResources().getColor(this.normalColor));
        this.ingText.setTypeface(this.ingText.getTypeface(), 0);
    }

    private void resetContact() {
        this.contactIcon.setImageResource(this.normalIcon);
        this.contactText.setTextColor(getContext().getResources().getColor(this.normalColor));
        this.contactText.setTypeface(this.contactText.getTypeface(), 0);
    }

    /**
     * Scans the enum values in declaration order and returns the first whose getStatus string
     * equals the input. With no match it returns APPLY_UNKNOWN instead of null, so the switch in
     * setProgress always has a value.
     */
    private FitLoanApplyStatus parseStatus(String str) {
        FitLoanApplyStatus[] values = FitLoanApplyStatus.values();
        for (int i = 0; i < values.length; i++) {
            FitLoanApplyStatus fitLoanApplyStatus = values[i];
            if (fitLoanApplyStatus.getStatus().equals(str)) {
                return fitLoanApplyStatus;
            }
        }
        return FitLoanApplyStatus.APPLY_UNKNOWN;
    }

    // Routes a numeric call id to the matching member; only the status lookup returns a value.
    public Object dispatch(int id, Object... args) {
        // Only the remainder of id modulo the seed-derived divisor picks the case, so ids that
        // differ by a multiple of that divisor reach the same member. args must hold the expected
        // types, or the casts throw ClassCastException; unlisted remainders do nothing and return
        // null.
        switch (id % (0xa00ffc5f ^ SeedProvider.value())) {
            case 28:
                setProgress((String) args[0]);
                break;
            case 32:
                return parseStatus((String) args[0]);
            case 33:
                initViews();
                break;
            case 34:
                resetRequest();
                break;
            case 35:
                resetIng();
                break;
            case 36:
                resetContact();
                break;
            default:
                return null;
        }
        return null;
    }
}

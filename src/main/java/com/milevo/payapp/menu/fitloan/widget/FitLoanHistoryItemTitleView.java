/*
 * Fills the title block of a loan history item from a FitLoanHistoryData record. The constructors
 * call initViews, which inflates the layout into this view and caches the title text plus three
 * label/value row pairs; setViewsWithData relies on those cached views. It builds the title from
 * the record's prefix and suffix around a separator and colours the title and values by whether
 * the status is the deny status. It picks label texts and colours by whether the status is the
 * accept status, and shows or hides each row by whether its value is present.
 */
package com.milevo.payapp.menu.fitloan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.Arithmetic;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.FitLoanHistoryData;
import app.ui.FitLoanStatuses.FitLoanApplyStatus;
import app.ui.IntMath;
import app.ui.MaskProvider;
import app.ui.OffsetProvider;
import app.ui.SeedProvider;
import app.ui.TextDecoder;
import app.ui.TextMath;

public class FitLoanHistoryItemTitleView extends ConstraintLayout {
    public static final String EMPTY_STRING;

    /**
     * The rows pair primaryText with amountText, secondaryText with detailText and tertiaryText
     * with countText; setViewsWithData always changes the visibility of the two views in a pair
     * together.
     */
    public TextView titleText;

    public TextView primaryText;
    public TextView amountText;
    public TextView secondaryText;
    public TextView detailText;
    public TextView tertiaryText;
    public TextView countText;

    static {
        int key = IntMath.mix(MaskProvider.value(), -265851784);
        int mask = MaskProvider.value();
        EMPTY_STRING = TextMath.decode("", (short) (mask ^ key));
    }

    public FitLoanHistoryItemTitleView(Context context) {
        super(context);
        initViews();
    }

    public FitLoanHistoryItemTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        ((LayoutInflater) getContext().getSystemService(TextDecoder.decodeWithKeys("",
                (short) (SeedProvider.value() ^ 0xffffb1be), (short) (SeedProvider.value() ^ 0xffffbada))))
                .inflate(2131493816, this, true);
        this.titleText = (TextView) findViewById(2131303995);
        this.primaryText = (TextView) findViewById(2131303991);
        this.amountText = (TextView) findViewById(2131303990);
        this.secondaryText = (TextView) findViewById(2131303989);
        this.detailText = (TextView) findViewById(2131303988);
        this.tertiaryText = (TextView) findViewById(2131304000);
        this.countText = (TextView) findViewById(2131303999);
    }

    public void setViewsWithData(FitLoanHistoryData fitLoanHistoryData) {
        // The prefix is appended first, then the separator built below, then the suffix. The
        // record's status must be non-null, because equals is called on it further down.
        StringBuilder builder = new StringBuilder().append(fitLoanHistoryData.titlePrefix);
        short s = (short) (OffsetProvider.value() ^ 0x4e16);
        // Decode the embedded separator
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int key = Arithmetic.add(Arithmetic.add(s, s), s);
            codePoints[i] = codec.encode(decoded - (key + i));
            i++;
        }
        builder.append(new String(codePoints, 0, i)).append(fitLoanHistoryData.titleSuffix);
        this.titleText.setText(builder.toString());
        // The deny status gives the title one colour and every other status another; the same test
        // at the end gives the value texts the same two colours.
        if (fitLoanHistoryData.status.equals(FitLoanApplyStatus.APPLY_DENY.getStatus())) {
            this.titleText.setTextColor(getContext().getResources().getColor(2131100025));
        } else {
            this.titleText.setTextColor(getContext().getResources().getColor(2131099691));
        }
        // Only the accept status switches the three labels to their alternative colour and texts.
        // The third label gets the same text resource in both branches, so only its colour
        // changes.
        if (fitLoanHistoryData.status.equals(FitLoanApplyStatus.APPLY_ACCEPT.getStatus())) {
            this.primaryText.setTextColor(getContext().getResources().getColor(2131100251));
            this.secondaryText.setTextColor(getContext().getResources().getColor(2131100251));
            this.tertiaryText.setTextColor(getContext().getResources().getColor(2131100251));
            this.primaryText.setText(2131821781);
            this.secondaryText.setText(2131821780);
            this.tertiaryText.setText(2131821787);
        } else {
            this.primaryText.setTextColor(getContext().getResources().getColor(2131100373));
            this.secondaryText.setTextColor(getContext().getResources().getColor(2131100373));
            this.tertiaryText.setTextColor(getContext().getResources().getColor(2131100373));
            this.primaryText.setText(2131821779);
            this.secondaryText.setText(2131821777);
            this.tertiaryText.setText(2131821787);
        }
        boolean amountHidden;
        // The amount row shows only when amount is not exactly 0.0. Its value passes through
        // String.valueOf, so 1500.0 reaches the format string as "1500.0".
        if (fitLoanHistoryData.amount == 0.0) {
            this.primaryText.setVisibility(8);
            this.amountText.setVisibility(8);
            amountHidden = true;
        } else {
            this.primaryText.setVisibility(0);
            this.amountText.setVisibility(0);
            this.amountText.setText(getContext().getResources().getString(2131821778, String.valueOf(fitLoanHistoryData.amount)));
            amountHidden = false;
        }
        boolean detailHidden;
        // A null detail hides the detail row; an empty string still shows it.
        if (fitLoanHistoryData.detail == null) {
            this.secondaryText.setVisibility(8);
            this.detailText.setVisibility(8);
            detailHidden = true;
        } else {
            this.secondaryText.setVisibility(0);
            this.detailText.setVisibility(0);
            this.detailText.setText(fitLoanHistoryData.detail);
            detailHidden = false;
        }
        // The count row follows the same rule, with zero meaning absent. Example: amount 0.0,
        // detail null and count 0 leave all six views INVISIBLE (4), so the block keeps its
        // height. Amount 0.0, detail "x" and count 0 leave only the detail row VISIBLE and the
        // other two rows GONE.
        if (fitLoanHistoryData.count == 0) {
            this.tertiaryText.setVisibility(8);
            this.countText.setVisibility(8);
            // With nothing to show, keep the rows' space but hide them
            if (amountHidden && detailHidden) {
                this.primaryText.setVisibility(4);
                this.amountText.setVisibility(4);
                this.secondaryText.setVisibility(4);
                this.detailText.setVisibility(4);
                this.tertiaryText.setVisibility(4);
                this.countText.setVisibility(4);
            }
        } else {
            this.tertiaryText.setVisibility(0);
            this.countText.setVisibility(0);
            this.countText.setText(getContext().getResources().getString(2131821786, String.valueOf(fitLoanHistoryData.count)));
        }
        // Returns early after setting the deny colours, so the default colours below apply only to
        // statuses other than deny.
        if (fitLoanHistoryData.status.equals(FitLoanApplyStatus.APPLY_DENY.getStatus())) {
            this.amountText.setTextColor(getContext().getResources().getColor(2131100025));
            this.detailText.setTextColor(getContext().getResources().getColor(2131100025));
            this.countText.setTextColor(getContext().getResources().getColor(2131100025));
            return;
        }
        this.amountText.setTextColor(getContext().getResources().getColor(2131099691));
        this.detailText.setTextColor(getContext().getResources().getColor(2131099691));
        this.countText.setTextColor(getContext().getResources().getColor(2131099691));
    }

    // Routes a numeric call id to the matching member.
    public Object dispatch(int id, Object... args) {
        // As in the other widgets, the remainder of id by the seed-derived divisor selects the
        // member; other remainders return null without doing anything.
        switch (id % (0xa00ffc5f ^ SeedProvider.value())) {
            case 28:
                setViewsWithData((FitLoanHistoryData) args[0]);
                break;
            case 32:
                initViews();
                break;
            default:
                return null;
        }
        return null;
    }
}

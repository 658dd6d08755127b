/*
 * Renders the state summary header: title, formatted amount and description from a StateSummary,
 * plus a dot list. The dot list holds one caution line only when the summary kind matches a
 * decoded constant. setStateSummary stores the kind and the summary together and then binds.
 * onAttachedToWindow binds again, so data set before attach is shown at that point. bindView
 * returns early while any of the three text views or the summary is missing.
 */
package com.milevo.payapp.menu.creditinfo.state.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.state.StateSummary;
import com.milevo.payapp.widget.DotTextListView;

import app.ui.AmountFormatter;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

public class CreditInfoStateSummaryHeaderView extends LinearLayout {

    /**
     * Set once by the static block; nothing in this class reads it afterwards.
     */
    public static final String DECODED_TEXT;

    public View mRootView;
    public TextView mTitleView;
    public TextView mAmountView;
    public TextView mDescriptionView;
    public CreditInfoStateSummaryHeaderShortcutView mShortcutView;
    public DotTextListView mDotTextListView;
    public View mDividerView;

    public StateSummary mSummary;
    public String mSummaryKind;

    // Decodes the class's string constant when the class is loaded.
    static {
        int seed = PcgRandom.value();
        // The key mixes two seed sources: the bracketed term is seed XOR a constant, written with
        // AND, OR and NOT, and the cast keeps 16 bits.
        short key = (short) (SeedGenerator.value() ^ (~1488917857 & seed | ~seed & 0x58bf1561));
        // The output array is sized to the input length; i counts the code points written, and
        // only the first i go into the string.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            // The table entry is chosen cyclically by position, wrapping with i modulo the table
            // length.
            short tableValue = ShortTable.values[i % ShortTable.values.length];
            // (key & i) + (key | i) equals key + i, so the offset grows by one at each position.
            int offset = (key & i) + (key | i);
            // Each code point is shifted by offset XOR tableValue, written with AND, OR and NOT,
            // through the strategy chosen for that code point.
            codePoints[i] = strategy.fromValue(value - (~offset & tableValue | ~tableValue & offset));
            // Equivalent to i + 1.
            i = (i & 1) + (i | 1);
        }
        DECODED_TEXT = new String(codePoints, 0, i);
    }

    public CreditInfoStateSummaryHeaderView(Context context) {
        this(context, null);
    }

    public CreditInfoStateSummaryHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoStateSummaryHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int layoutId = ResourceIds6.layout.credit_info_state_summary_header_view;
        mRootView = inflate(getContext(), layoutId, this);

        mTitleView = (TextView) mRootView.findViewById(ResourceIds6.id.title_text_view);
        mAmountView = (TextView) mRootView.findViewById(ResourceIds6.id.amount_text_view);
        mDescriptionView = (TextView) mRootView.findViewById(ResourceIds6.id.description_text_view);
        mShortcutView = (CreditInfoStateSummaryHeaderShortcutView) mRootView.findViewById(ResourceIds6.id.shortcutview);
        mDotTextListView = (DotTextListView) mRootView.findViewById(ResourceIds6.id.dot_text_list_view);
        mDividerView = mRootView.findViewById(ResourceIds6.id.divider);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        bindView(this);
    }

    public static void bindView(CreditInfoStateSummaryHeaderView headerView) {
        if (headerView.mRootView == null ||
                headerView.mTitleView == null ||
                headerView.mAmountView == null ||
                headerView.mDescriptionView == null ||
                headerView.mSummary == null) {
            return;
        }

        headerView.mTitleView.setText(headerView.mSummary.mTitle);
        headerView.mAmountView.setText(AmountFormatter.formatObject(headerView.mSummary.mAmount));
        headerView.mDescriptionView.setText(headerView.mSummary.mDescription);

        // The decoded constant is compared with mSummaryKind through StringUtils2.isEqual; only a
        // match shows the caution, and every other kind hides the dot list.
        if (StringUtils2.isEqual(StringDecoder2.decode("", (short) (RegisterBank.value() ^ 0xffff9869),
                (short) (RegisterBank.value() ^ 0xffffb1b7)), headerView.mSummaryKind)) {
            String caution = headerView.getResources().getString(ResourceIds6.string.credit_info_state_caution);
            headerView.mDotTextListView.setVisibility(View.VISIBLE);
            // Clearing before addItem keeps exactly one caution line across repeated binds.
            headerView.mDotTextListView.removeAllViews();
            headerView.mDotTextListView.addItem(caution);
        } else {
            headerView.mDotTextListView.setVisibility(View.GONE);
        }
    }

    public StateSummary getStateSummary() {
        return mSummary;
    }

    /**
     * The kind is stored before binding because bindView reads it to decide whether the caution is
     * shown.
     */
    public void setStateSummary(String summaryKind, StateSummary summary) {
        mSummaryKind = summaryKind;
        mSummary = summary;
        bindView(this);
    }
}

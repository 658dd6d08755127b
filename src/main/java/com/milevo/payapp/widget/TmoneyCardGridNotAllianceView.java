/*
 * Fills a three-column grid of card rows with CardGroupItem entries and reports taps on them.
 * setList keeps the list and builds rows through the inherited setGridRows only when none exist.
 * For each card it writes the name, the description and a fee or postpaid limit read from the
 * item's public fields, then tags the card's container with the item. onCardSelected reads that
 * tag back and passes it, with the inherited cardType, to the registered listener. clearSelection
 * walks the cells of the stored list to reset colours and selection, so setList must run first.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.ui.IntMath;
import app.ui.CardGroupItem;
import app.ui.CardTypes;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DensityHelper;
import app.ui.DispatchSeed;
import app.ui.Logger;
import app.ui.DispatchSeed;
import app.ui.NotAllianceCardGroupSelectedListener;
import app.ui.OffsetDecoder;
import app.ui.ShiftDecoder;
import app.ui.DispatchSeed;
import app.ui.StringDecoder;
import app.ui.SumDecoder;

/**
 * Inherited state used here includes rows, the column id arrays, cardType, showFee,
 * showPostpaidAmount and cardHelper; none of it is assigned directly in this class.
 */
public class TmoneyCardGridNotAllianceView extends TmoneyCardGridView {
    public TmoneyCardGridNotAllianceView(Context context) {
        super(context);
    }

    public TmoneyCardGridNotAllianceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TmoneyCardGridNotAllianceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Assigned once, by the static initializer below, when the class is loaded.
     */
    public static final String EMPTY_TEXT;

    static {
        int seedMask = ShiftDecoder.mix(DispatchSeed.value(), 1311710168);
        short key = (short) StringDecoder.mix(DispatchSeed.value(), seedMask);
        // The shift is DispatchSeed.value() XORed with a constant built from fixed masks; the loop
        // adds key and index to each code point, then subtracts the shift.
        short shift = (short) (DispatchSeed.value() ^ (~-2016150709 & 0x782c1e1d | ~2016157213 & 0x87d3fb4b));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key + index;
            chars[index] = codec.fromValue(offset + value - shift);
            index = SumDecoder.add(index, 1);
        }
        // Only the first index slots of chars are used, so the string holds exactly the code
        // points the loop produced.
        EMPTY_TEXT = new String(chars, 0, index);
    }

    /**
     * Set by setList and read by clearSelection; it holds the caller's list reference, not a copy.
     */
    public List<CardGroupItem> cardGroups;
    /**
     * May stay null; onCardSelected checks for that before calling it.
     */
    public NotAllianceCardGroupSelectedListener cardSelectedListener;

    /**
     * For 4 cards, groupCount is ceil(4/3)=2 and lastRowCount is 1, so row 0 fills three cells and
     * row 1 fills one; an empty list fills nothing.
     */
    public void setList(List<CardGroupItem> creditCards) {
        int groupCount = (int) Math.ceil(creditCards.size() / 3.0);
        int lastRowCount = creditCards.size() % 3;
        cardGroups = creditCards;

        // Rows are built only on the first call, so a later list must fit in the rows that already
        // exist, or rows.get(i) fails.
        if (rows == null) {
            setGridRows(groupCount);
        }

        for (int i = 0; i < groupCount; i++) {
            LinearLayout grid = rows.get(i);
            int c;

            // Only the last row can be partial, and only when the count is not a multiple of
            // three.
            if (i == groupCount - 1 && lastRowCount != 0) {
                c = lastRowCount;
            } else {
                c = 3;
            }

            for (int j = 0; j < c; j++) {
                int highlightTextViewId = highlightIds[j];
                int amountTextViewId = middleIds[j];
                int defaultTextViewId = lowerIds[j];
                int containerId = upperIds[j];

                TextView highlightText = (TextView)grid.findViewById(highlightTextViewId);
                TextView amountText = (TextView)grid.findViewById(amountTextViewId);
                TextView defaultText = (TextView)grid.findViewById(defaultTextViewId);

                // Row i, column j maps to list index i*3+j; for example, row 1, column 2 is item
                // 5.
                CardGroupItem creditCardGroup = creditCards.get((i * 3) + j);
                highlightText.setText(creditCardGroup.cardName);

                String cardTextDescription = creditCardGroup.cardDescription;

                // A null or empty description leaves defaultText with the text and visibility it
                // already had.
                if (cardTextDescription != null && !"".equals(cardTextDescription)) {
                    defaultText.setText(cardTextDescription);
                    defaultText.setVisibility(View.VISIBLE);
                }

                if (cardType != CardTypes.TmoneyCardType.POSTPAID_CARD) {
                    if (showFee) {
                        // The fee suffix is decoded for every card before the credit or check
                        // choice is made; each code point has three times the key plus its index
                        // subtracted.
                        short key = (short) StringDecoder.mix(DispatchSeed.value(), -22268);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int offset = (key + key) + key;
                            chars[index] = codec.fromValue(value - (offset + index));
                            index = IntMath.add(index, 1);
                        }
                        String suffix = new String(chars, 0, index);
                        String text;
                        // Credit cards read creditCard.fee and every other non-postpaid type reads
                        // checkCard.fee, so the chosen entry must be non-null.
                        if (cardType == CardTypes.TmoneyCardType.CREDIT_CARD) {
                            text = creditCardGroup.creditCard.fee + suffix;
                        } else {
                            text = creditCardGroup.checkCard.fee + suffix;
                        }
                        amountText.setText(text);
                    } else {
                        // Hiding removes the amount view from layout, but any text it already has
                        // still counts in the check below.
                        amountText.setVisibility(View.GONE);
                    }

                    // The compact layout applies only when all three texts are non-empty: 2 px top
                    // margins and text sizes 11 and 8 in scaled pixels.
                    if (amountText.getText().length() > 0 &&
                            highlightText.getText().length() > 0 &&
                            defaultText.getText().length() > 0) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) amountText.getLayoutParams();
                        layoutParams.setMargins(0, 2, 0, 0);
                        amountText.setLayoutParams(layoutParams);
                        layoutParams = (ViewGroup.MarginLayoutParams) defaultText.getLayoutParams();
                        layoutParams.setMargins(0, 2, 0, 0);
                        defaultText.setLayoutParams(layoutParams);
                        amountText.setTextSize(11f);
                        defaultText.setTextSize(8f);
                    }
                } else {
                    // Postpaid items show the limit for creditCard.code divided by 10000, plus a
                    // decoded suffix, with a 3.5 dp top margin and 12 dp text.
                    if (showPostpaidAmount) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) amountText.getLayoutParams();
                        layoutParams.setMargins(0, DensityHelper.dpToPx(3.5f), 0, 0);
                        amountText.setLayoutParams(layoutParams);
                        amountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                        StringBuilder amount = new StringBuilder()
                                .append(cardHelper.getLimiteAmountPostPaid(creditCardGroup.creditCard.code) / 10000);
                        // Each suffix code point has key plus its index subtracted.
                        short key = (short) (DispatchSeed.value() ^ 0xffffbea1);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            chars[index] = codec.fromValue(value - (key + index));
                            index = IntMath.add(index, 1);
                        }
                        amountText.setText(amount.append(new String(chars, 0, index)).toString());
                    } else {
                        amountText.setVisibility(View.GONE);
                    }
                }

                // Each filled card logs its cardType at debug level; here the tag is decoded by
                // the loop and the message by StringDecoder.decode.
                Object[] logArgs = {cardType.toString()};
                short logKey = (short) StringDecoder.mix(DispatchSeed.value(), -1148);
                int[] logChars = new int["".length()];
                CodePointIterator logIterator = new CodePointIterator("");
                int logIndex = 0;
                while (logIterator.hasNext()) {
                    int codePoint = logIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = logKey + logKey;
                    int offset = IntMath.add(doubled + logKey, logIndex);
                    logChars[logIndex] = codec.fromValue(offset + value);
                    logIndex = OffsetDecoder.add(logIndex, 1);
                }
                // The log tag is the loop's output, and the message comes from a two-key decode.
                Logger.d(new String(logChars, 0, logIndex),
                        StringDecoder.decode("", (short) StringDecoder.mix(DispatchSeed.value(), -24184),
                                (short) (DispatchSeed.value() ^ 0xffff8c03)), logArgs);
                // Clicks go to this view, and the tagged item is what onCardSelected passes on.
                LinearLayout ll = (LinearLayout) grid.findViewById(containerId);
                ll.setOnClickListener(this);
                ll.setTag(creditCardGroup);
            }
        }
    }

    @Override
    public void onCardSelected(LinearLayout v) {
        // The view is a container tagged by setList, so the cast yields its CardGroupItem; with no
        // listener the tap is ignored.
        if (cardSelectedListener != null) {
            cardSelectedListener.onCardSelected((CardGroupItem)v.getTag(), cardType);
        }
    }

    @Override
    public void clearSelection() {
        // Uses the same ceil and modulo split as setList; cardGroups must already be set, or
        // size() throws.
        int rowCount = (int) Math.ceil(cardGroups.size() / 3.0);
        int lastRowCount = cardGroups.size() % 3;

        for (int i = 0; i < rowCount; i++) {
            LinearLayout grid = rows.get(i);
            int c = i == rowCount - 1 && lastRowCount != 0 ? lastRowCount : 3;

            for (int j = 0; j < c; j++) {
                int highlightTextViewId = highlightIds[j];
                int amountTextViewId = middleIds[j];
                int defaultTextViewId = lowerIds[j];
                int containerId = upperIds[j];

                TextView highlightText = (TextView)grid.findViewById(highlightTextViewId);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the decoded colour must be a valid colour string.
                highlightText.setTextColor(Color.parseColor(
                        OffsetDecoder.decode("", (short) ShiftDecoder.mix(DispatchSeed.value(), -23096))));
                TextView amountText = (TextView)grid.findViewById(amountTextViewId);
                // One decoded colour is shared by the amount text and the default text.
                String defaultColor = ShiftDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffff83dc),
                        (short) ShiftDecoder.mix(DispatchSeed.value(), -28661));
                amountText.setTextColor(Color.parseColor(defaultColor));
                TextView defaultText = (TextView)grid.findViewById(defaultTextViewId);
                defaultText.setTextColor(Color.parseColor(defaultColor));
                LinearLayout ll = (LinearLayout) grid.findViewById(containerId);
                // Only cells backed by a list entry are set unselected.
                ll.setSelected(false);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding of taps.
     */
    public void setOnCardSelectedListener(NotAllianceCardGroupSelectedListener listener) {
        cardSelectedListener = listener;
    }
}

/*
 * Fills a three-column grid of card rows with CreditCardGroupDto entries and reports taps on them.
 * setList keeps the list and builds rows through the inherited setGridRows only when none exist
 * yet. For each card it writes the name, the description and either a fee or a postpaid limit into
 * that row's text views, then tags the card's container with its DTO. onCardSelected reads that
 * tag back and forwards it, with the inherited cardType, to the registered listener.
 * clearSelection walks the same cells of the stored list to reset colours and selection, so
 * setList must run first.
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

import com.milevo.payapp.R;
import com.milevo.payapp.transportation.tmoney.exceptions.TmoneyCardGridView_FeeLoadFail;
import com.fenlera.dto.CreditCardGroupDto;
import com.fenlera.dto.CreditCardInfoDto;

import java.util.List;

import app.ui.IntMath;
import app.ui.DispatchSeed;
import app.ui.CardGroupSelectedListener;
import app.ui.CardTypes;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DensityHelper;
import app.ui.DispatchSeed;
import app.ui.Logger;
import app.ui.DispatchSeed;
import app.ui.OffsetDecoder;
import app.ui.RootSeed;
import app.ui.ShiftDecoder;
import app.ui.DispatchSeed;
import app.ui.StringDecoder;
import app.ui.SumDecoder;
import app.ui.CustomToast;
/**
 * Inherited state used here includes rows, the column id arrays highlightIds, middleIds, lowerIds
 * and upperIds, cardType, showFee, showPostpaidAmount and cardHelper; none of it is assigned
 * directly in this class.
 */
public class TmoneyCardGridAllianceView extends TmoneyCardGridView {
    public TmoneyCardGridAllianceView(Context context) {
        super(context);
    }

    public TmoneyCardGridAllianceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TmoneyCardGridAllianceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Assigned once, by the static initializer below, when the class is loaded.
     */
    public static final String EMPTY_TEXT;

    static {
        // Both the key and the shift come from DispatchSeed.value() combined with fixed masks, so
        // the result depends on those seed classes at class-initialisation time.
        int seedMask = StringDecoder.mix(RootSeed.value(), -1609585416);
        int keyMask = ShiftDecoder.mix(715365390, 715370365);
        short key = (short) (DispatchSeed.value() ^ seedMask);
        short shift = (short) IntMath.mix(DispatchSeed.value(), keyMask);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each output code point is the input value plus key, plus its index, plus shift,
            // mapped back through the same CharCodec that read it.
            int shifted = OffsetDecoder.add(key, index) + value;
            chars[index] = codec.fromValue(OffsetDecoder.add(shifted, shift));
            index++;
        }
        // Only the first index slots of chars are used, so the string holds exactly the code
        // points the loop produced.
        EMPTY_TEXT = new String(chars, 0, index);
    }

    /**
     * Set by setList and read by clearSelection; it holds the caller's list reference, so later
     * changes to that list change what clearSelection walks.
     */
    public List<CreditCardGroupDto> cardGroups;
    /**
     * May stay null; onCardSelected checks for that before calling it.
     */
    public CardGroupSelectedListener cardSelectedListener;

    /**
     * Rows hold three cards each. For 7 cards, groupCount is ceil(7/3)=3 and lastRowCount is
     * 7%3=1, so rows 0 and 1 fill three cells and row 2 fills one. For 6 cards there are 2 full
     * rows, because lastRowCount is 0. An empty list fills nothing.
     */
    public void setList(List<CreditCardGroupDto> creditCards) {
        int groupCount = (int) Math.ceil(creditCards.size() / 3.0);
        int lastRowCount = creditCards.size() % 3;
        cardGroups = creditCards;

        // Rows are created only on the first call, and later calls reuse them, so a later list
        // must not need more rows than were first built or rows.get(i) fails.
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
                // The id arrays are indexed by column, so the same ids are looked up inside each
                // row's LinearLayout.
                int highlightTextViewId = highlightIds[j];
                int amountTextViewId = middleIds[j];
                int defaultTextViewId = lowerIds[j];
                int containerId = upperIds[j];

                TextView highlightText = (TextView)grid.findViewById(highlightTextViewId);
                TextView amountText = (TextView)grid.findViewById(amountTextViewId);
                TextView defaultText = (TextView)grid.findViewById(defaultTextViewId);

                // Row i, column j maps to list index i*3+j; for example, row 2, column 0 is card
                // 6.
                CreditCardGroupDto creditCardGroup = creditCards.get((i * 3) + j);
                highlightText.setText(creditCardGroup.getCardName());

                String cardTextDescription = creditCardGroup.getCardDescription();

                // A null or empty description leaves defaultText with whatever text and visibility
                // it already had.
                if (cardTextDescription != null && !"".equals(cardTextDescription)) {
                    defaultText.setText(cardTextDescription);
                    defaultText.setVisibility(View.VISIBLE);
                }

                // Non-postpaid cards show a fee from the credit or check card entry; postpaid
                // cards show a spending limit instead.
                if (cardType != CardTypes.TmoneyCardType.POSTPAID_CARD) {
                    CreditCardInfoDto creditCardInfo;

                    // Any type that is neither credit nor postpaid takes the check card entry.
                    if (cardType == CardTypes.TmoneyCardType.CREDIT_CARD) {
                        creditCardInfo = creditCardGroup.getCreditcard();
                    } else {
                        creditCardInfo = creditCardGroup.getCheckcard();
                    }

                    if (showFee) {
                        if (creditCardInfo != null) {
                            String feePercentage = creditCardInfo.getFee();
                            // The fee string is shown as returned, followed by a suffix decoded
                            // with two seed-based keys.
                            int seed = DispatchSeed.value();
                            amountText.setText(feePercentage + StringDecoder.decode("", (short) (seed ^ -25839),
                                    (short) (DispatchSeed.value() ^ 0xffff8a39)));
                        } else {
                            // With no card entry, the warning message is a decoded prefix followed
                            // by the card's name as already set in highlightText.
                            short key = (short) (RootSeed.value() ^ -18691);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                int offset = SumDecoder.add(SumDecoder.add(key + key, key), index);
                                chars[index] = codec.fromValue(offset + value);
                                index++;
                            }
                            Exception exception = new TmoneyCardGridView_FeeLoadFail(new String(chars, 0, index) + highlightText.getText());
                            Logger.w(exception);
                            // Because the column loop is left right after this, the card also gets
                            // no compact layout, debug log, click listener or tag.
                            CustomToast.showResource(getContext(), R.string.nhnpay_card_gridview_fee_loading_unknown_error);
                            // the remaining cards of this row are left unfilled
                            break;
                        }
                    } else {
                        // Hiding removes the amount view from layout, but any text it already has
                        // still counts in the check below.
                        amountText.setVisibility(View.GONE);
                    }

                    // The compact layout applies only when all three texts are non-empty. It sets
                    // 2 px top margins and text sizes 11 and 8, in scaled pixels, the default unit
                    // of setTextSize(float).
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
                    // Postpaid cards show the limit for the credit card's code divided by 10000,
                    // followed by a decoded suffix, with a 3.5 dp top margin converted to pixels
                    // and 12 dp text.
                    if (showPostpaidAmount) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) amountText.getLayoutParams();
                        layoutParams.setMargins(0, DensityHelper.dpToPx(3.5f), 0, 0);
                        amountText.setLayoutParams(layoutParams);
                        amountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                        StringBuilder amount = new StringBuilder()
                                .append(cardHelper.getLimiteAmountPostPaid(creditCardGroup.getCreditcard().getCode()) / 10000);
                        short key = (short) StringDecoder.mix(DispatchSeed.value(), -28213);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int doubled = key + key;
                            chars[index] = codec.fromValue(IntMath.add(doubled + index, value));
                            index++;
                        }
                        amountText.setText(amount.append(new String(chars, 0, index)).toString());
                    } else {
                        amountText.setVisibility(View.GONE);
                    }
                }

                // Each card that reaches this point logs its cardType at debug level, under a
                // decoded tag and message.
                Object[] logArgs = {cardType.toString()};
                String logTag = StringDecoder.unmask("",
                        (short) IntMath.mix(DispatchSeed.value(), -31249), (short) IntMath.mix(DispatchSeed.value(), -26749));
                short logKey = (short) ShiftDecoder.mix(DispatchSeed.value(), -17511);
                int[] logChars = new int["".length()];
                CodePointIterator logIterator = new CodePointIterator("");
                int logIndex = 0;
                while (logIterator.hasNext()) {
                    int codePoint = logIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    logChars[logIndex] = codec.fromValue(IntMath.add(logKey + logIndex, codec.toValue(codePoint)));
                    logIndex++;
                }
                Logger.d(logTag, new String(logChars, 0, logIndex), logArgs);
                // Clicks go to this view, and the DTO in the tag is what onCardSelected passes on.
                LinearLayout ll = (LinearLayout) grid.findViewById(containerId);
                ll.setOnClickListener(this);
                ll.setTag(creditCardGroup);
            }
        }
    }

    @Override
    public void onCardSelected(LinearLayout v) {
        // The view passed in is a container tagged by setList, so the cast yields its
        // CreditCardGroupDto; with no listener the tap is ignored.
        if (cardSelectedListener != null) {
            cardSelectedListener.onCardSelected((CreditCardGroupDto)v.getTag(), cardType);
        }
    }

    @Override
    public void clearSelection() {
        // Uses the same ceil and modulo split as setList, so it visits the same cells; cardGroups
        // must already be set, or size() throws.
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
                short key = (short) IntMath.mix(DispatchSeed.value(), -4459);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = SumDecoder.add(key, key) + key + index;
                    chars[index] = codec.fromValue(value - offset);
                    index = IntMath.add(index, 1);
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so each decoded colour must be a valid colour string.
                highlightText.setTextColor(Color.parseColor(new String(chars, 0, index)));
                TextView amountText = (TextView)grid.findViewById(amountTextViewId);
                // One decoded colour is shared by the amount text and the default text.
                String defaultColor = SumDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffaec5));
                amountText.setTextColor(Color.parseColor(defaultColor));
                TextView defaultText = (TextView)grid.findViewById(defaultTextViewId);
                defaultText.setTextColor(Color.parseColor(defaultColor));
                LinearLayout ll = (LinearLayout) grid.findViewById(containerId);
                // Only cells backed by a list entry are set unselected; extra cells in the rows
                // are not touched.
                ll.setSelected(false);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding of taps.
     */
    public void setOnCardSelectedListener(CardGroupSelectedListener listener) {
        cardSelectedListener = listener;
    }
}

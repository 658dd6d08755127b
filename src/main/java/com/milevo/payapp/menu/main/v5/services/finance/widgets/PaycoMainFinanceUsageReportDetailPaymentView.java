/*
 * Shows one payment row of a finance usage report: name, usage rate, amount, period and count. The
 * constructor inflates the row layout and caches its five text views. Both setDetailPayment and
 * onAttachedToWindow call refresh, which reads the stored payment, picks the primary or the normal
 * style, and writes the texts. In the layout editor, refresh first replaces the payment with a
 * built-in sample, so the preview always has data.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.milevo.payapp.R;
import com.milevo.payapp.model.home.finance.AppFinanceUsageReportDetailPayment;

import app.ui.AmountFormatter;
import app.ui.AnimationUtil;
import app.ui.BaseSeed;
import app.ui.CharCodec;
import app.ui.CodeMath;
import app.ui.CodePointIterator;
import app.ui.DrawableLoader;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.SeedProvider2;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

public class PaycoMainFinanceUsageReportDetailPaymentView extends LinearLayout {
    public View rootView;
    public TextView nameView;
    public TextView rateView;
    public TextView amountView;
    public TextView periodView;
    public TextView countView;
    public AppFinanceUsageReportDetailPayment payment;

    /**
     * Assigned once by the static block below: each character of a source string is shifted back
     * by two seed-derived keys plus its position.
     */
    public static final String DISPLAY_TEXT;
    /**
     * Color resource ids used by refresh. The primary name and primary text colors share one id,
     * and the normal text and normal period colors share another.
     */
    public static final int PRIMARY_NAME_COLOR = 2131100237;
    public static final int NORMAL_TEXT_COLOR = 2131100230;
    public static final int NORMAL_PERIOD_COLOR = 2131100230;
    public static final int NORMAL_RATE_BACKGROUND_COLOR = 2131100073;
    public static final int RATE_BACKGROUND = 2131233627;
    public static final int PRIMARY_RATE_BACKGROUND_COLOR = 2131099859;
    public static final int PRIMARY_TEXT_COLOR = 2131100237;

    static {
        // Decodes the obfuscated constant text
        int firstSeed = TextDecoder.mix(BaseSeed.value(), IntMath.mix(1323103554, 1330066590));
        int secondSeed = IntMath.mix(ShiftSeed.value(), IntMath.mix(1723973217, -1763263341));
        short firstKey = (short) (KeyProvider.value() ^ firstSeed);
        short secondKey = (short) (KeyProvider.value() ^ secondSeed);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift grows with the position, so two equal input characters at different
            // positions give different outputs.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (firstKey + index) - secondKey);
            index = IntMath.add(index, 1);
        }
        // Only the first index entries of codes are used, which is the number of code points
        // actually read.
        DISPLAY_TEXT = new String(codes, 0, index);
    }

    public PaycoMainFinanceUsageReportDetailPaymentView(Context context) {
        this(context, null);
    }

    public PaycoMainFinanceUsageReportDetailPaymentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so the views are cached whichever one the framework
     * calls. Because inflate is given this as the root, the layout is attached to this view and
     * rootView refers to it.
     */
    public PaycoMainFinanceUsageReportDetailPaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.rootView = inflate(getContext(), 2131493805, this);
        this.nameView = (TextView) rootView.findViewById(R.id.name);
        this.rateView = (TextView) rootView.findViewById(R.id.rate);
        this.amountView = (TextView) rootView.findViewById(R.id.amount);
        this.periodView = (TextView) rootView.findViewById(R.id.period);
        this.countView = (TextView) rootView.findViewById(R.id.count);
    }

    /**
     * Redraws at once, so a payment set after the view is attached still shows. Passing null
     * leaves the old texts in place, because refresh returns early.
     */
    public void setDetailPayment(AppFinanceUsageReportDetailPayment payment) {
        this.payment = payment;
        refresh();
    }

    public AppFinanceUsageReportDetailPayment getDetailPayment() {
        return payment;
    }

    /**
     * Redraws when attached, so a payment that was set while the view was detached is bound again
     * on display.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    private void refresh() {
        // The editor preview replaces any real payment with a sample: usage rate 88, count 60,
        // amount 1863000, marked primary. This makes the preview show the primary style, including
        // the period row if the period is not empty.
        if (isInEditMode()) {
            payment = new AppFinanceUsageReportDetailPayment();

            // Decodes the sample name shown in the layout editor
            short nameKey = (short) (KeyProvider2.value() ^ 0x617);
            String encodedName = "";
            int[] nameCodes = new int[encodedName.length()];
            CodePointIterator nameIterator = new CodePointIterator(encodedName);
            int nameLength = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toCode(codePoint);
                // Each code is raised by twice nameKey plus its position. Position 3 adds
                // 2*nameKey+3.
                int shift = IntMath.add(nameKey + nameKey, nameLength);
                nameCodes[nameLength] = codec.fromCode(shift + code);
                nameLength++;
            }
            payment.mName = new String(nameCodes, 0, nameLength);
            payment.setCount(60);
            payment.mUsageRate = 88;

            // Decodes the sample card number shown in the layout editor
            short cardKey = (short) TextDecoder.mix(BaseSeed.value(), -6876);
            short cardShift = (short) TextDecoder.mix(BaseSeed.value(), -30547);
            String encodedCardNo = "";
            int[] cardCodes = new int[encodedCardNo.length()];
            CodePointIterator cardIterator = new CodePointIterator(encodedCardNo);
            int cardLength = 0;
            while (cardIterator.hasNext()) {
                int codePoint = cardIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code is lowered by StringDecoder.offset of cardKey and the position, then
                // raised by cardShift.
                cardCodes[cardLength] = codec.fromCode(CodeMath.add(codec.toCode(codePoint) - StringDecoder.offset(cardKey, cardLength), cardShift));
                cardLength = CodeMath.add(cardLength, 1);
            }
            payment.mCardNo = new String(cardCodes, 0, cardLength);
            payment.setAmount(1863000L);
            payment.primaryPayment = true;
        }

        // Returns without drawing if any cached view was not found in the layout, or if no payment
        // has been set yet, for example when the view is attached before setDetailPayment.
        if (rootView == null || nameView == null || rateView == null || amountView == null || periodView == null || countView == null || payment == null) {
            return;
        }

        // The period appears only for the primary payment and only when its period text is not
        // empty. Non-primary rows always hide it.
        AnimationUtil.setVisible(periodView, payment.primaryPayment && !TextUtils.isEmpty(payment.getPeriod()));
        // Both branches set the same five properties, the name color and weight, the period and
        // rate colors, and the rate background, so a reused row never keeps the other style. Only
        // the tint on the shared rate background drawable changes.
        if (payment.primaryPayment) {
            nameView.setTextColor(ContextCompat.getColor(getContext(), PRIMARY_NAME_COLOR));
            nameView.setTypeface(null, Typeface.BOLD);
            periodView.setTextColor(ContextCompat.getColor(getContext(), PRIMARY_TEXT_COLOR));
            rateView.setTextColor(ContextCompat.getColor(getContext(), PRIMARY_TEXT_COLOR));
            ViewCompat.setBackground(rateView, DrawableLoader.loadTinted(getContext(), RATE_BACKGROUND, PRIMARY_RATE_BACKGROUND_COLOR));
        } else {
            nameView.setTextColor(ContextCompat.getColor(getContext(), NORMAL_TEXT_COLOR));
            nameView.setTypeface(null, Typeface.NORMAL);
            periodView.setTextColor(ContextCompat.getColor(getContext(), NORMAL_PERIOD_COLOR));
            rateView.setTextColor(ContextCompat.getColor(getContext(), NORMAL_TEXT_COLOR));
            ViewCompat.setBackground(rateView, DrawableLoader.loadTinted(getContext(), RATE_BACKGROUND, NORMAL_RATE_BACKGROUND_COLOR));
        }

        nameView.setText(payment.mName);
        // The rate is the integer mUsageRate followed by a suffix that is decoded on every
        // refresh.
        rateView.setText(payment.mUsageRate + TextDecoder.decode("", (short) (SeedProvider2.value() ^ -10441)));
        // The period and count go into string resource templates as format arguments. The amount
        // is formatted by AmountFormatter instead.
        periodView.setText(getContext().getString(2131820674, payment.getPeriod()));
        amountView.setText(AmountFormatter.formatObject(payment.getAmount()));
        countView.setText(getContext().getString(2131820678, payment.getCount()));
    }

}

/*
 * Chip view that shows one assistant keyword's text in an inflated TextView. The keyword arrives
 * through a constructor or setAssistantKeyword, and refresh writes the text. Refresh runs on
 * attach to a window and on each setter call, so a keyword given before attach still appears once
 * the chip is shown. getText and getSeq read the keyword directly and return fallback values when
 * it is missing.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.search.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponAssistantKeyword;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.MersenneRandom;
import app.ui.ShortTable;

/**
 * <pre>
 * Desc : SearchWord 칩(내부 TextView)
 * Name : PaycoCouponPopularSearchWordChip
 * </pre>
 */
public class PaycoCouponPopularSearchWordChip extends FrameLayout {
    public static final String TAG;

    public View rootView;
    public TextView titleView;

    public PaycoCouponAssistantKeyword assistantKeyword;

    static {
        // Decodes the tag string
        int key = (0x25292b08 | 0xdad6b67c) & (~623454984 | ~-623462788);
        int seed = MersenneRandom.seed();
        // (seed | key) & (~seed | ~key) equals seed XOR key, and the cast keeps only its low 16
        // bits.
        short shortKey = (short) ((seed | key) & (~seed | ~key));
        int[] output = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableValue = ShortTable.values[length % ShortTable.values.length];
            int offset = shortKey + length;
            // The masked OR is offset XOR tableValue, so each code point's value is lowered by a
            // mix of the table entry and shortKey plus the index; the modulo makes the table index
            // wrap.
            output[length] = codec.fromValue(value - (~offset & tableValue | ~tableValue & offset));
            int carry = 1;
            // Adds 1 to length by propagating carry bits instead of using +; for length 3 the
            // carry passes through 2 and 4, and length ends as 4.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        TAG = new String(output, 0, length);
    }

    public PaycoCouponPopularSearchWordChip(Context context) {
        super(context);
        initView();
    }

    public PaycoCouponPopularSearchWordChip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The keyword is stored before inflation, but its text is set only on attach, because refresh
     * is not called here.
     */
    public PaycoCouponPopularSearchWordChip(Context context, PaycoCouponAssistantKeyword assistantKeyword) {
        super(context);
        this.assistantKeyword = assistantKeyword;
        initView();
    }

    public PaycoCouponPopularSearchWordChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        rootView = inflate(getContext(), AppResources5.layout.payco_coupon_popular_search_word_chip, this);

        titleView = (TextView) rootView.findViewById(AppResources5.id.popular_search_word_text_view);
    }

    /** PopularSearchWord 데이터를 업데이트하는 함수 */
    private void refresh() {
        if(null == rootView || null == titleView) {
            return;
        }

        // A null keyword or empty text leaves whatever the TextView already showed.
        if(null != assistantKeyword && !TextUtils.isEmpty(assistantKeyword.mText)) {
            titleView.setText(assistantKeyword.mText);
        }
    }

    public String getText() {
        // Returns the empty string rather than null when there is no usable text.
        return (null == assistantKeyword || TextUtils.isEmpty(assistantKeyword.mText)) ? "" : assistantKeyword.mText;
    }

    public int getSeq() {
        // -1 marks a missing keyword.
        return null == assistantKeyword ? -1 : assistantKeyword.mSeq;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        this.refresh();
    }

    public void setAssistantKeyword(PaycoCouponAssistantKeyword assistantKeyword) {
        this.assistantKeyword = assistantKeyword;

        this.refresh();
    }
}

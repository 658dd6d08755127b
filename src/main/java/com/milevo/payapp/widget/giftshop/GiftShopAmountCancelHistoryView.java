/*
 * A linear layout row that shows the date and amount of one gift shop cancellation above a dashed
 * divider. Every constructor ends in initViews, which inflates the layout, looks up the three
 * child views and styles the dashed line. The history arrives through a constructor or through
 * setGiftShopCancelHistory. bindData writes it to the text views on that setter and again each
 * time the view is attached to a window, so a history passed to the constructor is shown once the
 * view is attached.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.R;
import com.milevo.payapp.model.giftshop.history.GiftShopCancelHistory;
import com.milevo.payapp.widget.DashedLineView;

import app.ui.AmountFormatter;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.KeyProvider2;
import app.ui.StringUtils2;

public class GiftShopAmountCancelHistoryView extends LinearLayout {
    public static final String label;

    public View rootView;
    public TextView dateText;
    public TextView amountText;

    public DashedLineView dashedLine;

    public GiftShopCancelHistory cancelHistory;

    static {
        // Decode the obfuscated string constant.
        int seed = IntMath.mix(KeyProvider2.value(), IntMath.mix(1705923095, -1795852704));
        short key = (short) (KeyProvider2.value() ^ (~-1512759373 & 0x5a2aef6f | ~1512763247 & 0xa5d51fb3));
        short offset = (short) IntMath.mix(KeyProvider2.value(), seed);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[length] = codec.encode(IntMath.add(codec.decode(codePoint) - (key + length), offset));
            length = IntMath.add(length, 1);
        }
        label = new String(chars, 0, length);
    }

    public GiftShopAmountCancelHistoryView(Context context) {
        super(context);

        initViews();
    }

    public GiftShopAmountCancelHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public GiftShopAmountCancelHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    public GiftShopAmountCancelHistoryView(Context context, GiftShopCancelHistory history) {
        super(context);
        // The history is stored before initViews runs, but no text is written until
        // onAttachedToWindow calls bindData.
        this.cancelHistory = history;

        initViews();
    }

    private void initViews() {
        rootView = inflate(getContext(), 2131493934, this);
        dashedLine = rootView.findViewById(R.id.dashedLineView);
        dateText = rootView.findViewById(R.id.dateText);
        amountText = rootView.findViewById(R.id.amountText);

        // The dash settings are made in code: a gap of 1.5 against a length and thickness of 1
        // makes short dashes spaced one and a half times their length apart.
        dashedLine.setDashColor(ContextCompat.getColor(getContext(), 2131100033));
        dashedLine.setDashGap(1.5f);
        dashedLine.setDashLength(1f);
        dashedLine.setDashThickness(1f);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindData();
    }

    private void bindData() {
        // With a null history nothing is written, and the text views keep whatever they showed
        // before instead of being cleared.
        if (dateText != null && amountText != null && cancelHistory != null) {
            dateText.setText(StringUtils2.formatDate(cancelHistory.mCancelYmdt));
            amountText.setText(AmountFormatter.formatObject(cancelHistory.mCancelAmount));
        }
    }

    public void setGiftShopCancelHistory(GiftShopCancelHistory history) {
        this.cancelHistory = history;

        bindData();
    }

    public GiftShopCancelHistory getCancelHistory() {
        return cancelHistory;
    }
}

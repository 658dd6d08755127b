/*
 * Lays out a payment summary as label/value rows built from InvoiceLabelValueBase items.
 * setInvoiceItemList stores the list and rebuilds the rows, and attaching to a window rebuilds
 * them again, clearing the container each time. A static initializer also builds DECODED_TEXT once
 * at class load from an encoded literal and two runtime keys.
 */
package com.milevo.payapp.menu.invoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import android.widget.Space;

import com.milevo.payapp.R;
import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;
import com.milevo.payapp.widget.common.LabelValueView;

import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DensityHelper;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.StringDecoder;

/**
 * 라벨/값 항목 목록으로 결제 요약 정보를 표시하는 뷰
 */
public class InvoicePaymentSummaryView extends LinearLayout {

    /**
     * Assigned once in the static block below; its value depends on KeyProvider and StringDecoder
     * at runtime.
     */
    public static final String DECODED_TEXT;

    public View rootView;

    public LinearLayout itemContainer;

    public List<InvoiceLabelValueBase> items;

    /**
     * Row layout passed to every LabelValueView; it is separate from the container layout inflated
     * in the constructor.
     */
    public final int layoutResId = R.layout.invoice_label_value_view;

    // 인코딩된 상수 문자열을 클래스 로딩 시점에 복원한다.
    static {
        int key1 = StringDecoder.mixKey(2093329114, -2093320597);
        int key2 = KeyProvider.getKey();
        // This expression is the bitwise XOR of key1 and key2, truncated to 16 bits by the short
        // cast.
        short shift = (short) (~key1 & key2 | ~key2 & key1);
        // Sized by the literal's UTF-16 length, which is at least its code point count, so the
        // String is built from only the first i slots.
        int[] codePoints = new int["4Zc]XSVBTmb[elLohi^pxVjgz".length()];
        CodePointIterator iterator = new CodePointIterator("4Zc]XSVBTmb[elLohi^pxVjgz");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is mapped to its index within its codec, moved back by shift plus
            // its position, and then mapped back, so the offset grows by one per character.
            codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - IntMath.add(shift, i));
            i++;
        }
        DECODED_TEXT = new String(codePoints, 0, i);
    }

    public InvoicePaymentSummaryView(Context context) {
        this(context, null, 0);
    }

    public InvoicePaymentSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoicePaymentSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), R.layout.invoice_payment_summary_view, this);
        itemContainer = (LinearLayout) rootView.findViewById(R.id.container_summary);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshItems();
    }

    private void refreshItems() {
        // Unlike the radio list, an empty list still clears the container and leaves no rows.
        if (rootView != null && itemContainer != null && items != null) {
            itemContainer.removeAllViews();

            int count = items.size();
            LabelValueView itemView;
            Space space;

            InvoiceLabelValueBase d;

            for (int i = 0; i < count; i++) {
                d = items.get(i);
                itemView = new LabelValueView(getContext(), layoutResId, d.mLabel, d.mValue, true);
                itemContainer.addView(itemView);

                // Spacers of 13 go only between rows, so two items give row, space, row.
                if (i < count - 1) {
                    space = DensityHelper.createSpace(getContext(), 13.0F);
                    itemContainer.addView(space);
                }
            }
        }
    }

    public List<InvoiceLabelValueBase> getInvoiceItems() {
        return items;
    }

    /**
     * 뷰에 표시할 아이템 목록을 설정한다.
     *
     * @param items 아이템 목록
     */
    public void setInvoiceItemList(List<InvoiceLabelValueBase> items) {
        // The list is kept by reference and returned as is by getInvoiceItems; later changes to it
        // appear only after another refresh.
        this.items = items;
        this.refreshItems();
    }
}

/*
 * Shows a label, a date and a value in one row for a cancel entry in the payment history list. The
 * constructor inflates its layout into itself and binds the three text views, and setViewWithData
 * fills them. The label text depends on whether strLabelType equals a string computed at run time
 * from seed values. The date and value are shown as passed.
 */
package com.milevo.payapp.menu.payment.all.renewal.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;

public class PaymentAllListV2KeyValueCancelView extends ConstraintLayout {
    public Context context;
    public TextView labelView;
    public TextView dateView;
    public TextView valueView;

    public PaymentAllListV2KeyValueCancelView(Context context) {
        // Passing null attrs routes through the two-argument constructor, so inflation and binding
        // happen in one place.
        this(context, null);
    }

    public PaymentAllListV2KeyValueCancelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root attaches the children, so the findViewById calls below find
        // them.
        inflate(PaymentAllListV2KeyValueCancelView.this.context, ResourceIds6.layout.payment_all_list_v2_history_key_value_cancel_view, this);
        labelView = (TextView) findViewById(ResourceIds6.id.payment_all_list_v2_history_key_value_cancel_label);
        dateView = (TextView) findViewById(ResourceIds6.id.payment_all_list_v2_history_key_value_cancel_date);
        valueView = (TextView) findViewById(ResourceIds6.id.payment_all_list_v2_history_key_value_cancel_value);
    }

    public void setViewWithData(String strLabelType, String strDateTime, String strValue) {
        // label type that selects the first label text
        short typeKey = (short) (SeedProviderT.seed() ^ -8488);
        short typeOffset = (short) (SeedProviderT.seed() ^ -11623);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        // Each code point is mapped to an index by its ShiftStrategy, shifted by typeKey plus its
        // position minus typeOffset, and mapped back; for example, with a key of 5, an offset of 2
        // and index 10 at position 1, the result is 5 + 1 + 10 - 2 = 14.
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
            int index = strategy.toIndex(codePoint);
            typeChars[typeLength] = strategy.fromIndex(typeKey + typeLength + index - typeOffset);
            typeLength++;
        }
        if (StringUtils2.isEqual(new String(typeChars, 0, typeLength), strLabelType)) {
            // On a match the label comes from a second computed string; otherwise it comes from
            // PayloadParser.decode.
            short labelKey = (short) (PcgRandom.seed() ^ -30211);
            int[] labelChars = new int["".length()];
            StringCursor labelCursor = new StringCursor("");
            int labelLength = 0;
            while (labelCursor.hasNext()) {
                int codePoint = labelCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                // Here the key plus the position is subtracted, the opposite direction of the
                // comparison loop above.
                labelChars[labelLength] = strategy.fromIndex(strategy.toIndex(codePoint) - (labelKey + labelLength));
                labelLength++;
            }
            labelView.setText(new String(labelChars, 0, labelLength));
        } else {
            labelView.setText(PayloadParser.decode("", (short) (PcgRandom.seed() ^ 0xffff983f)));
        }
        // Date and value are set in both branches.
        dateView.setText(strDateTime);
        valueView.setText(strValue);
    }
}

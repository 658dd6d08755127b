/*
 * A plain container that inflates the issuance step layout into itself and keeps the result in
 * rootView. It reads no attributes and has no behavior beyond construction.
 */
package com.milevo.payapp.menu.issuancecreditcard.issuancecarddetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.ByteUtils4;
import app.ui.KeyTable;
import app.ui.ResourceIds6;

public class IssuanceCardStepView extends LinearLayout {
    public static final String LABEL;

    public View rootView;

    static {
        // The mask (0x6020d79e | 0x6020a4c1) & (~1612765086 | ~1612752065) is the xor of those two
        // constants, which equal the decimal ones.
        LABEL = ByteUtils4.decode("",
                (short) (KeyTable.seed() ^ (0x6020d79e | 0x6020a4c1) & (~1612765086 | ~1612752065)));
    }

    public IssuanceCardStepView(Context context) {
        this(context, null);
    }

    public IssuanceCardStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IssuanceCardStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), ResourceIds6.layout.issuance_card_step_view, this);
    }

}

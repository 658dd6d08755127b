package com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.milevo.payapp.R;

import app.ui.TreeItem;

/**
 * One selected region of the nearby-coupon header (e.g. a city, then its district); clicking it drops it and
 * every region chosen after it.
 */
public class PaycoCouponListBottomSheetDialogHeaderLocationTextView extends AppCompatTextView {
    public TreeItem item;

    public PaycoCouponListBottomSheetDialogHeaderLocationTextView(Context context) {
        this(context, null);
    }

    public PaycoCouponListBottomSheetDialogHeaderLocationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the region's name. */
    public static void initTextView(PaycoCouponListBottomSheetDialogHeaderLocationTextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.payco_black_dark));
        view.setText(view.item != null ? view.item.getName() : "");
    }
}

package com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.milevo.payapp.R;

import app.ui.CouponCollectionType;

/**
 * The prompt that ends the nearby-coupon header while the region is not chosen down to its last level:
 * with nothing chosen yet it asks for the area to visit or to deliver to, otherwise for the next, finer area.
 */
public class PaycoCouponListBottomSheetDialogHeaderPlaceHolderTextView extends AppCompatTextView {
    public CouponCollectionType.NEARBY_TYPE nearbyType;
    public int itemCount;

    public PaycoCouponListBottomSheetDialogHeaderPlaceHolderTextView(Context context) {
        this(context, null);
    }

    public PaycoCouponListBottomSheetDialogHeaderPlaceHolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void initTextView(PaycoCouponListBottomSheetDialogHeaderPlaceHolderTextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.payco_black_medium));
        int textRes;
        if (view.itemCount > 0) {
            textRes = R.string.coupon_list_nearby_header_placeholder_sub;
        } else if (view.nearbyType == CouponCollectionType.NEARBY_TYPE.DELIVERY) {
            textRes = R.string.coupon_list_nearby_header_placeholder_delivery;
        } else {
            textRes = R.string.coupon_list_nearby_header_placeholder_visit;
        }
        view.setText(textRes);
    }
}

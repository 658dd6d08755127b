/*
 * Coupon popup that shows a barcode image. Taps on the popup root and on the close button go to
 * two separate listeners, each given this activity. barcodeImage is public so code holding this
 * activity can reach it.
 */
package com.milevo.payapp.menu.payment.offline;

import android.os.Bundle;
import android.widget.ImageView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.CouponPopupCloseListener;
import app.ui.MembershipCouponCloseListener;

public class MembershipCouponPopupActivity extends PaycoCompatActivity {

    public ImageView barcodeImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_payment_membership_coupon_popup);
        barcodeImage = findViewById(R.id.img_barcode);
        findViewById(R.id.popup_root).setOnClickListener(new CouponPopupCloseListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new MembershipCouponCloseListener(this));
    }
}

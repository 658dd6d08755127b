package com.milevo.payapp.menu.payment.online.ordersheet;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.ArsCallInfo;
import app.ui.FragmentLauncher;
import app.ui.ResourceIds6;

public class OrderSheetForOnlinePaymentActivity extends LoginBaseActivity {
    private static final String ONLINE_PAYMENT_FRAGMENT = "app.ui.OnlinePaymentFragment";
    private static final String EXTRA_ORDER_SHEET_INFO = "";

    public ArsCallInfo orderSheet;

    public static Intent getLaunchIntent(Context context, ArsCallInfo info) {
        Intent intent = new Intent(context, OrderSheetForOnlinePaymentActivity.class);
        intent.putExtra(EXTRA_ORDER_SHEET_INFO, info);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        orderSheet = (ArsCallInfo) getIntent().getSerializableExtra(EXTRA_ORDER_SHEET_INFO);
        setContentView(ResourceIds6.layout.sub_gnb_none_layout_frame);
        FragmentLauncher.addFragmentWithTag(this, Fragment.instantiate(this, ONLINE_PAYMENT_FRAGMENT, getIntent().getExtras()), null);
    }
}

package com.milevo.payapp.menu.payment.online;

import android.os.Bundle;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.FragmentLauncher;
import app.ui.OnlinePaymentReportFragment;
import app.ui.ResourceIds6;

/**
 * 온라인 결제 신고 화면. 호출한 쪽이 넘긴 extra(신고할 주문서 키)를 그대로
 * OnlinePaymentReportFragment 의 arguments 로 넘겨 띄운다.
 */
public class OnlinePaymentReportActivity extends LoginBaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ResourceIds6.layout.sub_gnb_none_layout_frame);
        OnlinePaymentReportFragment fragment = new OnlinePaymentReportFragment();
        fragment.setArguments(getIntent().getExtras());
        FragmentLauncher.addFragmentWithTag(this, fragment, null);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}

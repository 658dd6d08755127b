/*
 * Shows payment method details in a ViewPager inside a sliding panel that starts expanded and
 * shows nothing when collapsed. Taps on the dim layer and on the close button each go to a
 * listener given this activity, and so do panel slide events. scrollToPage changes the pager's
 * page.
 */
package com.milevo.payapp.menu.payment.mywallet.detail;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.FinishOnClickListener23;
import app.ui.PaymentDetailSlideListener;
import app.ui.PaymentMethodClickHandler;

public class PaymentMethodDetailActivity extends PaycoCompatActivity {

    public SlidingUpPanelLayout slidingPanel;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_method_detail_activity);
        slidingPanel = findViewById(R.id.sliding_panel);
        viewPager = findViewById(R.id.view_pager);
        View dimLayout = findViewById(R.id.dim_layout);
        dimLayout.setOnClickListener(new PaymentMethodClickHandler(this));
        findViewById(R.id.btn_close).setOnClickListener(new FinishOnClickListener23(this));
        // A panel height of 0 leaves no strip visible when collapsed; the listener is added before
        // the panel is set to EXPANDED.
        slidingPanel.setPanelHeight(0);
        slidingPanel.addPanelSlideListener(new PaymentDetailSlideListener(this));
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    public static void scrollToPage(PaymentMethodDetailActivity activity, int position, boolean smoothScroll) {
        activity.viewPager.setCurrentItem(position, smoothScroll);
    }
}

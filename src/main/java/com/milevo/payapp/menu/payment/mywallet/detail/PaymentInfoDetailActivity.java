/*
 * Shows payment details in a ViewPager inside a sliding panel that starts expanded and leaves
 * nothing on screen when collapsed. A slide listener given this activity reacts to panel movement,
 * and scrollToPage moves the pager.
 */
package com.milevo.payapp.menu.payment.mywallet.detail;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.PaymentDetailPanelListener;

public class PaymentInfoDetailActivity extends PaycoCompatActivity {

    public SlidingUpPanelLayout slidingPanel;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_info_detail_activity);
        slidingPanel = findViewById(R.id.sliding_panel);
        viewPager = findViewById(R.id.view_pager);
        slidingPanel.setPanelHeight(0);
        slidingPanel.addPanelSlideListener(new PaymentDetailPanelListener(this));
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * With smoothScroll false the pager jumps straight to the page; position is passed on as
     * given.
     */
    public static void scrollToPage(PaymentInfoDetailActivity activity, int position, boolean smoothScroll) {
        activity.viewPager.setCurrentItem(position, smoothScroll);
    }
}

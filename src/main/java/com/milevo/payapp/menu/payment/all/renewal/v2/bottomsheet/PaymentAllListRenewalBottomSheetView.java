/*
 * Builds a bottom-sheet panel with a TabLayout and a ViewPager2, both taken from an inflated
 * layout. setViewWithData gives the pager an adapter built from the usage report and four filters,
 * and rebuilds four custom tabs whose labels come from string resources. It then attaches
 * listeners that take this view, which is how tab selection and page changes reach it. It stores
 * the filters and shows each tab's indicator only while that filter's checked flag is false.
 * setViewWithData must run before setTabVisibility, because the tabs only exist once it has run;
 * setFilter and setPeriodFilter replace stored filters without redrawing any indicator.
 */
package com.milevo.payapp.menu.payment.all.renewal.v2.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.BottomSheetConstants;
import app.ui.BottomSheetPagerAdapter;
import app.ui.DateRangeRequest;
import app.DensityUtil;
import app.ui.PaymentAllTabPageListener;
import app.ui.PaymentMethodInfo4;
import app.ui.PaymentTabSelectionListener;
import app.ui.ResourceIds6;
import app.ui.UsageReport;

public class PaymentAllListRenewalBottomSheetView extends LinearLayout {
    public Context context;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * The method, state and usage filters share the type PaymentMethodInfo4, while the period
     * filter is a DateRangeRequest. Each checked flag decides whether its tab's indicator shows.
     */
    public PaymentMethodInfo4 methodFilter;
    public DateRangeRequest periodFilter;
    public PaymentMethodInfo4 stateFilter;
    public PaymentMethodInfo4 usageFilter;

    public PaymentAllListRenewalBottomSheetView(Context context) {
        this(context, null);
    }

    public PaymentAllListRenewalBottomSheetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with this as the root makes the layout's views children of this LinearLayout, so
     * the findViewById lookups that follow can find the tab layout and pager.
     */
    public PaymentAllListRenewalBottomSheetView(Context context, @Nullable AttributeSet attrs, int defStyleAttb) {
        super(context, attrs, defStyleAttb);
        this.context = context;
        inflate(this.context, ResourceIds6.layout.payment_all_list_v2_bottom_sheet_dialog_view, this);
        this.tabLayout = (TabLayout) findViewById(ResourceIds6.id.payment_all_list_v2_bottom_sheet_dialog_tablayout);
        this.viewPager = (ViewPager2) findViewById(ResourceIds6.id.payment_all_list_v2_bottom_sheet_dialog_viewpager2);
    }

    /**
     * Every filter argument must be non-null, because its checked flag is read below. The selected
     * tab type must map to a position that has a tab, or getTabAt returns null and selectTab gets
     * nothing to select.
     */
    public void setViewWithData(Fragment fragment, BottomSheetConstants.SelectedBottomSheetTabType selectedBottomSheetTabType, UsageReport lastUsageReport, PaymentMethodInfo4 methodFilter, DateRangeRequest periodFilter, PaymentMethodInfo4 stateFilter, PaymentMethodInfo4 usageFilter) {
        this.viewPager.setAdapter(new BottomSheetPagerAdapter(fragment, lastUsageReport, methodFilter, periodFilter, stateFilter, usageFilter));
        // Removing old tabs lets a repeat call start again from an empty TabLayout, so the adds
        // below always land at indexes 0 to 3.
        if (this.tabLayout.getTabCount() > 0) {
            this.tabLayout.removeAllTabs();
        }
        PaymentAllListRenewalBottomSheetTabView paymentAllListRenewalBottomSheetTabView = new PaymentAllListRenewalBottomSheetTabView(this.context);
        paymentAllListRenewalBottomSheetTabView.setViewWithData(this.context.getString(ResourceIds6.string.payment_all_list_renewal_bottom_sheet_tab_0));
        PaymentAllListRenewalBottomSheetTabView paymentAllListRenewalBottomSheetTabView2 = new PaymentAllListRenewalBottomSheetTabView(this.context);
        paymentAllListRenewalBottomSheetTabView2.setViewWithData(this.context.getString(ResourceIds6.string.payment_all_list_renewal_bottom_sheet_tab_1));
        PaymentAllListRenewalBottomSheetTabView paymentAllListRenewalBottomSheetTabView3 = new PaymentAllListRenewalBottomSheetTabView(this.context);
        paymentAllListRenewalBottomSheetTabView3.setViewWithData(this.context.getString(ResourceIds6.string.payment_all_list_renewal_bottom_sheet_tab_2));
        PaymentAllListRenewalBottomSheetTabView paymentAllListRenewalBottomSheetTabView4 = new PaymentAllListRenewalBottomSheetTabView(this.context);
        paymentAllListRenewalBottomSheetTabView4.setViewWithData(this.context.getString(ResourceIds6.string.payment_all_list_renewal_bottom_sheet_tab_3));
        this.tabLayout.addTab(this.tabLayout.newTab().setCustomView(paymentAllListRenewalBottomSheetTabView), 0);
        this.tabLayout.addTab(this.tabLayout.newTab().setCustomView(paymentAllListRenewalBottomSheetTabView2), 1);
        this.tabLayout.addTab(this.tabLayout.newTab().setCustomView(paymentAllListRenewalBottomSheetTabView3), 2);
        this.tabLayout.addTab(this.tabLayout.newTab().setCustomView(paymentAllListRenewalBottomSheetTabView4), 3);
        // Strip the default tab padding and minimum sizes so the custom tab views size themselves
        ViewGroup viewGroup = (ViewGroup) this.tabLayout.getChildAt(0);
        // The bound of 4 matches the four tabs added above. The TabLayout's first child is the
        // strip holding the tab views, so changing the tab count means changing this loop too.
        for (int i = 0; i < 4; i++) {
            View childAt = viewGroup.getChildAt(i);
            childAt.setPadding(0, 0, 0, 0);
            childAt.setMinimumWidth(0);
            childAt.setMinimumHeight(0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
            // The right margin from DensityUtil.roundPx(11.0f) is what spaces the tabs apart once
            // their padding and minimum sizes are cleared.
            layoutParams.rightMargin = DensityUtil.roundPx(11.0f);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so each tab's height follows its custom
            // view.
            layoutParams.height = -2;
            childAt.setLayoutParams(layoutParams);
        }
        this.tabLayout.addOnTabSelectedListener(new PaymentTabSelectionListener(this));
        this.viewPager.registerOnPageChangeCallback(new PaymentAllTabPageListener(this));
        // The listeners above are already attached when this starting selection is made.
        this.tabLayout.selectTab(this.tabLayout.getTabAt(selectedBottomSheetTabType.getTabPosition()));
        // The fields must be assigned before the visibility calls below, because those calls read
        // the fields and not the arguments.
        this.methodFilter = methodFilter;
        this.periodFilter = periodFilter;
        this.stateFilter = stateFilter;
        this.usageFilter = usageFilter;
        // The flag is inverted. For example, methodFilter.checked false gives
        // setTabVisibility(METHOD, true), which shows the method tab's indicator; true hides it.
        setTabVisibility(BottomSheetConstants.SelectedBottomSheetTabType.METHOD, !this.methodFilter.checked);
        setTabVisibility(BottomSheetConstants.SelectedBottomSheetTabType.PERIOD, !this.periodFilter.checked);
        BottomSheetConstants.SelectedBottomSheetTabType selectedBottomSheetTabType2 = BottomSheetConstants.SelectedBottomSheetTabType.STATE;
        boolean z = this.stateFilter.checked;
        setTabVisibility(selectedBottomSheetTabType2, !z);
        BottomSheetConstants.SelectedBottomSheetTabType selectedBottomSheetTabType3 = BottomSheetConstants.SelectedBottomSheetTabType.USAGE;
        boolean z2 = this.usageFilter.checked;
        setTabVisibility(selectedBottomSheetTabType3, !z2);
    }

    /**
     * Rebuilds the four tabs, listeners and selection just as the public overload does. It leaves
     * the pager adapter and the stored filters as they are and does not refresh any indicator.
     */
    private void setViewWithData(BottomSheetConstants.SelectedBottomSheetTabType selectedBottomSheetTabType) {
        if (this.tabLayout.getTabCount() > 0) {
            this.tabLayout.removeAllTabs();
        }
        PaymentAllListRenewalBottomSheetTabView paymentAllListRenewalBottomSheetTabView = new PaymentAllListRenewalBottomSheetTabView(this.context);
        paymentAllListRenewalBottomSheetTabView.setViewWithData(this.context.getString(ResourceIds6.string.payment_all_list_renewal_bottom_sheet_tab_0));
        PaymentAllListRenewalBottomSheetTabView paymentAllListRenewalBottomSheetTabView2 = new PaymentAllListRenewalBottomSheetTabView(this.context);
        paymentAllListRenewalBottomSheetTabView2.setViewWithData(this.context.getString(ResourceIds6.string.payment_all_list_renewal_bottom_sheet_tab_1));
        PaymentAllListRenewalBottomSheetTabView paymentAllListRenewalBottomSheetTabView3 = new PaymentAllListRenewalBottomSheetTabView(this.context);
        paymentAllListRenewalBottomSheetTabView3.setViewWithData(this.context.getString(ResourceIds6.string.payment_all_list_renewal_bottom_sheet_tab_2));
        PaymentAllListRenewalBottomSheetTabView paymentAllListRenewalBottomSheetTabView4 = new PaymentAllListRenewalBottomSheetTabView(this.context);
        paymentAllListRenewalBottomSheetTabView4.setViewWithData(this.context.getString(ResourceIds6.string.payment_all_list_renewal_bottom_sheet_tab_3));
        this.tabLayout.addTab(this.tabLayout.newTab().setCustomView(paymentAllListRenewalBottomSheetTabView), 0);
        this.tabLayout.addTab(this.tabLayout.newTab().setCustomView(paymentAllListRenewalBottomSheetTabView2), 1);
        this.tabLayout.addTab(this.tabLayout.newTab().setCustomView(paymentAllListRenewalBottomSheetTabView3), 2);
        this.tabLayout.addTab(this.tabLayout.newTab().setCustomView(paymentAllListRenewalBottomSheetTabView4), 3);
        // Strip the default tab padding and minimum sizes so the custom tab views size themselves
        ViewGroup viewGroup = (ViewGroup) this.tabLayout.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            View childAt = viewGroup.getChildAt(i);
            childAt.setPadding(0, 0, 0, 0);
            childAt.setMinimumWidth(0);
            childAt.setMinimumHeight(0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
            layoutParams.rightMargin = DensityUtil.roundPx(11.0f);
            layoutParams.height = -2;
            childAt.setLayoutParams(layoutParams);
        }
        this.tabLayout.addOnTabSelectedListener(new PaymentTabSelectionListener(this));
        this.viewPager.registerOnPageChangeCallback(new PaymentAllTabPageListener(this));
        this.tabLayout.selectTab(this.tabLayout.getTabAt(selectedBottomSheetTabType.getTabPosition()));
    }

    /**
     * Only the stored period filter changes. The PERIOD tab's indicator keeps its old state until
     * setTabVisibility is called for it.
     */
    public void setPeriodFilter(DateRangeRequest dateRangeRequest) {
        this.periodFilter = dateRangeRequest;
    }

    /**
     * The tabs must already exist: getTabAt returns null for a position with no tab, and the
     * chained getCustomView call would then throw. A custom view of another type, or none at all,
     * makes this a no-op.
     */
    public void setTabVisibility(BottomSheetConstants.SelectedBottomSheetTabType selectedBottomSheetTabType, boolean z) {
        View customView = this.tabLayout.getTabAt(selectedBottomSheetTabType.getTabPosition()).getCustomView();
        if (customView instanceof PaymentAllListRenewalBottomSheetTabView) {
            PaymentAllListRenewalBottomSheetTabView paymentAllListRenewalBottomSheetTabView = (PaymentAllListRenewalBottomSheetTabView) customView;
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden indicator takes no space in the
            // tab.
            if (z) {
                paymentAllListRenewalBottomSheetTabView.indicatorView.setVisibility(0);
            } else {
                paymentAllListRenewalBottomSheetTabView.indicatorView.setVisibility(8);
            }
        }
    }

    /**
     * Any type other than METHOD or STATE, PERIOD included, is stored as usageFilter; the period
     * value goes through setPeriodFilter because its type differs. No indicator is updated here.
     */
    public void setFilter(BottomSheetConstants.SelectedBottomSheetTabType selectedBottomSheetTabType, PaymentMethodInfo4 paymentMethodInfo4) {
        if (selectedBottomSheetTabType == BottomSheetConstants.SelectedBottomSheetTabType.METHOD) {
            this.methodFilter = paymentMethodInfo4;
        } else if (selectedBottomSheetTabType == BottomSheetConstants.SelectedBottomSheetTabType.STATE) {
            this.stateFilter = paymentMethodInfo4;
        } else {
            this.usageFilter = paymentMethodInfo4;
        }
    }
}

/*
 * Supplies the four pages of a ViewPager2 bottom sheet, building each page's fragment on demand
 * through BottomSheetFragments.create. Every page gets the same summaryData plus the one data
 * object for its tab, so the five fields should be set before the pager asks for pages.
 * createFragment reads the fields at the moment it builds a page.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class BottomSheetPagerAdapter extends FragmentStateAdapter {

    /**
     * This must stay equal to the number of cases in createFragment, because ViewPager2 only asks
     * for positions below getItemCount.
     */
    public static final int PAGE_COUNT = 4;

    public PaymentResponse3 summaryData;
    public PaymentItem2 methodData;
    public ConfigSource periodData;
    public PaymentItem2 stateData;
    public PaymentItem2 usageData;

    public BottomSheetPagerAdapter(@NonNull Fragment fragment,
                                   PaymentResponse3 summary,
                                   PaymentItem2 method,
                                   ConfigSource period,
                                   PaymentItem2 state,
                                   PaymentItem2 usage) {
        super(fragment);
        this.summaryData = summary;
        this.methodData = method;
        this.periodData = period;
        this.stateData = state;
        this.usageData = usage;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return BottomSheetFragments.create(BottomSheetConstants.SelectedBottomSheetTabType.METHOD, summaryData, methodData);
            case 1:
                return BottomSheetFragments.create(BottomSheetConstants.SelectedBottomSheetTabType.PERIOD, summaryData, periodData);
            case 2:
                return BottomSheetFragments.create(BottomSheetConstants.SelectedBottomSheetTabType.STATE, summaryData, stateData);
            case 3:
            // Any position outside 0 to 2, including negative ones, falls through to the usage
            // page rather than failing.
            default:
                return BottomSheetFragments.create(BottomSheetConstants.SelectedBottomSheetTabType.USAGE, summaryData, usageData);
        }
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }
}

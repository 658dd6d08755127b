/*
 * Builds the custom label view for each tab as TabLayoutMediator sets up the meal-ticket home
 * tabs. Position 0 gets a bold mealticket_kickoff_home_tab0 label in payco_black. Every other
 * position gets a normal-weight mealticket_kickoff_home_tab1 label in payco_black_medium.
 */
package app.ui;

import app.AppResources5;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.milevo.payapp.menu.mealticket.bring.home.MealTicketBringHomeActivity;

public final class MealTicketTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MealTicketBringHomeActivity activity;

    public MealTicketTabConfigurator(MealTicketBringHomeActivity mealTicketBringHomeActivity) {
        this.activity = mealTicketBringHomeActivity;
    }

    private Object handleConfigure(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7900:
                TabLayout.Tab tab = (TabLayout.Tab) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                MealTicketBringHomeActivity mealTicketBringHomeActivity = this.activity;
                // Any position but 0 takes this branch, so with three tabs, positions 1 and 2 both
                // show the tab1 text.
                if (intValue != 0) {
                    TextView textView2 = new TextView(mealTicketBringHomeActivity);
                    // -2 is WRAP_CONTENT for both sides and gravity 17 is Gravity.CENTER, so the
                    // label sits centered at its natural size.
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams2.gravity = 17;
                    textView2.setLayoutParams(layoutParams2);
                    // Style 0 is Typeface.NORMAL, set against the Typeface.BOLD (1) used for
                    // position 0.
                    textView2.setTypeface(textView2.getTypeface(), 0);
                    textView2.setText(mealTicketBringHomeActivity.getResources().getString(AppResources5.string.mealticket_kickoff_home_tab1));
                    textView2.setTextColor(mealTicketBringHomeActivity.getResources().getColor(AppResources5.color.payco_black_medium));
                    tab.setCustomView(textView2);
                    break;
                } else {
                    TextView textView3 = new TextView(mealTicketBringHomeActivity);
                    FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams3.gravity = 17;
                    textView3.setLayoutParams(layoutParams3);
                    textView3.setTypeface(textView3.getTypeface(), 1);
                    textView3.setText(mealTicketBringHomeActivity.getResources().getString(AppResources5.string.mealticket_kickoff_home_tab0));
                    textView3.setTextColor(mealTicketBringHomeActivity.getResources().getColor(AppResources5.color.payco_black));
                    tab.setCustomView(textView3);
                    break;
                }
        }
        return null;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        handleConfigure(432450, tab, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleConfigure(i, objArr);
    }
}

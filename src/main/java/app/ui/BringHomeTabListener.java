/*
 * Restyles the custom text view of each tab in an activity's TabLayout as tabs change. The three
 * listener callbacks pass fixed identifiers and the tab to one handler, which picks a case by
 * reducing the identifier modulo a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.menu.mealticket.bring.home.MealTicketBringHomeActivity;

public class BringHomeTabListener implements TabLayout.OnTabSelectedListener {

    public final MealTicketBringHomeActivity activity;

    public BringHomeTabListener(MealTicketBringHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * The reselected case only reads the tab and changes nothing; an identifier that reduces to no
     * case also returns null.
     */
    private Object handleTabEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8505:
                TabLayout.Tab reselectedTab = (TabLayout.Tab) args[0];
                break;

            case 8506:
                TabLayout.Tab selectedTab = (TabLayout.Tab) args[0];
                // getCustomView() is cast to TextView, so each tab needs a TextView custom view
                // before this listener runs.
                TextView selectedTabView = (TextView) selectedTab.getCustomView();
                selectedTabView.setTextColor(activity.getResources().getColor(ResourceIds6.color.payco_black));
                // Passing the current typeface keeps the font family and switches only the weight.
                selectedTabView.setTypeface(selectedTabView.getTypeface(), Typeface.BOLD);
                break;

            case 8507:
                TabLayout.Tab unselectedTab = (TabLayout.Tab) args[0];
                TextView unselectedTabView = (TextView) unselectedTab.getCustomView();
                unselectedTabView.setTextColor(activity.getResources().getColor(ResourceIds6.color.payco_black_medium));
                unselectedTabView.setTypeface(unselectedTabView.getTypeface(), Typeface.NORMAL);
                break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        handleTabEvent(554355, tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        handleTabEvent(396666, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        handleTabEvent(408797, tab);
    }

    public Object dispatch(int fid, Object... args) {
        return handleTabEvent(fid, args);
    }
}

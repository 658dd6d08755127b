/*
 * Reacts to a duration pick on the alliance card trade-history screen. When the chosen duration
 * differs from the current one, it resets the activity's paging, tab and filter state, empties the
 * list adapter and requests page one again.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.tradehistory.card.AllianceTRHCardActivity;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingDurationType;

public class AllianceTrhDurationListener implements DurationSelectCallback {

    public final AllianceTRHCardActivity activity;

    public AllianceTrhDurationListener(AllianceTRHCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDurationSelected(ScrapingDurationType newDurationType) {
        // Picking the same duration again does nothing, so the loaded list and its paging are
        // kept.
        if (activity.durationType != newDurationType) {
            activity.durationType = newDurationType;
            activity.pageNumber = 1;
            activity.selectedTab = 0;
            activity.filterText = "";
            activity.tradeHistoryAdapter.clearItems();
            AllianceTRHCardActivity.requestTradeHistory(activity, activity.pageNumber);
        }
    }

}

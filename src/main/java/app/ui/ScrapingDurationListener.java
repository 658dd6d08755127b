/*
 * Reacts to the user picking a trade-history period on the alliance bank screen. It swaps which
 * item list the activity's adapter shows and then lets the activity refresh the list's visibility.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.tradehistory.hanabank.AllianceTRHHanabankActivity;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingDurationType;

public class ScrapingDurationListener implements DurationSelectCallback {
    public final AllianceTRHHanabankActivity activity;

    public ScrapingDurationListener(AllianceTRHHanabankActivity activity) {
        this.activity = activity;
    }

    private Object selectDuration(int variant, Object... args) {
        // Only the remainder 11425 (modulo 0x586c8949 XOR DispatchKey) acts; every call returns
        // null.
        switch (variant % (0x586c8949 ^ DispatchKey.get())) {
            case 11425: {
                ScrapingDurationType type = (ScrapingDurationType) args[0];
                TradeHistoryAdapter adapter = this.activity.tradeHistoryAdapter;

                // Three months shows allItems, one month shows lowerItems and one week shows
                // upperItems; any other type leaves the current list in place.
                switch (type) {
                    case THREE_MONTH:
                        // Only the reference is reassigned, so the adapter shows the same list
                        // object it already stores.
                        adapter.items = adapter.allItems;
                        break;
                    case A_MONTH:
                        adapter.items = adapter.lowerItems;
                        break;
                    case A_WEEK:
                        adapter.items = adapter.upperItems;
                        break;
                    default:
                        break;
                }

                // Visibility is refreshed for every period type, including those that left the
                // list unchanged.
                AllianceTRHHanabankActivity.updateListVisibility(this.activity);
                break;
            }
        }
        return null;
    }

    @Override
    public void onDurationSelected(ScrapingDurationType type) {
        selectDuration(630055, type);
    }

    @Override
    public Object dispatch(int variant, Object... args) {
        return selectDuration(variant, args);
    }
}

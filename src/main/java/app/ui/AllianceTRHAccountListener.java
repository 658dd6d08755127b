/*
 * Reacts to a usage-period choice for the activity it wraps. onDurationSelected and dispatch both
 * pass a call code to handle, which divides it by a divisor built from DispatchSeed.value() and
 * uses the remainder to pick a branch. The working branch stores the new duration on the activity,
 * clears its shown history and requests history again with the activity's current request type.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.tradehistory.account.AllianceTRHAccountActivity;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingDurationType;

/**
 * 이용기간 선택 리스너
 */
public class AllianceTRHAccountListener implements DurationSelectCallback {

    public final AllianceTRHAccountActivity activity;

    public AllianceTRHAccountListener(AllianceTRHAccountActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        // Which codes reach the working branch depends on the value DispatchSeed returns; every
        // other remainder returns null and leaves the activity untouched.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 11425:
                {
                    ScrapingDurationType scrapingDurationType = (ScrapingDurationType) args[0];
                    // A choice equal to the current duration does nothing, so the same period is
                    // not cleared and fetched again.
                    if (activity.durationType != scrapingDurationType) {
                        activity.durationType = scrapingDurationType;
                        // Clearing runs before the new request, so the previous period's entries
                        // are dropped first.
                        AllianceTRHAccountActivity.clearHistory(activity);
                        AllianceTRHAccountActivity.requestHistory(activity, activity.requestType);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onDurationSelected(ScrapingDurationType scrapingDurationType) {
        handle(460235, scrapingDurationType);
    }

    @Override
    public Object dispatch(int methodCode, Object... arguments) {
        return handle(methodCode, arguments);
    }
}

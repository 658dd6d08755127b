/*
 * Callback contract for reporting a chosen scraping duration, plus a selector-based dispatch entry
 * point.
 */
package app.ui;

import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingDurationType;

public interface DurationSelectCallback {
    void onDurationSelected(ScrapingDurationType durationType);
    Object callDispatch(int i, Object... args);
}

/*
 * Maps each ScrapingDurationType constant to a fixed switch index of 1, 2 or 3 by its ordinal, so
 * a switch over these values keeps working if the enum's ordinals change.
 */
package app.ui;

import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingDurationType;

public class ScrapingDurationSwitchMap {
    /**
     * Sized by the count of values(); entries for any other constants stay 0.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$scraping$account$tradehistory$ScrapingDurationType = new int[ScrapingDurationType.values().length];

    static {
        // Catching NoSuchFieldError leaves an entry at 0 if the constant is missing at runtime,
        // instead of failing class initialisation.
        try {
            $SwitchMap$com$milevo$payapp$menu$scraping$account$tradehistory$ScrapingDurationType[ScrapingDurationType.A_WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$scraping$account$tradehistory$ScrapingDurationType[ScrapingDurationType.A_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$scraping$account$tradehistory$ScrapingDurationType[ScrapingDurationType.THREE_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

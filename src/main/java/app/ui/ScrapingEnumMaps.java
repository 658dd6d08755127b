/*
 * Builds two lookup tables, indexed by enum ordinal, that map the scraping in/out types and the
 * duration types to the fixed numbers 1 to 3. A switch can then branch on those numbers instead of
 * on the constants. The slot for any constant without an entry stays 0.
 */
package app.ui;

import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingDurationType;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingInOutType;

public class ScrapingEnumMaps {
    /**
     * Sized to the enum's constant count at run time, so every runtime constant's ordinal is a
     * valid index.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$scraping$account$tradehistory$ScrapingInOutType = new int[ScrapingInOutType.values().length];
    public static final int[] $SwitchMap$com$milevo$payapp$menu$scraping$account$tradehistory$ScrapingDurationType;

    static {
        // Each assignment sits in its own try. A constant absent from the enum at run time then
        // throws NoSuchFieldError only for its own entry, which leaves its slot 0 while the rest
        // of the table and class initialization still complete.
        try {
            $SwitchMap$com$milevo$payapp$menu$scraping$account$tradehistory$ScrapingInOutType[ScrapingInOutType.IN_OUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$scraping$account$tradehistory$ScrapingInOutType[ScrapingInOutType.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$scraping$account$tradehistory$ScrapingInOutType[ScrapingInOutType.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Assigned inside the static block, after the first table is filled, because it is a blank
        // final.
        $SwitchMap$com$milevo$payapp$menu$scraping$account$tradehistory$ScrapingDurationType = new int[ScrapingDurationType.values().length];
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

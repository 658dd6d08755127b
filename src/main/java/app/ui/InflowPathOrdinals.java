/*
 * Maps each PaycoPointCardInflowPath ordinal to a fixed case number from 1 to 4 for use in switch
 * statements, so those switches do not depend on the enum's declaration order. Any constant
 * without an entry keeps the value 0.
 */
package app.ui;

import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

public class InflowPathOrdinals {
    public static final int[] $SwitchMap$com$milevo$payapp$model$point$card$PaycoPointCardInflowPath = new int[PaycoPointCardInflowPath.values().length];

    static {
        // Each assignment has its own guard, so a constant missing at runtime only leaves its own
        // slot at 0 and the others are still filled.
        try {
            $SwitchMap$com$milevo$payapp$model$point$card$PaycoPointCardInflowPath[PaycoPointCardInflowPath.APPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$point$card$PaycoPointCardInflowPath[PaycoPointCardInflowPath.SETTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$point$card$PaycoPointCardInflowPath[PaycoPointCardInflowPath.CARD_CONFIGURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$point$card$PaycoPointCardInflowPath[PaycoPointCardInflowPath.LOST_REPORT_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

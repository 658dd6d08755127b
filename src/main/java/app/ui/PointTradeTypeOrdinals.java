/*
 * A lookup table from each PointTradeTypeCode ordinal to a case number from 1 to 8, used by
 * switches over that enum. Constants with no assignment keep 0.
 */
package app.ui;

import com.milevo.payapp.model.point.PointTradeTypeCode;

/**
 * Maps PointTradeTypeCode ordinals to switch case indices.
 */
public class PointTradeTypeOrdinals {
    /**
     * The array holds one slot per enum constant, indexed by ordinal.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$model$point$PointTradeTypeCode = new int[PointTradeTypeCode.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time throws
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            $SwitchMap$com$milevo$payapp$model$point$PointTradeTypeCode[PointTradeTypeCode.USE_CANCEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$point$PointTradeTypeCode[PointTradeTypeCode.ACM_CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$point$PointTradeTypeCode[PointTradeTypeCode.ACM_EXPECT_CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$point$PointTradeTypeCode[PointTradeTypeCode.EXTINCTION_EXPECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$point$PointTradeTypeCode[PointTradeTypeCode.EXTINCTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$point$PointTradeTypeCode[PointTradeTypeCode.USE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$point$PointTradeTypeCode[PointTradeTypeCode.ACM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$point$PointTradeTypeCode[PointTradeTypeCode.ACM_EXPECT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}

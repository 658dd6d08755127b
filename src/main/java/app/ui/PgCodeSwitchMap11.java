/*
 * Lookup tables that turn enum ordinals into small consecutive case numbers. One maps DisplayState
 * Loading, Show and Hide to 1 to 3; the other maps PG_CODE_1 through PG_CODE_18 to 1 to 18. Code
 * that indexes a table with ordinal() and branches on the stored number keeps its behaviour if the
 * constants are reordered. Unfilled slots stay 0.
 */
package app.ui;

import com.ixdatro.payco.entity.payment.PgCode;

public class PgCodeSwitchMap11
{
    /**
     * Sized to the current number of DisplayState constants, so every ordinal is a valid index;
     * slots start at 0.
     */
    public static final int[] $SwitchMap$cq$DisplayState = new int[DisplayState.values().length];
    public static final int[] $SwitchMap$com$ixdatro$payco$entity$payment$PgCode;
    
    static {
        // Each assignment is guarded on its own, so a constant missing at run time
        // (NoSuchFieldError) leaves only its slot at 0 while the others still fill.
        try {
            $SwitchMap$cq$DisplayState[DisplayState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$DisplayState[DisplayState.Show.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$DisplayState[DisplayState.Hide.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Built after the DisplayState table; a PgCode slot left at 0 matches none of the numbered
        // cases.
        $SwitchMap$com$ixdatro$payco$entity$payment$PgCode = new int[PgCode.values().length];
        try {
            // The numbers follow the constant names, e.g. PG_CODE_7 maps to 7 whatever its ordinal
            // is.
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_6.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_7.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_8.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_9.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_10.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_11.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_12.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_13.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_14.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_15.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_16.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_17.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // The last listed constant gets 18; any PgCode constants beyond these keep 0.
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.PG_CODE_18.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Maps each listed PgCode ordinal to a fixed label from 1 to 7, so a switch can use stable case
 * numbers whatever the enum's order. The array is sized from PgCode.values().length, so unlisted
 * constants map to 0. Each assignment has its own try, so a constant missing at run time throws
 * NoSuchFieldError and leaves only its own slot at 0.
 */
package app.ui;

import com.ixdatro.payco.entity.payment.PgCode;

public class PgCodeOrdinalMap2 {
    public static final int[] $SwitchMap$com$ixdatro$payco$entity$payment$PgCode = new int[PgCode.values().length];

    static {
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.SEVENTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Builds a lookup table from each PgCode ordinal to a small case number, 1 for ALPHA through 13
 * for MIKE, for switch statements over PgCode. The static initializer fills the table once, when
 * the class loads.
 */
package app.ui;

import com.ixdatro.payco.entity.payment.PgCode;

public class PgCodeSwitchMap14 {
    /**
     * The table is sized to the whole enum, so any ordinal not listed below keeps 0, which matches
     * no assigned case.
     */
    public static final int[] $SwitchMap$com$ixdatro$payco$entity$payment$PgCode = new int[PgCode.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing from PgCode at run time
        // throws NoSuchFieldError, is skipped, and the rest of the table still fills.
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.BRAVO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.CHARLIE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // For example, DELTA's ordinal slot holds 4, so a lookup by DELTA.ordinal() yields
            // case 4.
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.DELTA.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.ECHO.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.FOXTROT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.GOLF.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.HOTEL.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.INDIA.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.JULIETT.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.KILO.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.LIMA.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.MIKE.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

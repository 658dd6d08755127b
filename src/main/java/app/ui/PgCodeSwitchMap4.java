/*
 * Switch lookup table indexed by PgCode ordinal. HANDLED maps to 1 and every other slot stays 0.
 */
package app.ui;

import com.ixdatro.payco.entity.payment.PgCode;

public class PgCodeSwitchMap4 {
    public static final int[] $SwitchMap$com$ixdatro$payco$entity$payment$PgCode = new int[PgCode.values().length];

    static {
        try {
            $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.HANDLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}

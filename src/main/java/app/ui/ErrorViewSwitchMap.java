/*
 * Builds a lookup table from ErrorType ordinals to case numbers: EMPTY maps to 1, ERROR to 2, and
 * every other ordinal stays 0. Each entry is guarded so that a constant missing at run time still
 * leaves the table loadable.
 */
package app.ui;

import com.milevo.payapp.menu.payment.all.renewal.v2.widget.PaymentAllListV2ErrorView;

public class ErrorViewSwitchMap {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$payment$all$renewal$v2$widget$PaymentAllListV2ErrorView$ErrorType = new int[PaymentAllListV2ErrorView.ErrorType.values().length];

    static {
        try {
            $SwitchMap$com$milevo$payapp$menu$payment$all$renewal$v2$widget$PaymentAllListV2ErrorView$ErrorType[PaymentAllListV2ErrorView.ErrorType.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$payment$all$renewal$v2$widget$PaymentAllListV2ErrorView$ErrorType[PaymentAllListV2ErrorView.ErrorType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

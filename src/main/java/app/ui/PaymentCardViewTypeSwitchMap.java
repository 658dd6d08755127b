/*
 * Ordinal-to-case table for PaymentCardInputView.VIEWTYPE. CARD_NUMBER, CVC, EXPIRE_DATE,
 * REFERERENCE and PASSWORD get cases 1 to 5 in that order, so a switch on a view type can branch
 * on these fixed numbers whatever order the enum declares them in. Slots for any other constant
 * stay 0.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView;

public class PaymentCardViewTypeSwitchMap {
    /**
     * The length equals the number of VIEWTYPE constants at class load, so every ordinal has a
     * slot.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$payment$method$card$registration$PaymentCardInputView$VIEWTYPE = new int[PaymentCardInputView.VIEWTYPE.values().length];

    static {
        // With one try per entry, a constant absent at run time skips only its own slot through
        // NoSuchFieldError, and the static initializer still completes.
        try {
            $SwitchMap$com$milevo$payapp$menu$payment$method$card$registration$PaymentCardInputView$VIEWTYPE[PaymentCardInputView.VIEWTYPE.CARD_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$payment$method$card$registration$PaymentCardInputView$VIEWTYPE[PaymentCardInputView.VIEWTYPE.CVC.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$payment$method$card$registration$PaymentCardInputView$VIEWTYPE[PaymentCardInputView.VIEWTYPE.EXPIRE_DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$payment$method$card$registration$PaymentCardInputView$VIEWTYPE[PaymentCardInputView.VIEWTYPE.REFERERENCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$payment$method$card$registration$PaymentCardInputView$VIEWTYPE[PaymentCardInputView.VIEWTYPE.PASSWORD.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
    }
}

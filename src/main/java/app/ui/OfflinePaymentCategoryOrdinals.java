/*
 * Maps each OfflinePaymentCategory ordinal to a small case number for switching over that enum.
 * PAYCO maps to 1, QRCODE to 2 and MEAL_TICKET to 3; any other constant keeps the array default of
 * 0.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.payment.model.OfflinePaymentCategory;

public class OfflinePaymentCategoryOrdinals {

    public static final int[] $SwitchMap$com$milevo$payapp$menu$main$v5$services$payment$model$OfflinePaymentCategory = new int[OfflinePaymentCategory.values().length];

    static {
        // Each assignment is guarded on its own, so a constant absent at runtime raises
        // NoSuchFieldError, leaves its slot at 0 and does not stop the rest.
        try {
            $SwitchMap$com$milevo$payapp$menu$main$v5$services$payment$model$OfflinePaymentCategory[OfflinePaymentCategory.PAYCO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$main$v5$services$payment$model$OfflinePaymentCategory[OfflinePaymentCategory.QRCODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$main$v5$services$payment$model$OfflinePaymentCategory[OfflinePaymentCategory.MEAL_TICKET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

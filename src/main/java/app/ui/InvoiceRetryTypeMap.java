/*
 * Maps each InvoiceCustomerNumberInputActivity.RetryType ordinal to a small switch label: 1 for
 * MEMBER_INFO and 2 for REGISTER. Any other slot stays 0.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.view.InvoiceCustomerNumberInputActivity;

public class InvoiceRetryTypeMap {
    /**
     * The array is sized from the enum's values() at class load, so it holds one slot per ordinal.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$invoice$main$view$InvoiceCustomerNumberInputActivity$RetryType = new int[InvoiceCustomerNumberInputActivity.RetryType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime leaves only its own
        // slot at 0 and the other entry is still filled.
        try {
            $SwitchMap$com$milevo$payapp$menu$invoice$main$view$InvoiceCustomerNumberInputActivity$RetryType[InvoiceCustomerNumberInputActivity.RetryType.MEMBER_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$invoice$main$view$InvoiceCustomerNumberInputActivity$RetryType[InvoiceCustomerNumberInputActivity.RetryType.REGISTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * A Function0 that binds an invoice activity, a written code and a payment info object. On invoke,
 * it can ask the activity's presenter to request payment using that code and the info's name. The
 * call runs only when runDirectPayment's remainder is 6662.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.view.InvoiceDirectPaymentActivity;

import kotlin.jvm.functions.Function0;

public final class InvoiceDirectPaymentRunner implements Function0 {
    public final InvoiceDirectPaymentActivity activity;
    public final String code;
    public final ErrorResponse paymentInfo;

    public InvoiceDirectPaymentRunner(InvoiceDirectPaymentActivity activity, String writtenCode, ErrorResponse paymentInfo) {
        this.activity = activity;
        this.code = writtenCode;
        this.paymentInfo = paymentInfo;
    }

    /**
     * presenter and paymentInfo.name are read when the function runs, not at construction, so the
     * request uses whatever they hold at that moment; every path returns null.
     */
    private Object runDirectPayment(int param, Object... args) {
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.activity.presenter.requestPayment(this.activity, this.code, this.paymentInfo.name);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return runDirectPayment(79442);
    }

    public Object dispatch(int param, Object... args) {
        return runDirectPayment(param, args);
    }
}

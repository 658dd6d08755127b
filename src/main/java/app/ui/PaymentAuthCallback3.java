/*
 * Receives the steps of a loan charge on the payment-auth screen and sends each to the presenter's
 * view or the activity. Every callback forwards its boxed arguments to dispatch229, and the branch
 * comes from a runtime remainder. Each branch hides the loading indicator. The progress branch
 * then passes progress to the activity. The result branch logs a success event and opens the
 * completion screen. Error and failure branches show the message in a dialog, and the
 * coded-failure branch also logs it.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.milevo.payapp.menu.point.charge.loan.view.HanwhaLoanCompleteActivity;

public class PaymentAuthCallback3 implements ResultListener12 {
    public final SubGnbPaymentAuthActivity activity;
    public final PaymentAuthContext presenter;

    public PaymentAuthCallback3(PaymentAuthContext paymentAuthContext, SubGnbPaymentAuthActivity subGnbPaymentAuthActivity) {
        this.presenter = paymentAuthContext;
        this.activity = subGnbPaymentAuthActivity;
    }

    /**
     * The branch comes from the id's remainder against a divisor computed at call time; unmatched
     * remainders return null.
     */
    private Object dispatch229(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 377:
                int progress = ((Integer) args[0]).intValue();
                int total = ((Integer) args[1]).intValue();
                // Loading is hidden before the progress is handed on, so the activity draws its
                // own progress.
                this.presenter.view.hideLoading();
                this.activity.onAuthProgressUpdate(progress, total);
                return null;
            case 849:
                LoanChargeResponse loanChargeResponse = (LoanChargeResponse) args[0];
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.POINT_CHARGE_LOAN_HANWHA_SUCCESS;
                int successSeed = SeedGenerator.getCachedInt();
                // The log key uses the same XOR identity, successSeed XOR 0x1459.
                ErrorReporter4.logEvent(PayloadParser.transformStringWithTable("",
                        (short) ((successSeed | 0x1459) & ((~successSeed) | (~5209)))), neloThrowableEnum, "");
                this.presenter.view.hideLoading();
                // The completion screen gets the activity, the response's result and the value
                // 80001.
                HanwhaLoanCompleteActivity.start(this.activity, loanChargeResponse.result, 80001);
                return null;
            case 1069:
                String errorMessage = (String) args[0];
                this.presenter.view.hideLoading();
                // The error and failure branches show their message in the same way.
                this.presenter.view.showErrorDialog(errorMessage);
                return null;
            case 2345:
                String failMessage = (String) args[0];
                this.presenter.view.hideLoading();
                this.presenter.view.showErrorDialog(failMessage);
                return null;
            case 11413:
                ((Integer) args[0]).intValue();
                String resultMessage = (String) args[1];
                String detail = (String) args[2];
                int failSeed = RegisterBank.computeIntHash();
                // key is failSeed XOR 0x5bed by the (s | c) & (~s | ~c) identity; key2 is a fresh
                // hash XOR 0x668e.
                short key = (short) ((failSeed | 0x5bed) & ((~failSeed) | (~23533)));
                short key2 = (short) (RegisterBank.computeIntHash() ^ 0x668e);
                // Decode the log tag
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int ch = stringCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(ch);
                    int measure = shiftStrategy.measure(ch);
                    // The three XOR and carry loops add key, index, the measured char and key2
                    // into one value.
                    int value = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    int carry2 = measure;
                    while (carry2 != 0) {
                        int sum = value ^ carry2;
                        carry2 = (value & carry2) << 1;
                        value = sum;
                    }
                    int carry3 = key2;
                    while (carry3 != 0) {
                        int sum = value ^ carry3;
                        carry3 = (value & carry3) << 1;
                        value = sum;
                    }
                    codes[index] = shiftStrategy.transform(value);
                    // (i & 1) + (i | 1) equals i + 1. For i = 2 this is 0 + 3 = 3, and for i = 3
                    // it is 1 + 3 = 4.
                    index = (index & 1) + (index | 1);
                }
                // Only the result message is logged; the detail string is read but not used.
                ErrorLogger.reportSimple(new String(codes, 0, index), NeloThrowableEnum.POINT_CHARGE_LOAN_HANWHA_FAIL, resultMessage);
                this.presenter.view.hideLoading();
                this.presenter.view.showErrorDialog(resultMessage);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onProgress(int progress, int total) {
        dispatch229(1140597, Integer.valueOf(progress), Integer.valueOf(total));
    }

    @Override
    public void onResult(LoanChargeResponse loanChargeResponse) {
        dispatch229(643739, loanChargeResponse);
    }

    @Override
    public void onError(String message) {
        dispatch229(704609, message);
    }

    @Override
    public void onSuccess3(String message) {
        dispatch229(633105, message);
    }

    @Override
    public void onResult(int code, String message, String detail) {
        // The id 11413 is passed here directly, but the branch still comes from the runtime
        // remainder.
        dispatch229(11413, Integer.valueOf(code), message, detail);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch229(id, args);
    }
}

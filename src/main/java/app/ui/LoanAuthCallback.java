/*
 * Turns the steps of a loan-backed point charge into updates on a payment-auth activity and its
 * owner's view. The progress, result, error, success and failure callbacks each hand a message id
 * and their arguments to handle, which picks a branch from the id's remainder against a value
 * mixed with MersenneRandom.nextInt(). Every branch hides the owner's progress. Each finishing
 * branch first calls showPasscodeLockout on the activity, then shows an error dialog or opens
 * HanwhaLoanCompleteActivity. The failure and success branches also log an entry tagged with a
 * NeloThrowableEnum value.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.milevo.payapp.menu.point.charge.loan.view.HanwhaLoanCompleteActivity;

public class LoanAuthCallback implements ResultListener12 {
    public final PaymentAuthContext owner;
    public final SubGnbPaymentAuthActivity activity;

    public LoanAuthCallback(PaymentAuthContext context, SubGnbPaymentAuthActivity activity) {
        this.owner = context;
        this.activity = activity;
    }

    @Override
    public void onProgress(int current, int total) {
        handle(982907, current, total);
    }

    @Override
    public void onResult(LoanChargeResponse response) {
        handle(1116809, response);
    }

    @Override
    public void onError(String errorMessage) {
        handle(98109, errorMessage);
    }

    @Override
    public void onSuccess3(String orderId) {
        handle(984875, orderId);
    }

    @Override
    public void onFailure(int result, String status, String message) {
        handle(799863, result, status, message);
    }

    /**
     * Arguments are read by position, so each callback must pass them in the order its branch
     * unpacks them.
     */
    private Object handle(int messageId, Object... args) {
        switch (messageId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Of the three failure values, resultCode is the one both reported to ErrorLogger and
            // shown in the dialog.
            case 11413:
                int paymentType = (int) args[0];
                String resultCode = (String) args[1];
                String message = (String) args[2];
                int clm = SeedProviderT.getSeed();
                int clm1 = SeedProviderT.getSeed();
                // Each key comes from its own SeedProviderT.getSeed() read. The form (a | b) & (~a
                // | ~b) equals a ^ b, so the first key is the seed XORed with a fixed constant.
                String tag = TextManipulator2.decodeFallback("", (short) ((clm | 0xfffffc17) & (~clm | ~-1001)), (short) (~-24615 & clm1 | ~clm1 & ~0x6026));
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.POINT_CHARGE_LOAN_HANWHA_FAIL, resultCode);
                this.activity.showPasscodeLockout();
                owner.view.hideProgress();
                owner.view.showErrorDialog(resultCode);
                return null;
            case 2345:
                String errorMessage = (String) args[0];
                this.activity.showPasscodeLockout();
                owner.view.hideProgress();
                owner.view.showErrorDialog(errorMessage);
                return null;
            case 1069:
                String message1 = (String) args[0];
                this.activity.showPasscodeLockout();
                owner.view.hideProgress();
                owner.view.showErrorDialog(message1);
                return null;
            // The spinner is hidden before the counts go to onAuthProgressUpdate, with args[0] as
            // sum and args[1] as current, in that order.
            case 377:
                int sum = (int) args[0];
                int current = (int) args[1];
                owner.view.hideProgress();
                this.activity.onAuthProgressUpdate(sum, current);
                return null;
            // On success the event is logged first. Then the lockout and progress are cleared
            // before the completion screen starts from this.activity with response.result and the
            // fixed value 80001.
            case 849:
                LoanChargeResponse response = (LoanChargeResponse) args[0];
                NeloThrowableEnum type = NeloThrowableEnum.POINT_CHARGE_LOAN_HANWHA_SUCCESS;
                EventLogger.logEvent(CertificateUtil.decodeStringA("", (short) (SeedProviderT.getSeed() ^ 0xfffff30b)), type, "");
                this.activity.showPasscodeLockout();
                owner.view.hideProgress();
                HanwhaLoanCompleteActivity.start(this.activity, response.result, 80001);
                return null;
        }

        return null;
    }

    @Override
    public Object dispatch(int messageId, Object... args) {
        return handle(messageId, args);
    }
}

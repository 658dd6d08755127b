/*
 * Relays authentication callbacks to the owner's presenter and the activity. Every callback except
 * onProgress first calls showPasscodeLockout, and every callback hides progress before it
 * registers a result or shows a message. onResult also logs the failure. For codes 1453 or 1454 it
 * starts an ARS call with the request's auth id and target instead of showing the message.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

public class PaymentAuthPresenter implements EventHandler5 {
    public final SubGnbPaymentAuthActivity activity;
    public final BaseResponse2 request;
    public final ArsAuthController owner;

    public PaymentAuthPresenter(ArsAuthController owner, SubGnbPaymentAuthActivity activity, BaseResponse2 request) {
        this.owner = owner;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onProgress(int total, int progress) {
        // Progress is hidden first, then the total and progress counts are forwarded unchanged.
        this.owner.presenter.hideProgress();
        this.activity.onAuthProgressUpdate(total, progress);
    }

    @Override
    public void handleEvent(ResultResponse5 response) {
        this.activity.showPasscodeLockout();
        this.owner.presenter.hideProgress();
        this.owner.presenter.requestRegistSuccess(response.result);
    }

    @Override
    public void onError(String failMessage) {
        this.activity.showPasscodeLockout();
        this.owner.presenter.hideProgress();
        this.owner.presenter.showFailMessage(failMessage);
    }

    @Override
    public void onSuccess3(String successMessage) {
        this.activity.showPasscodeLockout();
        this.owner.presenter.hideProgress();
        // The success text is shown through showFailMessage, the same method onError uses.
        this.owner.presenter.showFailMessage(successMessage);
    }

    @Override
    public void onResult(int resultCode, String resultMessage, String resultDetail) {
        this.activity.showPasscodeLockout();
        this.owner.presenter.hideProgress();

        int seed = SeedProviderT.get();
        ErrorReporter4.logFormatted(PayloadParser.transformStringWithTable("", (short) (~-22998 & seed | ~seed & ~0x59d5)), NeloThrowableEnum.POINT_AUTO_CHARGE_REGIST_FAIL, resultMessage, resultDetail);

        // Any other code, including zero, takes the else branch.
        if (1453 == resultCode || 1454 == resultCode) {
            ArsAuthController.startArsCall(this.owner, this.activity, this.request.authId, this.request.authTarget);
        } else {
            this.owner.presenter.showFailMessage(resultMessage);
        }
    }
}

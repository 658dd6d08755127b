/*
 * Receives the results of a payment-auth step and updates both the SubGnbPaymentAuthActivity and
 * the ArsAuthController presenter. Each ResponseCallback5 method passes a fixed code to dispatch,
 * which takes it modulo a divisor computed at run time from RandomProvider.provideInt() and runs
 * the matching case. Every case hides the presenter's loading state. Every case except the
 * progress case calls showPasscodeLockout first. The cases then show an error, report success, or,
 * for two specific result codes, restart the call through ArsAuthController.startArsCall with the
 * authId and authKey of the stored BaseResponse2.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

public class PaymentAuthCallback5 implements ResponseCallback5 {
    public final SubGnbPaymentAuthActivity SubGnbPaymentAuthActivity;
    public final ArsAuthController ArsAuthController;
    /**
     * Kept only for its authId and authKey, which are passed on when a call is restarted.
     */
    public final BaseResponse2 BaseResponse2;

    public PaymentAuthCallback5(ArsAuthController ArsAuthController, SubGnbPaymentAuthActivity SubGnbPaymentAuthActivity, BaseResponse2 BaseResponse2) {
        this.ArsAuthController = ArsAuthController;
        this.SubGnbPaymentAuthActivity = SubGnbPaymentAuthActivity;
        this.BaseResponse2 = BaseResponse2;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RandomProvider.provideInt())) {
            case 377:
                int iIntValue = ((Integer) objArr[0]).intValue();
                int iIntValue2 = ((Integer) objArr[1]).intValue();
                // Progress case: loading is hidden before the activity gets both progress values,
                // and there is no lockout call.
                this.ArsAuthController.presenter.hideLoading();
                this.SubGnbPaymentAuthActivity.onAuthProgressUpdate(iIntValue, iIntValue2);
                return null;
            case 2345:
                String str = (String) objArr[0];
                this.SubGnbPaymentAuthActivity.showPasscodeLockout();
                this.ArsAuthController.presenter.hideLoading();
                this.ArsAuthController.presenter.showErrorMessage(str);
                return null;
            case 442:
                ResultResponse5 resultResponse5 = (ResultResponse5) objArr[0];
                this.SubGnbPaymentAuthActivity.showPasscodeLockout();
                this.ArsAuthController.presenter.hideLoading();
                // The result field of the response goes to requestRegistSuccess.
                this.ArsAuthController.presenter.requestRegistSuccess(resultResponse5.result);
                return null;
            case 11413:
                int iIntValue3 = ((Integer) objArr[0]).intValue();
                String str2 = (String) objArr[1];
                String str3 = (String) objArr[2];
                this.SubGnbPaymentAuthActivity.showPasscodeLockout();
                this.ArsAuthController.presenter.hideLoading();
                // The failure is logged with both strings under POINT_AUTO_CHARGE_REGIST_FAIL
                // before the code decides how to answer.
                ErrorLogger.reportFormatted(PayloadParser.transformString("",
                        (short) (RandomGenerator.getSeedInt() ^ 0xffff899b)), NeloThrowableEnum.POINT_AUTO_CHARGE_REGIST_FAIL, str2, str3);
                // Result codes 1453 and 1454 retry through startArsCall instead of showing str2;
                // any other code shows str2 as the error message.
                if (1453 == iIntValue3 || 1454 == iIntValue3) {
                    ArsAuthController.startArsCall(this.ArsAuthController, this.SubGnbPaymentAuthActivity, this.BaseResponse2.authId, this.BaseResponse2.authKey);
                    return null;
                }
                this.ArsAuthController.presenter.showErrorMessage(str2);
                return null;
            case 1069:
                String str4 = (String) objArr[0];
                this.SubGnbPaymentAuthActivity.showPasscodeLockout();
                this.ArsAuthController.presenter.hideLoading();
                this.ArsAuthController.presenter.showErrorMessage(str4);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onProgress(int i, int i2) {
        dispatch(752437, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public void handleEvent(ResultResponse5 event) {
        dispatch(485642, event);
    }

    @Override
    public void onError(String str) {
        dispatch(13199, str);
    }

    @Override
    public void onSuccess3(String str) {
        dispatch(1045525, str);
    }

    @Override
    public void onResult(int i, String str, String str2) {
        dispatch(884773, Integer.valueOf(i), str, str2);
    }

    public Object dispatchEvent(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}

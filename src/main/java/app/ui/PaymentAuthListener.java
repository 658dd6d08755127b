package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

/**
 * payment auth listener for GiftSendPresenter.
 */
public class PaymentAuthListener implements PaymentResultListener3 {

    public final GiftSendPresenter presenter;
    public final SubGnbPaymentAuthActivity activity;
    public final PaymentAuthState router;

    public PaymentAuthListener(GiftSendPresenter presenter, SubGnbPaymentAuthActivity activity,
                               PaymentAuthState router) {
        this.presenter = presenter;
        this.activity = activity;
        this.router = router;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 1007:
                {
                    ((Integer) os[0]).intValue();
                    String message = (String) os[1];
                    presenter.view.hideLoading();
                    presenter.view.showError(message);
                    break;
                }
            case 1069:
                {
                    String message = (String) os[0];
                    presenter.view.hideLoading();
                    presenter.view.showError(message);
                    break;
                }
            case 1138:
                {
                    PaymentResultHolder result = (PaymentResultHolder) os[0];
                    presenter.view.hideLoading();
                    RealNameData realNameData = result.result;
                    if (realNameData != null) {
                        GiftSendPresenter.showGiftConfirm(presenter, activity, router, realNameData.realName);
                        break;
                    }
                    GiftSendPresenter.showGiftConfirm(presenter, activity, router, null);
                    break;
                }
            case 2345:
                {
                    String message = (String) os[0];
                    presenter.view.hideLoading();
                    presenter.view.showError(message);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onResult(PaymentResultHolder result) {
        handleCall(401428, result);
    }

    @Override
    public void onActionOne(String message) {
        handleCall(571179, message);
    }

    @Override
    public void onActionWithCode(int code, String message) {
        handleCall(825847, code, message);
    }

    @Override
    public void onActionTwo(String message) {
        handleCall(75125, message);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}

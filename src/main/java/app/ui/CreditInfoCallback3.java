/*
 * Receives the outcome of a credit-info load and turns it into calls on the presenter's listener.
 * Each handler first returns quietly when presenter.listener is null. It then clears the loading
 * state before it shows a result or an error, so loading never stays on after a handled callback.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;

public class CreditInfoCallback3 implements LoadCallback2 {
    public final PaymentCardInfoPresenter presenter;

    public CreditInfoCallback3(PaymentCardInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(String errorMessage) {
        if (this.presenter.listener == null) {
            return;
        }
        this.presenter.listener.setLoading(false);
        this.presenter.listener.showError(errorMessage);
    }

    public void onErrorCode(int errorCode, int httpStatus) {
        if (this.presenter.listener == null) {
            return;
        }
        this.presenter.listener.setLoading(false);
        this.presenter.listener.showErrorCode(errorCode, httpStatus);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException when data is not a CreditInfoHome, while a null data
        // passes the cast unchanged.
        showCreditInfo((CreditInfoHome) data);
    }

    @Override
    public void onException(String message, Exception e) {
        if (this.presenter.listener == null) {
            return;
        }
        this.presenter.listener.setLoading(false);
        this.presenter.listener.showError(message);
    }

    @Override
    public void onServerError(int errorCode, String error) {
        if (this.presenter.listener == null) {
            return;
        }
        this.presenter.listener.setLoading(false);
        // Code 4702 goes to showMessage8. Code 30000 only hides the presenter's progress and shows
        // no message. Any other code shows the server text through showMessage.
        if (errorCode == 4702) {
            this.presenter.listener.showMessage8(error);
        } else if (errorCode == 30000) {
            this.presenter.hideProgress();
        } else {
            this.presenter.listener.showMessage(error);
        }
    }

    public void showCreditInfo(CreditInfoHome home) {
        if (this.presenter.listener == null) {
            return;
        }
        this.presenter.listener.setLoading(false);
        // The home argument is not read here; the data shown comes from presenter.loader, and a
        // null there becomes the invalidate-information error string instead.
        CreditInfoHome creditInfoHome = this.presenter.loader.creditInfoHome;
        if (creditInfoHome == null) {
            this.presenter.listener.showError(this.presenter.activity.getString(ResourceIds6.string.invalidate_information_error_message));
        } else {
            this.presenter.listener.showCreditInfo(creditInfoHome);
        }
    }

    // Routes an indexed call to the matching handler.
    @Override
    public Object dispatch(int code, Object... args) {
        // The code is taken modulo a value mixed from a MersenneRandom draw, and the remainder
        // picks the handler. Remainders 1 and 7064 both reach showCreditInfo, and unmatched
        // remainders do nothing. Every path returns null, and args must hold the types each
        // handler casts to.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                showCreditInfo((CreditInfoHome) args[0]);
                break;
            case 550:
                onFail((String) args[0]);
                break;
            case 959:
                onErrorCode((Integer) args[0], (Integer) args[1]);
                break;
            case 7064:
                showCreditInfo((CreditInfoHome) args[0]);
                break;
            case 8623:
                onException((String) args[0], (Exception) args[1]);
                break;
            case 11438:
                onServerError((Integer) args[0], (String) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}

/*
 * Routes the four outcomes of a credit-info change-history load to the CreditInfoDetailPresenter's
 * view. Each public callback passes a fixed selector and its arguments to dispatchState, which
 * branches on the selector's remainder. Each failure branch stops the loading indicator and shows
 * the message. The success branch shows the presenter's request data in both the history list and
 * its detail.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.detail.history.CreditInfoChangeHistory;

public class CreditInfoCallback implements LoadCallback2 {
    public final CreditInfoDetailPresenter presenter;

    public CreditInfoCallback(CreditInfoDetailPresenter creditInfoDetailPresenter) {
        this.presenter = creditInfoDetailPresenter;
    }

    private Object dispatchState(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 550:
                String str = (String) args[0];
                // With a null view nothing can be displayed, so results that arrive without a view
                // are dropped.
                if (this.presenter.view == null) {
                    return null;
                }
                this.presenter.view.setLoading(false);
                this.presenter.view.showError(str);
                return null;
            case 7064:
                CreditInfoChangeHistory creditInfoChangeHistory = (CreditInfoChangeHistory) args[0];
                // The success branch also needs presenter.request, because the data shown comes
                // from it rather than from the callback argument.
                if (this.presenter.view == null || this.presenter.request == null) {
                    return null;
                }
                this.presenter.view.setLoading(false);
                this.presenter.view.showHistory(this.presenter.request.data);
                this.presenter.view.showHistoryDetail(this.presenter.request.data);
                return null;
            case 8623:
                String str2 = (String) args[0];
                Exception exc = (Exception) args[1];
                if (this.presenter.view == null) {
                    return null;
                }
                this.presenter.view.setLoading(false);
                this.presenter.view.showError(str2);
                return null;
            case 11438:
                int intValue = (Integer) args[0];
                String str3 = (String) args[1];
                if (this.presenter.view == null) {
                    return null;
                }
                this.presenter.view.setLoading(false);
                // Server errors are shown the same way as plain failures and exceptions: loading
                // stops, then the message is displayed.
                this.presenter.view.showError(str3);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFail(String str) {
        dispatchState(231020, str);
    }

    @Override
    public void onSuccess(Object obj) {
        dispatchState(1062374, obj);
    }

    @Override
    public void onException(String str, Exception exc) {
        dispatchState(821333, str, exc);
    }

    @Override
    public void onServerError(int i, String str) {
        // The int is boxed so it can travel through the Object varargs; the branch unboxes it
        // again.
        dispatchState(727108, Integer.valueOf(i), str);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchState(selector, args);
    }
}

/*
 * Receives the result of an account search for SendMoneyAccountPresenter. Success shows the
 * response with the original SearchAccountResult and then hides progress; each of the three
 * failure callbacks hides progress and shows its message.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;

public class SearchResultListener implements ResultCallback25 {
    public final SendMoneyAccountPresenter presenter;
    public final SearchAccountResult result;

    public SearchResultListener(SendMoneyAccountPresenter presenter, SearchAccountResult result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public void onResult(ResultResponse8 response) {
        // Progress is hidden only after the result is shown.
        this.presenter.view.showSearchResult(response, this.result);
        this.presenter.view.hideProgress();
    }

    @Override
    public void onActionOne(String message) {
        // Progress is hidden first so the error message is not shown over a spinner.
        this.presenter.view.hideProgress();
        this.presenter.view.showErrorMessage(message);
    }

    @Override
    public void onActionWithCode(int code, String message) {
        // The numeric code is ignored; only the message reaches the view, as in the other failure
        // callbacks.
        this.presenter.view.hideProgress();
        this.presenter.view.showErrorMessage(message);
    }

    @Override
    public void onActionTwo(String message) {
        this.presenter.view.hideProgress();
        this.presenter.view.showErrorMessage(message);
    }

    // Routes an encoded call to the member it selects.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 1007:
                // The first argument must be a non-null boxed Integer, since it is unboxed for the
                // int parameter.
                onActionWithCode((Integer) args[0], (String) args[1]);
                return null;
            case 1069:
                onActionOne((String) args[0]);
                return null;
            case 2345:
                onActionTwo((String) args[0]);
                return null;
            case 11156:
                onResult((ResultResponse8) args[0]);
                return null;
            default:
                return null;
        }
    }
}

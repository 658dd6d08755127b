/*
 * Sends the outcome of a ticket-merge request to the presenter's view, returning early when that
 * view is null. Every outcome first clears the loading state. Success shows the result, while
 * failures and exceptions show the message through showTitle.
 */
package app.ui;

public class PaymentCallbackAdapter3 implements LoadCallback2 {
  public final MergeTicketPresenter presenter;

  public PaymentCallbackAdapter3(MergeTicketPresenter presenter) {
    this.presenter = presenter;
  }

  public void handleResult(ApiResponse3 response) {
    MergeTicketPresenter presenter = this.presenter;
    if (presenter.view == null) return;
    presenter.view.setLoading(false);
    presenter.view.showResult();
  }

  @Override
  public void onFail(String message) {
    MergeTicketPresenter presenter = this.presenter;
    if (presenter.view == null) return;
    presenter.view.setLoading(false);
    presenter.view.showTitle(message);
  }

  @Override
  public void onResult(Object result) {
    // The result is cast without a check, so a result of any other type throws ClassCastException
    // here.
    handleResult((ApiResponse3) result);
  }

  @Override
  public void onException(String message, Exception e) {
    MergeTicketPresenter presenter = this.presenter;
    if (presenter.view == null) return;
    presenter.view.setLoading(false);
    presenter.view.showTitle(message);
  }

  @Override
  public void onServerError(int errorCode, String message) {
    MergeTicketPresenter presenter = this.presenter;
    if (presenter.view == null) return;
    presenter.view.setLoading(false);

    // The two error codes for "already used" and "unavailable time" show the message through
    // showMessage. Every other code falls through to showTitle.
    if (errorCode == ApiError.ERROR_CODE.ALREADY_USED.getErrorCode()
        || errorCode == ApiError.ERROR_CODE.UNAVAILABLE_TIME.getErrorCode()) {
      presenter.view.showMessage(message);
      return;
    }

    presenter.view.showTitle(message);
  }
}

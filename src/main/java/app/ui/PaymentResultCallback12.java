/*
 * Receives the results of a coupon request and updates the presenter's view. Every callback first
 * sets presenter.firstLoad to true, then returns early when the view is gone or the presenter
 * reports empty. Otherwise it hides progress and then either shows an error empty state, hides the
 * empty state, or fills the list. onSuccess replaces the list and onNextSuccess appends to it,
 * both using presenter.getItems() rather than the result.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class PaymentResultCallback12 implements ResultCallback14 {
    public final TargetCouponPresenter3 presenter;

    public PaymentResultCallback12(TargetCouponPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        onRequestSucceeded((CouponData) result);
    }

    @Override
    public void onNextSuccess(Object result) {
        onRequestFailed((CouponData) result);
    }

    @Override
    public void onError(String code, Exception e) {
        // The flag is set before the guard, so it changes even when the view is detached.
        this.presenter.firstLoad = true;
        if (this.presenter.view == null || this.presenter.isEmpty()) {
            return;
        }
        this.presenter.view.showProgress(false);
        // A thrown exception and an error code both show the API error state, while onMessage
        // shows the server error state.
        this.presenter.view.showEmptyView(EmptyFactoryView.EmptyStatus.API_ERROR);
    }

    @Override
    public void onErrorCode(int errorState, String code) {
        this.presenter.firstLoad = true;
        if (this.presenter.view == null || this.presenter.isEmpty()) {
            return;
        }
        this.presenter.view.showProgress(false);
        this.presenter.view.showEmptyView(EmptyFactoryView.EmptyStatus.API_ERROR);
    }

    @Override
    public void onCancelled() {
        this.presenter.firstLoad = true;
        if (this.presenter.view == null || this.presenter.isEmpty()) {
            return;
        }
        this.presenter.view.showProgress(false);
        // Cancellation only clears the empty state and shows nothing in its place.
        this.presenter.view.hideEmptyView();
    }

    @Override
    public void onMessage(String message) {
        this.presenter.firstLoad = true;
        if (this.presenter.view == null || this.presenter.isEmpty()) {
            return;
        }
        this.presenter.view.showProgress(false);
        this.presenter.view.showEmptyView(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
    }

    public void onRequestSucceeded(CouponData result) {
        this.presenter.firstLoad = true;
        // Unlike the error callbacks, this path also requires a model.
        if (this.presenter.view == null || this.presenter.isEmpty() || this.presenter.model == null) {
            return;
        }
        this.presenter.view.showProgress(false);
        this.presenter.view.hideEmptyView();

        // The result is read only for its last-page flag; a null result throws here.
        boolean hasMore = !result.isLastPage();
        this.presenter.view.setHasMore(hasMore);
        // Replaces the shown list with the presenter's items; onRequestFailed appends them
        // instead.
        this.presenter.view.setItems(this.presenter.getItems());
    }

public void onRequestFailed(CouponData data) {
        this.presenter.firstLoad = true;
        if (this.presenter.view == null || this.presenter.isEmpty() || this.presenter.model == null) {
            return;
        }
        this.presenter.view.showProgress(false);
        this.presenter.view.hideEmptyView();
        // Appends and leaves the has-more flag untouched.
        this.presenter.view.addItems(this.presenter.getItems());
    }

    // Routes an encoded opcode to the matching handler.
    @Override
    public Object dispatch(int opcode, Object... arguments) {
        // Each of the two result handlers is reachable from two reduced values, so either code
        // takes the same path.
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                onRequestSucceeded((CouponData) arguments[0]);
                break;
            case 2:
                onRequestFailed((CouponData) arguments[0]);
                break;
            case 407:
                onRequestFailed((CouponData) arguments[0]);
                break;
            case 550:
                onMessage((String) arguments[0]);
                break;
            case 7064:
                onRequestSucceeded((CouponData) arguments[0]);
                break;
            case 8623:
                onError((String) arguments[0], (Exception) arguments[1]);
                break;
            case 11409:
                onCancelled();
                break;
            case 11438:
                onErrorCode((Integer) arguments[0], (String) arguments[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}

/*
 * Receives the outcome of a coupon list request and pushes it into the view callback of
 * TargetCouponPresenter. Every branch that reports an outcome first sets presenter.requestAllowed
 * back to true, then touches the view only when the callback exists and presenter.isChecked() is
 * false; branches that carry list data also need couponManager. Some branches cast an untyped
 * payload to CouponData and forward it to showLoaded or showRefreshed, whose own calls reach the
 * branches that update the list.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

/** 쿠폰 목록 요청 결과를 전달하는 콜백이다. */
public class CouponListPresenterCallback implements ResultCallback14 {
    public final TargetCouponPresenter presenter;

    public CouponListPresenterCallback(TargetCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoaded(Object data) {
        handleState(728207, data);
    }

    public void showLoaded(CouponData data) {
        handleState(1176611, data);
    }

    @Override
    public void onError(String message) {
        handleState(898170, message);
    }

    @Override
    public void onResult(Object data) {
        handleState(237534, data);
    }

    public void showRefreshed(CouponData data) {
        handleState(994662, data);
    }

    @Override
    public void onException(String message, Exception exception) {
        handleState(590863, message, exception);
    }

    @Override
    public void onEmpty() {
        handleState(1115239);
    }

    @Override
    public void onErrorCode(int code, String message) {
        handleState(229778, code, message);
    }

    private Object handleState(int what, Object... args) {
        // The case is picked by the code modulo a DispatchKey-derived divisor; a remainder that
        // matches no case returns null without any effect.
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 1: {
                CouponData data = (CouponData) args[0];
                // Re-enabled before the guard, so the presenter can issue another request even
                // when the view is gone or the presenter is checked.
                presenter.requestAllowed = true;
                if (presenter.callback != null && !presenter.isChecked() && presenter.couponManager != null) {
                    presenter.callback.setProgressVisible(false);
                    presenter.callback.onLoadFinished();
                    // hasMore is the inverse of data.isLast(), so the last page stops further
                    // paging; the items come from presenter.getItems(), and data only supplies the
                    // last-page flag.
                    presenter.callback.setHasMore(!data.isLast());
                    presenter.callback.setItems(presenter.getItems());
                }
                return null;
            }
            case 2: {
                CouponData data = (CouponData) args[0];
                presenter.requestAllowed = true;
                if (presenter.callback != null && !presenter.isChecked() && presenter.couponManager != null) {
                    presenter.callback.setProgressVisible(false);
                    presenter.callback.onLoadFinished();
                    // Passes presenter.getItems() to addItems and, unlike the branch above, leaves
                    // the hasMore flag unchanged.
                    presenter.callback.addItems(presenter.getItems());
                }
                return null;
            }
            case 407: {
                // The untyped payload is cast to CouponData, so a payload of another type throws
                // ClassCastException before any presenter state changes.
                showRefreshed((CouponData) args[0]);
                return null;
            }
            case 550: {
                String message = (String) args[0];
                presenter.requestAllowed = true;
                if (presenter.callback != null && !presenter.isChecked()) {
                    presenter.callback.setProgressVisible(false);
                    // A failure that carries only a message shows the SERVER_ERROR empty state.
                    presenter.callback.showEmptyStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
                }
                return null;
            }
            case 7064: {
                showLoaded((CouponData) args[0]);
                return null;
            }
            case 8623: {
                String message = (String) args[0];
                Exception exception = (Exception) args[1];
                presenter.requestAllowed = true;
                if (presenter.callback != null && !presenter.isChecked()) {
                    presenter.callback.setProgressVisible(false);
                    // The exception branch and the error-code branch both show API_ERROR, so the
                    // view cannot tell them apart.
                    presenter.callback.showEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
                }
                return null;
            }
            case 11409: {
                // With no payload, only the progress indicator is hidden and loading is marked
                // finished; the list and the hasMore flag stay as they are.
                presenter.requestAllowed = true;
                if (presenter.callback != null && !presenter.isChecked()) {
                    presenter.callback.setProgressVisible(false);
                    presenter.callback.onLoadFinished();
                }
                return null;
            }
            case 11438: {
                // The code arrives boxed as an Integer and is unboxed here.
                int code = ((Integer) args[0]).intValue();
                String message = (String) args[1];
                presenter.requestAllowed = true;
                if (presenter.callback != null && !presenter.isChecked()) {
                    presenter.callback.setProgressVisible(false);
                    presenter.callback.showEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handleState(what, args);
    }
}

/*
 * Turns the results of a target-coupon category request into updates on TargetCouponPresenter5's
 * view. onSuccess, onFail, onServerError, onException and handleSuccess each pass a fixed code and
 * their arguments to dispatchResult. dispatchResult picks a case from the remainder against a
 * reducer built from a constant and MersenneRandom.nextInt(). Success fills the category list.
 * Failures end the loading state and show an empty status: SERVER_ERROR for a message-only
 * failure, API_ERROR for a status-code or exception failure.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class ApiCallbackAdapter implements LoadCallback2 {

    /**
     * Read on every callback. Its view may be null, and every branch that touches the view checks
     * it first.
     */
    public final TargetCouponPresenter5 presenter;

    public ApiCallbackAdapter(TargetCouponPresenter5 presenter) {
        this.presenter = presenter;
    }

    /**
     * Codes whose remainder matches no case fall to default and are ignored.
     */
    private Object dispatchResult(int code, Object... params) {
        final int reducer = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % reducer) {
            case 7064: {
                TargetCouponCategoryResponse response = (TargetCouponCategoryResponse) params[0];
                // Goes back through handleSuccess, which re-enters this method with its own fixed
                // code.
                handleSuccess(response);
                return null;
            }
            case 1: {
                TargetCouponCategoryResponse response = (TargetCouponCategoryResponse) params[0];
                // Updates are skipped when the view is gone, when the presenter reports
                // select-all, or when repository is null. The empty view is hidden before the
                // categories are set, so the two never show together.
                if (presenter.view != null && !presenter.isSelectAll() && presenter.repository != null) {
                    presenter.view.hideEmptyView();
                    presenter.view.setLoading(false);
                    presenter.view.setCategories(response.getCategories());
                }
                return null;
            }
            case 550: {
                String errorMsg = (String) params[0];
                // Unlike the success branch, the error branches do not require a repository.
                if (presenter.view != null && !presenter.isSelectAll()) {
                    presenter.view.setLoading(false);
                    presenter.view.showEmptyStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
                }
                return null;
            }
            case 11438: {
                int code2 = (Integer) params[0];
                String message = (String) params[1];
                if (presenter.view != null && !presenter.isSelectAll()) {
                    presenter.view.setLoading(false);
                    presenter.view.showEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
                }
                return null;
            }
            case 8623: {
                String errorCode = (String) params[0];
                Exception e = (Exception) params[1];
                if (presenter.view != null && !presenter.isSelectAll()) {
                    presenter.view.setLoading(false);
                    presenter.view.showEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public void handleSuccess(TargetCouponCategoryResponse response) {
        dispatchResult(60651, response);
    }

    @Override
    public void onFail(String errorMsg) {
        dispatchResult(473620, errorMsg);
    }

    @Override
    public void onSuccess(Object result) {
        dispatchResult(55584, result);
    }

    @Override
    public void onException(String errorCode, Exception e) {
        dispatchResult(1088193, errorCode, e);
    }

    @Override
    public void onServerError(int code, String message) {
        dispatchResult(557288, code, message);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchResult(code, params);
    }
}

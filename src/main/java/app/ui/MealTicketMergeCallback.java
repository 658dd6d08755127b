/*
 * Load callback for merging meal tickets that updates the presenter's view. A branch does nothing
 * when the view is null, so results arriving after the view is gone are dropped. Otherwise each
 * outcome first clears the loading state. Failures, exceptions and server errors then show their
 * message, while success shows the confirm detail held by the presenter's confirmDetailLoader. All
 * four callbacks route through dispatchCase, whose branch depends on the selector modulo a value
 * mixed with MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.model.mealticket.delivery.MealTicketMergeResult;

public class MealTicketMergeCallback implements LoadCallback2 {
    public final MergeTicketPresenter presenter;

    public MealTicketMergeCallback(MergeTicketPresenter mergeTicketPresenter) {
        this.presenter = mergeTicketPresenter;
    }

    private Object dispatchCase(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom
                .nextInt())) {
            case 550:
                String str = (String) objArr[0];
                if (this.presenter.view != null) {
                    this.presenter.view.setLoading(false);
                    this.presenter.view.showMessage(str);
                    break;
                }
                break;
            case 7064:
                MealTicketMergeResult mealTicketMergeResult = (MealTicketMergeResult) objArr[0];
                // The merge result itself is not displayed; the screen shows
                // confirmDetailLoader.detail instead. If that loader is null, nothing happens,
                // including clearing the loading state.
                if (this.presenter.view != null && this.presenter.confirmDetailLoader != null) {
                    this.presenter.view.setLoading(false);
                    this.presenter.view.showConfirmDetail(this.presenter.confirmDetailLoader.detail);
                }
                break;
            case 8623:
                String str2 = (String) objArr[0];
                // The exception is neither shown nor logged; only the message reaches the user.
                Exception exception = (Exception) objArr[1];
                if (this.presenter.view != null) {
                    this.presenter.view.setLoading(false);
                    this.presenter.view.showMessage(str2);
                    break;
                }
                break;
            case 11438:
                // The server code is read, but only the message is shown.
                int code = ((Integer) objArr[0]).intValue();
                String str3 = (String) objArr[1];
                if (this.presenter.view != null) {
                    this.presenter.view.setLoading(false);
                    this.presenter.view.showMessage(str3);
                    break;
                }
                break;
            default:
                return null;
        }
        // Every branch returns null.
        return null;
    }

    @Override
    public void onFail(String str) {
        this.dispatchCase(801130, str);
    }

    @Override
    public void onSuccess(Object data) {
        this.dispatchCase(734864, data);
    }

    @Override
    public void onException(String str, Exception exception) {
        this.dispatchCase(627253, str, exception);
    }

    @Override
    public void onServerError(int i, String str) {
        this.dispatchCase(727108, Integer.valueOf(i), str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}

/*
 * Load callback for gift reservation date schedules that reports each outcome to the presenter's
 * view. Every interface method goes through one private switch. The failure, exception and
 * server-error cases stop the progress indicator and show a message. The success case forwards the
 * payload to onSchedulesLoaded, which stops progress. Each path first checks that the presenter
 * still has a view.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;

import java.util.List;

public class GiftReservationDateCallback implements LoadCallback2 {
    public final GiftReservationPresenter presenter;

    public GiftReservationDateCallback(GiftReservationPresenter presenter) {
        this.presenter = presenter;
    }

    private Object handleReservationResult(int variant, Object... args) {
        switch (variant % (0x586c8949 ^ DispatchKey.get())) {
            case 550: {
                String errorText = (String) args[0];
                // A null view means no screen is attached, and the result is dropped without
                // error.
                if (this.presenter.view == null) {
                    break;
                }
                this.presenter.view.showProgress(false);
                this.presenter.view.showMessage(errorText);
                break;
            }
            case 7064:
                // args[0] must be a List, or the cast throws; element types are not checked at
                // this cast.
                onSchedulesLoaded((List<GiftShopReservationDateSchedule>) (Object) args[0]);
                break;
            case 8623: {
                String msg = (String) args[0];
                // Only msg reaches the view; the exception is not shown.
                Exception ex = (Exception) args[1];
                if (this.presenter.view == null) {
                    break;
                }
                this.presenter.view.showProgress(false);
                this.presenter.view.showMessage(msg);
                break;
            }
            case 11438: {
                ((Integer) args[0]).intValue();
                // The message is read from the second argument, after the integer error code.
                String errMsg = (String) args[1];
                if (this.presenter.view == null) {
                    break;
                }
                this.presenter.view.showProgress(false);
                this.presenter.view.showMessage(errMsg);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFail(String errorMsg) {
        this.handleReservationResult(218890, errorMsg);
    }

    /**
     * Also reachable directly; returns at once if the view has already been detached.
     */
    public void onSchedulesLoaded(List<GiftShopReservationDateSchedule> data) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.showProgress(false);
    }

    @Override
    public void onSuccess(Object data) {
        this.handleReservationResult(407354, data);
    }

    @Override
    public void onException(String operation, Exception e) {
        // Operation text and exception are passed in that order, matching the case that reads a
        // String and then an Exception.
        this.handleReservationResult(760683, operation, e);
    }

    @Override
    public void onServerError(int errorCode, String report) {
        // Code and report are passed in that order, matching the case that unboxes an Integer and
        // then reads a String.
        this.handleReservationResult(921188, errorCode, report);
    }

    @Override
    public Object dispatch(int variant, Object... args) {
        return this.handleReservationResult(variant, args);
    }
}

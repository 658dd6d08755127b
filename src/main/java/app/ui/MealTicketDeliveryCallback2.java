/*
 * Turns the four load-callback events for a meal-ticket delivery into presenter view updates. Each
 * callback forwards its arguments, boxed, to dispatch, and the branch comes from a runtime
 * remainder. Every branch returns at once when the presenter's view is null. Otherwise a branch
 * hides loading and then shows an error message or the delivered ticket IDs.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.mealticket.delivery.AfterDeliveryMealTicketResult;

public class MealTicketDeliveryCallback2 implements LoadCallback2 {
    public final MealTicketPresenterImpl presenter;

    public MealTicketDeliveryCallback2(MealTicketPresenterImpl mealTicketPresenterImpl) {
        this.presenter = mealTicketPresenterImpl;
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 550:
                String message = (String) args[0];
                // A null view means nothing can be shown, so the message is dropped.
                if (this.presenter.view == null) {
                    return null;
                }
                this.presenter.view.showLoading(false);
                this.presenter.view.showErrorMessage(message);
                return null;
            case 7064:
                AfterDeliveryMealTicketResult afterDeliveryMealTicketResult = (AfterDeliveryMealTicketResult) (Object) args[0];
                if (this.presenter.view != null) {
                    // Success is ignored when the presenter's mergeIssueTask is null, and the
                    // loading indicator is then left as it is.
                    if (this.presenter.mergeIssueTask == null) {
                        return null;
                    }
                    this.presenter.view.showLoading(false);
                    // Passes the group ID, the ticket ID and the merged ID, read from the result.
                    this.presenter.view.onMealTicketDelivered(afterDeliveryMealTicketResult.getMealTicketGroupId(), afterDeliveryMealTicketResult.mMealTicketId, afterDeliveryMealTicketResult.mMealTicketMergedId);
                    return null;
                }
                return null;
            case 8623:
                String exceptionMessage = (String) args[0];
                // The exception arrives here, but only the message string is shown.
                Exception exception = (Exception) args[1];
                if (this.presenter.view == null) {
                    return null;
                }
                this.presenter.view.showLoading(false);
                this.presenter.view.showErrorMessage(exceptionMessage);
                return null;
            case 11438:
                int errorCode = ((Integer) args[0]).intValue();
                String errorMessage = (String) args[1];
                if (this.presenter.view == null) {
                    return null;
                }
                this.presenter.view.showLoading(false);
                // Only UNAVAILABLE_TIME and ALREADY_USED refresh the tickets and show the resource
                // alert, which casts the view to Context. Every server error still shows its
                // message afterwards.
                if (errorCode == MealTicketError.ERROR_CODE.UNAVAILABLE_TIME.getErrorCode() || errorCode == MealTicketError.ERROR_CODE.ALREADY_USED.getErrorCode()) {
                    this.presenter.view.refreshMealTickets();
                    ActivityLauncher7.showResourceAlert((Context) this.presenter.view, errorCode);
                }
                this.presenter.view.showErrorMessage(errorMessage);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFail(String message) {
        dispatch(691960, message);
    }

    @Override
    public void onSuccess(Object result) {
        dispatch(201144, result);
    }

    @Override
    public void onException(String message, Exception exception) {
        dispatch(493823, message, exception);
    }

    @Override
    public void onServerError(int code, String message) {
        // The code is boxed so it fits the Object varargs of dispatch; the branch unboxes it
        // again.
        dispatch(72088, Integer.valueOf(code), message);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}

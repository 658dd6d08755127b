/*
 * Reflects the outcome of a meal-ticket history load on the presenter's view. Every callback
 * method forwards its arguments with a fixed selector to handleCallback, which picks a branch from
 * a remainder against a runtime-derived value. Each branch returns early when the presenter has no
 * view, then hides progress and shows either the master history or an error. Two server error
 * codes close the screen and start another screen for that code instead.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory;

public class MealTicketCallback2 implements LoadCallback2 {
    public final MealTicketPresenterImpl presenter;

    public MealTicketCallback2(MealTicketPresenterImpl presenter) {
        this.presenter = presenter;
    }

    private Object handleCallback(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 550:
                String errorMessageId = (String) objArr[0];
                // With no view attached, nothing is shown and the progress state is left
                // unchanged.
                if (this.presenter.view == null) {
                    return null;
                }
                this.presenter.view.setProgressVisible(false);
                this.presenter.view.showErrorMessage(errorMessageId);
                return null;
            case 7064:
                MealTicketMasterHistory masterHistory = (MealTicketMasterHistory) objArr[0];
                // The history shown is read from presenter.recentMasterTask, not from the
                // masterHistory argument, so a missing task also skips the update.
                if (this.presenter.view == null || this.presenter.recentMasterTask == null) {
                    return null;
                }
                this.presenter.view.setProgressVisible(false);
                this.presenter.view.showMasterHistory(this.presenter.recentMasterTask.history);
                return null;
            case 8623:
                String errorMessageId2 = (String) objArr[0];
                Exception exception = (Exception) objArr[1];
                if (this.presenter.view == null) {
                    return null;
                }
                this.presenter.view.setProgressVisible(false);
                this.presenter.view.showErrorMessage(errorMessageId2);
                return null;
            case 11438:
                int errorCode = (Integer) objArr[0];
                String errorMessage = (String) objArr[1];

                if (this.presenter.view == null) {
                    return null;
                }
                this.presenter.view.setProgressVisible(false);
                // If errorCode equals the UNAVAILABLE_TIME or ALREADY_USED code, the screen closes
                // and startScreenWithFlag gets that code and false; any other code just shows
                // errorMessage.
                if (errorCode == ApiErrorCode.ERROR_CODE.UNAVAILABLE_TIME.getErrorCode()
                        || errorCode == ApiErrorCode.ERROR_CODE.ALREADY_USED.getErrorCode()) {
                    this.presenter.view.closeScreen();
                    // The view is cast to Context, so the view implementation must be a Context
                    // such as an Activity, or the cast throws ClassCastException.
                    ActivityLauncher7.startScreenWithFlag((Context) this.presenter.view, errorCode, false);
                } else {
                    this.presenter.view.showErrorMessage(errorMessage);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFail(String errorMessageId) {
        handleCallback(49070, errorMessageId);
    }

    @Override
    public void onSuccess(Object response) {
        handleCallback(1171544, response);
    }

    @Override
    public void onException(String errorMessageId, Exception e) {
        handleCallback(639383, errorMessageId, e);
    }

    @Override
    public void onServerError(int errorCode, String errorMessageId) {
        handleCallback(799888, errorCode, errorMessageId);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCallback(i, objArr);
    }
}

/*
 * Turns load results into view updates for a meal ticket presenter. Success shows a message, hides
 * progress, reloads and refreshes the view, and launches a screen. Failure, exception and error
 * callbacks hide progress and show a message. Every callback routes into dispatchCallback by
 * op-code remainder, and the cases that touch the view skip their work when it is null.
 */
package app.ui;

import android.content.Context;

public class ResultPresenter3 implements LoadCallback2 {
    public final MealTicketPresenter2 view;

    public ResultPresenter3(MealTicketPresenter2 view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object data) {
        dispatchCallback(67714, new Object[]{data});
    }

    private Object dispatchCallback(int op, Object... args) {
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 1:
                ApiResponse3 response = (ApiResponse3) args[0];
                if (this.view.view != null) {
                    // The view is cast to Context, so the presenter's view object must also be a
                    // Context, such as an Activity.
                    Context context = (Context) this.view.view;
                    short first = (short) (RegisterBank44.low() ^ 0xfffffad0);
                    int seed = RegisterBank44.low();
                    MessageHelper.show(context,
                            TextDecoder.decode("", first, (short) (~-10973 & seed | ~seed & ~0x2adc)));
                    this.view.view.showProgress(false);
                    this.view.view.reloadData();
                    this.view.view.refreshView();
                    ActivityLauncher7.launch((Context) this.view.view, true);
                    break;
                }
                break;
            case 550:
                String errorMessage = (String) args[0];
                if (this.view.view != null) {
                    this.view.view.showProgress(false);
                    this.view.view.showErrorMessage(errorMessage);
                    break;
                }
                break;
            case 7064:
                // handleResult re-enters dispatchCallback with a different op code, so this case
                // forwards to whichever case that code's remainder selects.
                handleResult((ApiResponse3) args[0]);
                break;
            case 8623:
                String tag = (String) args[0];
                Exception e = (Exception) args[1];
                if (this.view.view != null) {
                    this.view.view.showProgress(false);
                    // The exception is not shown; only the message string reaches the view.
                    this.view.view.showErrorMessage(tag);
                    break;
                }
                break;
            case 11438:
                int status = ((Integer) args[0]).intValue();
                String statusMessage = (String) args[1];
                if (this.view.view != null) {
                    this.view.view.showProgress(false);
                    // The status code is ignored; only statusMessage is shown to the user.
                    this.view.view.showErrorMessage(statusMessage);
                    break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public void handleResult(ApiResponse3 response) {
        dispatchCallback(800581, new Object[]{response});
    }

    @Override
    public void onFailure(String message) {
        dispatchCallback(849650, new Object[]{message});
    }

    @Override
    public void onException(String message, Exception e) {
        dispatchCallback(602993, new Object[]{message, e});
    }

    @Override
    public void onError(int code, String message) {
        dispatchCallback(423858, new Object[]{code, message});
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCallback(op, args);
    }
}

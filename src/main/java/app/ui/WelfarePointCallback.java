/*
 * Load callback for the welfare point home screen that turns each of its four callbacks into a
 * fixed command for handleCall. handleCall reduces the command modulo a mask XORed with
 * MersenneRandom.nextInt() and switches on the remainder. The success case shows the loaded home,
 * and the three failure cases each show a message, with every case first turning off loading. A
 * null view, or on success a null model, makes the case return without touching the UI.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePointHome;

public class WelfarePointCallback implements LoadCallback2 {
    public final WelfarePointHomePresenter presenter;

    public WelfarePointCallback(WelfarePointHomePresenter presenter) {
        this.presenter = presenter;
    }

    private Object handleCall(int command, Object... payload) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 550:
                String message = (String) payload[0];
                WelfarePointHomePresenter presenterRef = presenter;
                // If the presenter has no view, the failure is dropped without any UI update.
                if (presenterRef.view == null) {
                    return null;
                }
                presenterRef.view.setLoading(false);
                presenter.view.showErrorMessage(message);
                return null;
            case 7064:
                WelfarePointHome home = (WelfarePointHome) payload[0];
                // Success needs both a view and a model; if either is null, the home is not shown.
                if (presenter.view == null || presenter.model == null) {
                    return null;
                }
                presenter.view.setLoading(false);
                presenter.view.showWelfarePointHome(home);
                return null;
            case 8623:
                String errorMsg = (String) payload[0];
                // The exception is taken from the payload, but only the message reaches the view.
                Exception exc = (Exception) payload[1];
                WelfarePointHomePresenter p = presenter;
                if (p.view == null) {
                    return null;
                }
                p.view.setLoading(false);
                presenter.view.showErrorMessage(errorMsg);
                return null;
            case 0x2cae:
                // The server error code is unboxed, but only the text is shown.
                int code = (Integer) payload[0];
                String text = (String) payload[1];
                WelfarePointHomePresenter p2 = presenter;
                if (p2.view == null) {
                    return null;
                }
                p2.view.setLoading(false);
                presenter.view.showErrorMessage(text);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFail(String errorMessage) {
        handleCall(619180, errorMessage);
    }

    @Override
    public void onSuccess(Object response) {
        handleCall(468004, response);
    }

    @Override
    public void onException(String errorMessage, Exception exception) {
        handleCall(663643, errorMessage, exception);
    }

    @Override
    public void onServerError(int errorCode, String errorMessage) {
        handleCall(1200178, errorCode, errorMessage);
    }

    @Override
    public Object dispatch(int i, Object... objArray) {
        return handleCall(i, objArray);
    }
}

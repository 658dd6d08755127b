/*
 * Relays the result of a sign history request to the session presenter's view. On success it
 * clears the loading indicator and shows the response; on error it clears loading and shows the
 * message. Both callbacks box their arguments into dispatch, which chooses the branch by the
 * code's remainder modulo a value built from a constant and MersenneRandom.
 */
package app.ui;

import android.os.Bundle;

public class ResultCallback11 implements ResultCallback35 {
    public final SessionPresenter presenter;

    public ResultCallback11(SessionPresenter presenter) {
        this.presenter = presenter;
    }

    public Object dispatch(int i, Object... objects) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260:
                int code = (Integer)objects[0];
                String error = (String)objects[1];
                String message = (String)objects[2];
                Bundle extras = (Bundle)objects[3];
                // Only the message reaches the view; code, error and extras are unpacked but not
                // used.
                presenter.view.setLoading(false);
                presenter.view.showErrorMessage(message);
                return null;
            case 8493:
                // The cast requires onSuccess to receive a SignHistoryResponse; any other type
                // throws ClassCastException here.
                SignHistoryResponse signHistoryResponse = (SignHistoryResponse)objects[0];
                presenter.view.setLoading(false);
                presenter.view.showSignHistory(signHistoryResponse);
                return null;
        }
        return null;
    }

    @Override
    public void onError(int code, String error, String message, Bundle extras) {
        dispatch(801840, new Object[] {Integer.valueOf(code), error, message, extras});
    }

    @Override
    public void onSuccess(Object paramObject) {
        dispatch(748423, new Object[] {paramObject});
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}

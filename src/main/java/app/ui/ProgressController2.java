/*
 * Declares show and hide calls for loading, error and progress-dialog states, plus an
 * integer-coded dispatch.
 */
package app.ui;

import android.content.Context;

public interface ProgressController2 {

    void showLoading();

    void hideLoading();

    void showError();

    void hideError();

    void showProgressDialog2(Context context);

    void dismissProgressDialog();

    Object dispatch(int op, Object... args);

}

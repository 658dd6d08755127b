/*
 * Result callback for a refreshable presenter that turns each outcome into view updates. Every
 * Callback2 method and handleFeedback route through dispatchResult. The cases that touch the view
 * first check that the presenter still holds one and stop the refresh spinner. Then they either
 * reload and open the notices screen for feedback, or show the message for a failure, an exception
 * or a server error.
 */
package app.ui;

import android.content.Context;

public class PresenterCallback2 implements Callback2 {
    public final Refreshable6 presenter;

    public PresenterCallback2(Refreshable6 pol) {
        this.presenter = pol;
    }

    @Override
    public void onData(Object obj) {
        dispatchResult(807644, obj);
    }

    @Override
    public void onException(String str, Exception exc) {
        dispatchResult(239093, str, exc);
    }

    @Override
    public void onFail(String str) {
        dispatchResult(206760, str);
    }

    @Override
    public void onServerError(int i, String str) {
        dispatchResult(1006098, Integer.valueOf(i), str);
    }

    public void handleFeedback(ApiResponse2 apiResponse) {
        dispatchResult(776321, apiResponse);
    }

    private Object dispatchResult(int i, Object... a) {
        // The selector is reduced modulo 0x586c8949 XOR the SwitchKey value, and the remainder
        // picks the case; any remainder without a case returns null.
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 1:
                ApiResponse2 feedback = (ApiResponse2) a[0];
                // A null view means nothing is shown and the result is dropped without error.
                if (this.presenter.view != null) {
                    this.presenter.view.setRefreshing(false);
                    this.presenter.view.reload();
                    // The view is cast to Context, so whatever implements it must also be a
                    // Context, such as an Activity.
                    ActivityLauncher7.openNotices2((Context) this.presenter.view);
                }
                return null;
            case 550:
                String message = (String) a[0];
                if (this.presenter.view != null) {
                    this.presenter.view.setRefreshing(false);
                    this.presenter.view.showError(message);
                }
                return null;
            case 7064:
                // Forwards to handleFeedback instead of handling inline, so this path re-enters
                // the dispatcher with handleFeedback's own selector.
                handleFeedback((ApiResponse2) a[0]);
                return null;
            case 8623:
                String str = (String) a[0];
                Exception exc = (Exception) a[1];
                if (this.presenter.view != null) {
                    this.presenter.view.setRefreshing(false);
                    this.presenter.view.showError(str);
                }
                return null;
            case 11438:
                int intValue = ((Integer) a[0]).intValue();
                String str2 = (String) a[1];
                if (this.presenter.view != null) {
                    this.presenter.view.setRefreshing(false);
                    this.presenter.view.showError(str2);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... a) {
        return dispatchResult(i, a);
    }
}

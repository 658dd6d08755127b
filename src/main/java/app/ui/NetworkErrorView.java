/*
 * Contract to show a network error tied to a click listener, hide it, and dispatch by code.
 */
package app.ui;

import android.view.View;

public interface NetworkErrorView {

    void showNetworkError(View.OnClickListener onClickListener);

    void hideNetworkError();

    Object dispatch(int code, Object... args);
}

/*
 * Listens for clicks and asks its ViewRefreshOwner to refresh the view with the refreshKey held in
 * the owner's viewState. onClick sends a fixed code through dispatch, and only remainder 7872
 * acts.
 */
package app.ui;

import android.view.View;

public class OnCouponClickListener implements View.OnClickListener {

    public final ViewRefreshOwner presenter;

    public OnCouponClickListener(ViewRefreshOwner presenter) {
        this.presenter = presenter;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View v = (View) args[0];
                    ViewRefreshOwner presenter = this.presenter;
                    // The key is read at click time, so it reflects the owner's current state
                    // rather than the state at construction.
                    ViewRefreshOwner.refreshView(presenter, presenter.viewState.refreshKey);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatch(881232, v);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}

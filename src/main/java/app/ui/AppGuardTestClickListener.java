/*
 * Handles a click on the AppGuard test screen by asking ApiRequests for an AppGuard token with the
 * activity's base context. A new AppGuardTestPresenter bound to the same activity receives the
 * outcome. onClick wraps the view and routes it through dispatchClick; the view itself is not
 * used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.guard.AppGuardEncTestActivity;

public final class AppGuardTestClickListener implements View.OnClickListener {
    public final AppGuardEncTestActivity activity;

    public AppGuardTestClickListener(AppGuardEncTestActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int where, Object... what) {
        switch (where % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) what[0];
                // Each click builds its own presenter instance.
                ApiRequests.requestAppGuardToken(this.activity.getBaseContext(), new AppGuardTestPresenter(this.activity));
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(832712, new Object[]{view});
    }

    public Object dispatch(int where, Object... what) {
        return dispatchClick(where, what);
    }
}

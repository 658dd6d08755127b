/*
 * Tick listener that turns each countdown tick into a max-error dialog on the presenter. It boxes
 * the remaining milliseconds and sends them through route, which onTick and the public dispatch
 * share.
 */
package app.ui;

import android.app.Activity;

public class ActivityValueListener implements TickListener {
    public final AccountSearchPresenter host;
    public final Activity activity;

    public ActivityValueListener(AccountSearchPresenter accountSearchPresenter, Activity activity) {
        this.host = accountSearchPresenter;
        this.activity = activity;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        route(874187, millisUntilFinished);
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 827:
                // args[0] must be a Long, which only the tick path supplies.
                AccountSearchPresenter.showMaxErrorDialogStatic(this.host, this.activity, ((Long) args[0]).longValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}

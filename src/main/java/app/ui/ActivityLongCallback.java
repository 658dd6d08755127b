/*
 * Tick listener that forwards each remaining-time value, with the stored presenter and activity,
 * to AccountSearchPresenter.showMaxErrorDialogStatic. onTick boxes the long into the varargs call
 * to handle(), which acts only when the reduced selector is 827.
 */
package app.ui;

import android.app.Activity;

public class ActivityLongCallback implements TickListener {
    public final AccountSearchPresenter presenter;
    public final Activity activity;

    public ActivityLongCallback(AccountSearchPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onTick(long msUntilFinished) {
        handle(219167, msUntilFinished);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 827: {
                // The value arrives boxed as a Long in args[0], so any other caller of dispatch
                // must put a Long in that slot.
                long msUntilFinished = (Long) args[0];
                AccountSearchPresenter.showMaxErrorDialogStatic(this.presenter, this.activity, msUntilFinished);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}

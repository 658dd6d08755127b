/*
 * Forwards a click on a history row to the holder's listener, passing the holder's current
 * position to updateProgress, through process, whose case depends on the call code modulo a
 * MersenneRandom-derived value.
 */
package app.ui;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener {
    public final HistoryViewHolder presenter;

    public PresenterClickListener(HistoryViewHolder presenter) {
        this.presenter = presenter;
    }

    // Routes each call by its code modulo a runtime key.
    private Object process(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    HistoryViewHolder presenter = this.presenter;
                    // The position is read at click time, not when the listener was created.
                    presenter.listener.updateProgress(presenter.getItemPosition());
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        process(1002532, v);
    }

    public Object dispatch(int i, Object... args) {
        return process(i, args);
    }
}

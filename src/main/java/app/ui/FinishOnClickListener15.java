/*
 * Click listener that, through its id-routed handler, finishes the activity reached through the
 * owner callback's host.
 */
package app.ui;

import android.view.View;

public final class FinishOnClickListener15 implements View.OnClickListener {
    /**
     * Set once in the constructor. The click branch dereferences owner.host.activity, so none of
     * that chain may be null.
     */
    public final ReportCardLostCallback owner;

    public FinishOnClickListener15(ReportCardLostCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        handle(1026792, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) objArr[0];
                // Finishes the host activity whichever view was clicked.
                owner.host.activity.finish();
                return null;
            }
            default:
                return null;
        }
    }
}

/*
 * Forwards taps to the activity it was built with. onClick passes the view as the single argument
 * to dispatchClick, whose case 7872 casts it back to View and hands the activity and the view to
 * the static AllianceProductProgressActivity.handleRetryClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.progress.AllianceProductProgressActivity;

public final class AllianceProductProgressClickListener implements View.OnClickListener {
    public final AllianceProductProgressActivity activity;

    public AllianceProductProgressClickListener(AllianceProductProgressActivity allianceProductProgressActivity) {
        this.activity = allianceProductProgressActivity;
    }

    private Object dispatchClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                AllianceProductProgressActivity.handleRetryClick(this.activity, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(1051052, view);
    }

    /**
     * Lets callers choose the opcode directly; the args array is forwarded as the varargs array
     * itself, with no extra wrapping.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}

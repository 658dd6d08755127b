/*
 * Forwards a click to the activity's static refresh handler, passing the activity and the clicked
 * view. onClick and dispatch share one opcode switch, so forwarding happens only when the opcode's
 * remainder lands on that branch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.progress.AllianceProductProgressActivity;

public final class ProgressClickListener implements View.OnClickListener {

    public final AllianceProductProgressActivity activity;

    public ProgressClickListener(AllianceProductProgressActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int opcode, Object... frame) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) frame[0];
                AllianceProductProgressActivity.handleRefreshClick(this.activity, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(711412, view);
    }

    public Object dispatch(int opcode, Object... frame) {
        return dispatchClick(opcode, frame);
    }
}

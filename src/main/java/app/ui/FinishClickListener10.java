/*
 * Click listener that finishes the activity reached through its owner's own owner; onClick and
 * dispatch both go through handleCall.
 */
package app.ui;

import android.view.View;

public final class FinishClickListener10 implements View.OnClickListener {
    public final ReportCardLostCallback owner;

    public FinishClickListener10(ReportCardLostCallback owner) {
        super();
        this.owner = owner;
    }

    private Object handleCall(int serialNumber, Object... params) {
        // Acts only when serialNumber modulo (0x586c8949 XOR a MersenneRandom value) equals 7872;
        // any other remainder returns null.
        if (serialNumber % (0x586c8949 ^ MersenneRandom.nextInt()) != 7872) {
            return null;
        }
        final View it = (View) params[0];
        // Two links deep with no null checks, so a missing owner or activity throws
        // NullPointerException.
        this.owner.owner.activity.finish();
        return null;
    }

    @Override
    public final void onClick(View it) {
        handleCall(614372, it);
    }

    public Object dispatch(int serialNumber, Object... params) {
        return handleCall(serialNumber, params);
    }
}

/*
 * Click listener whose click goes through handleCall to finish the activity reached through
 * host.owner.activity.
 */
package app.ui;

import android.view.View;

public final class FinishOnClickListener8 implements View.OnClickListener {
    public final WelfareCardLostCallback3 host;

    public FinishOnClickListener8(WelfareCardLostCallback3 callback) {
        this.host = callback;
    }

    @Override
    public final void onClick(View view) {
        handleCall(298992, view);
    }

    private Object handleCall(int opcode, Object... args) {
        // The opcode is reduced modulo a divisor from MersenneRandom. Only the finishing case
        // acts; any other remainder returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    this.host.owner.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }
}

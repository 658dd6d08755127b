/*
 * Forwards view clicks to the owning OfflineBarcodeFragment. Both onClick and dispatch go through
 * handleCall, and its one active branch calls owner.handleActionClick.
 */
package app.ui;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final OfflineBarcodeFragment owner;

    public ActionClickListener(OfflineBarcodeFragment owner) {
        this.owner = owner;
    }

    private Object handleCall(int methodId, Object... args) {
        // The id is reduced modulo a divisor built from LegacyData.getValue(), and the remainder
        // picks the branch. Only remainder 7872 does anything; any other remainder returns null
        // with no effect.
        switch (methodId % (0x586c8949 ^ LegacyData.getValue())) {
            case 7872: {
                View view = (View) args[0];
                owner.handleActionClick();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(20002, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }
}

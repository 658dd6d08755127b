/*
 * Dialog button listener that closes the campus coupon list screen; every button click finishes
 * the captured activity, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.campus.activities.CampusAroundCouponListActivity;

public final class CampusAroundCouponFinishListener implements DialogInterface.OnClickListener {
    public final CampusAroundCouponListActivity activity;

    public CampusAroundCouponFinishListener(CampusAroundCouponListActivity campusAroundCouponListActivity) {
        this.activity = campusAroundCouponListActivity;
    }

    private Object finish(int opcode, Object... args) {
        switch (opcode % (SeedProvider3.computeIntHash() ^ 0x586c8949)) {
            case 7871:
                // The dialog and button index are unpacked from the argument array in the order
                // `onClick` packed them, boxing the int.
                DialogInterface p0 = (DialogInterface) args[0];
                int p1 = ((Integer) args[1]).intValue();
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is boxed so it fits the varargs array read back by the switch.
        finish(44261, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int opcode, Object... args) {
        return finish(opcode, args);
    }
}

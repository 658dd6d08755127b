/*
 * Stateless click listener whose click branch passes the clicked view to a static lambda method on
 * CampusZoneMapActivity. onClick sends a fixed id into handleCall, which selects the branch by the
 * id's remainder against a run-time divisor. Unmatched ids return null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusZoneMapActivity;

public final class CampusMapClickListener implements View.OnClickListener {
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                CampusZoneMapActivity.$r8$lambda$7toC1MOn0iAuOaimIYUeu8TTCJ8((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(383902, view);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}

/*
 * Makes a click act like the back button on the campus auth activity: onClick forwards the view to
 * runAction, and its matching branch calls onBackPressed on the held activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusAuthActivity;

public final class CampusAuthBackListener implements View.OnClickListener {
    public final CampusAuthActivity activity;

    private Object runAction(int action, Object... args) {
        // The branch is chosen from the action code modulo a divisor mixed from a constant and
        // MersenneRandom.nextInt().
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                activity.onBackPressed();
                return null;
        }

        return null;
    }

    @Override
    public final void onClick(View v) {
        this.runAction(480942, v);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.runAction(n, objectArray);
    }

    public CampusAuthBackListener(CampusAuthActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click listener tied to one AllianceCardPasswordActivity. onClick passes the clicked view to
 * dispatch, and the matching branch calls the activity's static hideKeyboard with the stored
 * activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.cardpassword.AllianceCardPasswordActivity;

public class AllianceCardPasswordClickListener implements View.OnClickListener {
    public final AllianceCardPasswordActivity activity;

    public AllianceCardPasswordClickListener(AllianceCardPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dispatch(238342, v);
    }

    public Object dispatch(int command, Object... params) {
        // The branch is chosen by the command modulo a value built from MersenneRandom.nextInt().
        // Any other remainder returns null and does nothing.
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) params[0];
                AllianceCardPasswordActivity.hideKeyboard(this.activity);
                return null;
            }
            default:
                return null;
        }
    }
}

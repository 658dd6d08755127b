/*
 * Replaces the back action on the campus auth result screen: pressing back calls navigateNext on
 * that activity instead of running the default back behaviour.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.campus.activities.CampusAuthResultActivity;

public class CampusBackCallback extends OnBackPressedCallback {

    public final CampusAuthResultActivity activity;

    public CampusBackCallback(CampusAuthResultActivity activity,boolean enabled){
        super(enabled);
        this.activity=activity;
    }

    @Override
    public void handleOnBackPressed() {
        CampusAuthResultActivity.navigateNext(activity);
    }
}

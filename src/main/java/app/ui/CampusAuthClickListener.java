/*
 * Opens the campus authentication search screen on click and passes it the campus info held by the
 * QR auth activity. onClick and dispatch both go through handle. handle picks a case from the
 * selector's remainder against a value mixed with MersenneRandom.nextInt(), and any other case
 * does nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusAuthSearchActivity;
import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

public class CampusAuthClickListener implements View.OnClickListener {
    public final CampusQRAuthActivity activity;
    public final Context context;

    public CampusAuthClickListener(CampusQRAuthActivity campusQRAuthActivity, Context context) {
        this.activity = campusQRAuthActivity;
        this.context = context;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                // With no campusInfo there is nothing to search for, so the click is ignored.
                if (this.activity.campusInfo != null) {
                    Intent intent = CampusAuthSearchActivity.createIntent(this.context, this.activity.campusInfo);
                    CampusAuthSearchActivity.start(this.context, intent, 0);
                    // context is cast to Activity here, so this listener must be built with an
                    // Activity context or the transition step throws.
                    ActivityLauncher7.applyActivityTransition((Activity) this.context);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handle(650762, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}

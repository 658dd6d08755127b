/*
 * Opens the auto-submit members screen from the meal ticket auto-submit activity. onClick forwards
 * the view to route, which starts the members activity for a result and then applies a transition.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.mealticket.bring.setting.MealTicketAutoSubmitActivity;
import com.milevo.payapp.menu.mealticket.bring.setting.MealTicketAutoSubmitMembersActivity;

public final class MealTicketMembersClickListener implements View.OnClickListener {
    public final MealTicketAutoSubmitActivity activity;

    public MealTicketMembersClickListener(MealTicketAutoSubmitActivity activity) {
        this.activity = activity;
    }

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 7872:
                {
                    View view = (View) os[0];
                    Activity activity = this.activity;
                    // The owning activity receives the members screen's result in onActivityResult
                    // under request code 1000, so its result handling must check that code.
                    activity.startActivityForResult(MealTicketAutoSubmitMembersActivity.createIntent(activity), 1000);
                    // The transition is applied right after startActivityForResult, so it affects
                    // the screen being opened.
                    ActivityLauncher7.applyActivityTransition(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(529462, view);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}

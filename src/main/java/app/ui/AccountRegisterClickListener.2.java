/*
 * Forwards every click to a private dispatcher that reduces the event id modulo a value mixed from
 * MersenneRandom.nextInt(); the matching case opens an activity from the held
 * AutoChargeAccountRegisterInfoActivity using the default inflow path. Ids whose remainder matches
 * no case do nothing, and the dispatcher always returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.autocharge.AutoChargeAccountRegisterInfoActivity;

public final class AccountRegisterClickListener implements View.OnClickListener {
    public final AutoChargeAccountRegisterInfoActivity activity;
    
    public AccountRegisterClickListener(AutoChargeAccountRegisterInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override public final void onClick(View v) {
        dispatchEvent(966142, v);
    }private Object dispatchEvent(int eventId, Object... args) {
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                final View v = (View) args[0];
                ActivityLauncher.openActivityWithUrl(activity, ActivityNavigator.AppInflowPath.DEFAULT.getInflowPath());
                break;
            }
        }
        return null;
    }

    /**
     * Lets other code fire events by id directly, going through the same modulo selection as
     * onClick.
     */
    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(eventId, args);
    }
}

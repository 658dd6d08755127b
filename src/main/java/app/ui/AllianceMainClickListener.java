/*
 * Handles clicks for the alliance product main screen. onClick passes the view to the private
 * handler, where one branch moves the activity to the account tab while its shouldLoad flag is
 * set. dispatch exposes the same handler by id.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.main.AllianceProductMainActivity;

public class AllianceMainClickListener implements View.OnClickListener {
    public final AllianceProductMainActivity activity;

    public AllianceMainClickListener(final AllianceProductMainActivity activity) {
        this.activity = activity;
    }

    // Routes a call id to its body; the divisor is resolved at runtime.
    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 7872: {
                View view = (View) args[0];
                // The flag is cleared before the tab switch, so later clicks do nothing until the
                // activity sets shouldLoad again.
                if (activity.shouldLoad) {
                    activity.setShouldLoad(false);

                    activity.selectTab(TabType.TYPE.ACCOUNT.name());
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(final View view) {
        handle(238342, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}

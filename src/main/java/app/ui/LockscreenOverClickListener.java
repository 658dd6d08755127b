/*
 * Click handler for the lock-screen overlay. It starts PaycoLauncherActivity with the extras of
 * the current intent and one extra boolean set to false, and then finishes the overlay.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.PaycoLauncherActivity;
import com.milevo.payapp.menu.payment.online.pushui.LockscreenOverActivity;

public class LockscreenOverClickListener implements View.OnClickListener {
    public final LockscreenOverActivity activity;


    public LockscreenOverClickListener(LockscreenOverActivity activity) {
        this.activity = activity;
    }


    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                LockscreenOverActivity activity = this.activity;
                Intent launcherIntent = new Intent(activity, PaycoLauncherActivity.class);
                Intent currentIntent = activity.getIntent();
                // Extras are copied only when getIntent() is non-null. Otherwise the launcher
                // starts without them, and the boolean extra is not added either.
                if (currentIntent != null) {
                    launcherIntent.putExtras(currentIntent);
                    int seed = PcgRandom.nextLong();
                    // Runs after putExtras, so this false value replaces any extra with the same
                    // key copied from the current intent.
                    launcherIntent.putExtra(
                            PayloadParser.transformStringWithTable("",
                                    (short) ((seed | 0xffff84cc) & (~seed | ~-31540))),
                            false);
                }
                activity.startActivity(launcherIntent);
                // Finishing after startActivity removes the overlay from the back stack once the
                // launcher has been requested.
                activity.finish();
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(1184482, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}

/*
 * Broadcast receiver tied to the main activity that, on any broadcast it gets, shows an update
 * alert dialog. The dialog uses the update title, the forced-update message and a single "update
 * now" button label, and it passes an ActivityFinisher4 callback built on the same activity. The
 * context and intent it receives are not read.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.main.PaycoMainBaseActivity;
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

public class AppUpdateReceiver extends BroadcastReceiver {
  public final PaycoMainV5Activity activity;

  public AppUpdateReceiver(PaycoMainV5Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The field is read into a base-activity variable because getString and the dialog factory
    // need only the base type.
    PaycoMainBaseActivity activity = this.activity;
    String title = activity.getString(R.string.app_update_dialog_title);
    String msg = activity.getString(R.string.app_update_force_msg);
    PaycoAlertDialog.createWithCallbacks(activity, title, msg, false, activity.getString(R.string.app_update_now), null, new ActivityFinisher4(activity));
  }

  // Routes a numeric call code to the matching member.
  public Object dispatch(int code, Object... args) {
    // The divisor is the constant XORed with DispatchKey.value() at runtime, so which codes reach
    // onReceive depends on that value. Any other remainder returns null.
    switch (code % (0x586c8949 ^ DispatchKey.value())) {
      case 2:
        onReceive((Context) args[0], (Intent) args[1]);
        return null;
      default:
        return null;
    }
  }
}

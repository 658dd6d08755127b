/*
 * Opens SendMoneyAccountEditActivity for a result when a view in SendMoneyMainSettingActivity is
 * clicked. onClick and dispatch share a private switch keyed on the remainder of a code. Only
 * remainder 7872 acts, and others return null.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.sendmoney.main.edit.SendMoneyAccountEditActivity;
import com.milevo.payapp.menu.sendmoney.main.renewal.SendMoneyMainSettingActivity;

public class SendMoneySettingClickListener implements View.OnClickListener {
    public final SendMoneyMainSettingActivity activity;

    public SendMoneySettingClickListener(SendMoneyMainSettingActivity activity) {
        this.activity = activity;
    }

    private Object dispatchEditClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // The explicit class makes the intent target only the edit screen. It is built
                // from the activity's base context rather than the activity itself.
                Intent intent = new Intent(this.activity.getBaseContext(), SendMoneyAccountEditActivity.class);
                // Launching through ActivityLauncher7 with request code 214 lets the setting
                // activity match the returned result to this launch.
                ActivityLauncher7.startActivityForResultCode(this.activity, intent, 214);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.dispatchEditClick(577982, view);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchEditClick(code, args);
    }
}

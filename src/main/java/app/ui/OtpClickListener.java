/*
 * Opens the OTP screen. Any click on the view starts PaycoOtpActivity from the held AuthActivity
 * and passes no extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.auth.AuthActivity;
import com.milevo.payapp.menu.otp.PaycoOtpActivity;

public class OtpClickListener implements View.OnClickListener {
    public final AuthActivity activity;

    public OtpClickListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PaycoOtpActivity.class));
    }
}

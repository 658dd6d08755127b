/*
 * On click, reports a tracking event and then opens the simple membership edit screen, expecting a
 * result back.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;
import com.milevo.payapp.menu.payment.membership.edit.MembershipSimpleEditActivity;

public class MembershipEditClickListener implements View.OnClickListener {
    public final MembershipMainActivity activity;

    public MembershipEditClickListener(MembershipMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tracking is sent before navigating, so it is recorded even if the new screen fails to
        // start.
        GaTracker.trackError(StringTable.endpointDefault());

        Intent intent = new Intent(activity, MembershipSimpleEditActivity.class);
        // startActivityForResult hands the result back to this activity tagged with request code
        // 3000, which the receiving code must match.
        activity.startActivityForResult(intent, 3000);
    }
}

package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipBaseActivity;

/**
 * Close button of a membership screen's title bar: closes the screen.
 */
public class MembershipPresenter implements View.OnClickListener {
    public final MembershipBaseActivity activity;

    public MembershipPresenter(MembershipBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}

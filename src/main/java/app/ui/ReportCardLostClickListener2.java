/*
 * Click listener that closes its ReportCardLostActivity whenever it is clicked, directly or
 * through numeric dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostActivity;

public final class ReportCardLostClickListener2 implements View.OnClickListener {
    public final ReportCardLostActivity activity;

    public ReportCardLostClickListener2(ReportCardLostActivity reportCardLostActivity) {

        activity = reportCardLostActivity;
    }

    @Override
    public final void onClick(View v) {

        // finish only asks for the activity to close, and it ends after this handler returns.
        activity.finish();
    }

    // Invokes a member by its dispatch code.
    public Object dispatch(int i, Object... args) {
        // Remainder 7872 runs onClick; other remainders leave the activity open.
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}

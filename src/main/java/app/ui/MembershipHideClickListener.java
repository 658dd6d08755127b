/*
 * Click listener for a MembershipMainActivity screen that hides a given LinearLayout when a view
 * is clicked, with a code-based dispatcher that reaches the same onClick.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipHideClickListener implements View.OnClickListener {
    public final MembershipMainActivity activity;
    public final LinearLayout layout;

    public MembershipHideClickListener(MembershipMainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // GONE, unlike INVISIBLE, drops the layout from measuring, so surrounding views take over
        // its space; the activity field is stored but not read in this listener.
        layout.setVisibility(View.GONE);
    }

    // Routes a numeric call code to the member it stands for.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}

/*
 * Click listener on the membership detail screen that toggles the button's selected state and
 * shows or hides the detail body to match. It keeps the activity, the button and the body from
 * construction; onClick forwards to dispatch, and the branch comes from a runtime remainder.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipToggleClickListener2 implements View.OnClickListener {
    public final MembershipDetailActivity activity;
    public final Button button;
    public final View detailBody;

    public MembershipToggleClickListener2(MembershipDetailActivity membershipDetailActivity, Button button, View view) {
        this.activity = membershipDetailActivity;
        this.button = button;
        this.detailBody = view;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The state before the click decides the outcome. A previously selected button
                // hides the body (View.GONE, 8), and an unselected one shows it (View.VISIBLE, 0).
                boolean isSelected = this.button.isSelected();
                this.button.setSelected(!isSelected);
                this.detailBody.setVisibility(isSelected ? 8 : 0);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatch(990402, view);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}

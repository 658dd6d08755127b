/*
 * Click listener bound to a MembershipEventListActivity. onClick passes the clicked view to handle
 * under a fixed code, and the 7872 case scrolls the event list back to its first position.
 * dispatch exposes the same routing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipEventListActivity;

public class MembershipEventClickListener implements View.OnClickListener {
    public final MembershipEventListActivity activity;

    public MembershipEventClickListener(MembershipEventListActivity activity) {
        this.activity = activity;
    }

    // Selects the operation from the call code
    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DataUtils.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // The view argument is cast but not used. Only the activity's eventList is
                    // touched.
                    activity.eventList.scrollToPosition(0);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        this.handle(44262, view);
    }

    public Object dispatch(int i, Object... args) {
        return this.handle(i, args);
    }


}

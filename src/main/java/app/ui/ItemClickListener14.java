/*
 * Handles a click on a membership item. It sends a tracking event labelled from the item's code,
 * then opens that item's membership page from the held activity. The clicked view itself is not
 * used.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class ItemClickListener14 implements View.OnClickListener {
    public final CardRegistrationCallback5 owner;
    public final MembershipInfo4 item;
    public final Activity activity;

    public ItemClickListener14(CardRegistrationCallback5 cardRegistrationCallback, MembershipInfo4 membershipInfo, Activity activity) {
        this.owner = cardRegistrationCallback;
        this.item = membershipInfo;
        this.activity = activity;
    }

    public Object dispatch(int i, Object... o) {
        // The code, reduced modulo a runtime value, selects the case; others do nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) o[0];

                GaTracker.trackError(StringDecoder.forLabel(this.item.code));
                ActivityLauncher7.openMembershipPage(this.activity, this.item);
                break;
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        dispatch(772062, v);
    }

}

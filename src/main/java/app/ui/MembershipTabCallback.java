/*
 * Receives tab-change notifications for the membership main screen and applies the chosen position
 * to the activity.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipTabCallback implements ResultListener7 {
    public final MembershipMainActivity activity;

    public MembershipTabCallback(MembershipMainActivity activity) {
        this.activity = activity;
    }

    private Object notifyChanged(int x, Object... parameters) {
        switch (x % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1023:
                int position = (Integer)parameters[0];

                // The position is stored on the activity first, so anything that selectCategory or
                // refreshContent reads from selectedCategory already sees the new value; the
                // category is selected before the content is refreshed.
                activity.selectedCategory = position;
                MembershipMainActivity.selectCategory(activity, position);
                MembershipMainActivity.refreshContent(activity, position);
                return null;
        }
        return null;
    }

    @Override
    public void notifyChanged(int position) {
        notifyChanged(728823, position);
    }

    @Override
    public Object dispatch(int x, Object... parameters) {
        return notifyChanged(x, parameters);
    }
}

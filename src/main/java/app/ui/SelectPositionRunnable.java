/*
 * Runnable that sets the membership list's selection to a position fixed at construction. Because
 * the index is captured up front, a later run applies that same stored value to the activity's
 * membershipList.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.edit.MembershipEditActivity;

public class SelectPositionRunnable implements Runnable {
    public final MembershipEditActivity activity;
    public final int position;
    public SelectPositionRunnable(MembershipEditActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        applySelection(324990);
    }

    private Object applySelection(int switcher, Object... args) {
        // Only the remainder 9610 of the int modulo the MersenneRandom-mixed value sets the
        // selection; any other remainder does nothing.
        switch (switcher % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {
                activity.membershipList.setSelection(position);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int index, Object... args) {
        return applySelection(index, args);
    }
}

/*
 * Adapts ProgressController calls to a MembershipEditActivity through its fields. One branch
 * starts dragging the membership list item at a given index, and another marks the activity as
 * dirty.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.edit.MembershipEditActivity;

public class MembershipEditCallbacks implements ProgressController {
    public final MembershipEditActivity activity;

    public MembershipEditCallbacks(MembershipEditActivity membershipEditActivity) {
        this.activity = membershipEditActivity;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1174:
                {
                    // Expects one Integer argument, as setProgressVisible supplies; refresh passes
                    // none.
                    int intValue = (Integer) args[0];
                    this.activity.membershipList.startDragging(intValue);
                    break;
                }
            case 7130:
                // Only sets the flag; nothing here clears it again.
                this.activity.dirty = true;
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void setProgressVisible(int i) {
        dispatchInternal(352944, i);
    }

    @Override
    public void refresh() {
        dispatchInternal(225470);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}

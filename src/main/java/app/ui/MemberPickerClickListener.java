/*
 * Forwards each click to the static MealTicketKickoffSendFragment.openMemberPickerFromTouch,
 * passing the owning fragment and the clicked view. dispatch can invoke the same onClick by id.
 */
package app.ui;

import android.view.View;

public final class MemberPickerClickListener implements View.OnClickListener {
    public final MealTicketKickoffSendFragment owner;

    public MemberPickerClickListener(MealTicketKickoffSendFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MealTicketKickoffSendFragment.openMemberPickerFromTouch(this.owner, view);
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}

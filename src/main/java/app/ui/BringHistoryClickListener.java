/*
 * When clicked, opens the bring-history screen for the owning fragment's meal ticket from the
 * fragment's activity, with request code 1000.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.bring.history.MealTicketBringHistoryActivity;

public final class BringHistoryClickListener implements View.OnClickListener {
    public final MealTicketKickoffSendFragment owner;

    public BringHistoryClickListener(MealTicketKickoffSendFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The activity, context and ticket id are all read from the fragment at click time, not
        // when this listener was built.
        MealTicketKickoffSendFragment owner = this.owner;
        MealTicketBringHistoryActivity.start(owner.getActivity(),
                MealTicketBringHistoryActivity.newIntentWithFlag(owner.context, owner.mealTicket.mMealTicketId, true), 1000);
    }
}

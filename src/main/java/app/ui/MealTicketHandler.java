/*
 * Handles a tap on a meal-ticket item on the home screen by logging the tapped item's title under
 * a decoded tag. The showItem call and any external dispatch call both go through handle. handle
 * takes the remainder of the id against a modulus built from DispatchKey.seed(), and any remainder
 * it does not handle is passed on to the parent's dispatch.
 */
package app.ui;

import com.milevo.payapp.model.home.AppHomeMealTicketItem;

public class MealTicketHandler extends HomeItemClickListener {
    /**
     * Gives access to the adapter whose menuRef is checked on each tap.
     */
    public final MealTicketViewHolder3 presenter;
    public final AppHomeMealTicketItem mealTicketItem;

    public MealTicketHandler(MealTicketViewHolder3 presenter, AppHomeMealTicketItem mealTicketItem) {
        this.presenter = presenter;
        this.mealTicketItem = mealTicketItem;
    }

    @Override
    public void showItem(BaseModel2 item) {
        handle(1164481, item);
    }

    private Object handle(int i, Object... args) {
        int caseId = i % (0x586c8949 ^ DispatchKey.seed());
        switch (caseId) {
            case 1: {
                // The argument must be an AppHomeMealTicketItem, or the cast throws
                // ClassCastException.
                AppHomeMealTicketItem appHomeItem = (AppHomeMealTicketItem) (BaseModel2) args[0];
                if (this.presenter.adapter.menuRef != null) {
                    HomeMenuAdapterRef adapterRef = this.presenter.adapter.menuRef;
                    AppHomeMealTicketItem ticketItem = this.mealTicketItem;
                }
                int seed = KeySeedZeta.seed();
                String tag = XorDecoder.decodeIndexed("", (short) (seed ^ 0xffff96cd));

                ErrorLogger.info(tag, appHomeItem.mTitle);

                return null;
            }
        }
        // The parent receives the remainder rather than the original id, so its own switch has to
        // match on remainders.
        return super.dispatch(caseId, args);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
